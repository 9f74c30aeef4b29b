// Stand-in for a DivKit renderer type that DivRootComponent wires.
package h.f.b.m.o.v;

public class v {}
