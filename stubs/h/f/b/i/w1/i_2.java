// Stand-in for a DivKit renderer type that DivRootComponent wires.
package h.f.b.i.w1;

public class i_2 {}
