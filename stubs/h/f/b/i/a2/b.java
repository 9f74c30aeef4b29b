// Stand-in for a DivKit renderer type that DivRootComponent wires.
package h.f.b.i.a2;

public class b {}
