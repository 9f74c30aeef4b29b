// Stand-in for a DivKit renderer type that DivRootComponent wires.
package h.f.b.i.i2;

public class z {}
