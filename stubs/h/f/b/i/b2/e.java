// Stand-in for a DivKit renderer type that DivRootComponent wires.
package h.f.b.i.b2;

public class e {}
