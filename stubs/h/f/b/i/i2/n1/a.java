// Stand-in for a DivKit renderer type that DivRootComponent wires.
package h.f.b.i.i2.n1;

public class a {}
