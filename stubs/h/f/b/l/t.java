// Stand-in for a DivKit renderer type that DivRootComponent wires.
package h.f.b.l;

public class t {}
