// Stand-in for a DivKit renderer type that DivRootComponent wires.
package h.f.b.m.n;

public class i_2 { public static class b {} }
