// Stand-in for a DivKit renderer type that DivRootComponent wires.
package h.f.b.m.n;

public class h_2 {}
