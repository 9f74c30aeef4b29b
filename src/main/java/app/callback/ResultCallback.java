/*
 * Single-method callback that hands one untyped result, such as a picked Date, back to its caller.
 */
package app.callback;

public interface ResultCallback {
    void onResult(Object obj);
}
