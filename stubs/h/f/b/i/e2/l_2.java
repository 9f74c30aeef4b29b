// Stand-in for a DivKit renderer type that DivRootComponent wires.
package h.f.b.i.e2;

public class l_2 {}
