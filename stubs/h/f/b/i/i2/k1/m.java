// Stand-in for a DivKit renderer type that DivRootComponent wires.
package h.f.b.i.i2.k1;

public class m {}
