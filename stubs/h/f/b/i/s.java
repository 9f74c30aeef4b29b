// Stand-in for the DivKit component dependency: the one flag DivRootComponent reads.
package h.f.b.i;

public interface s {
    boolean u();
}
