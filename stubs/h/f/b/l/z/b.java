// Stand-in for a DivKit renderer type that DivRootComponent wires.
package h.f.b.l.z;

public class b {}
