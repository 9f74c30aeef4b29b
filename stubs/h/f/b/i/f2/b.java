// Stand-in for a DivKit renderer type that DivRootComponent wires.
package h.f.b.i.f2;

public class b {}
