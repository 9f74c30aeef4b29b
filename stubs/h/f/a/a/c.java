// Stand-in for a DivKit renderer type that DivRootComponent wires.
package h.f.a.a;

public class c {}
