// Stand-in for a DivKit renderer type that DivRootComponent wires.
package h.f.b.i.c2;

public class f_2 {}
