/*
 * Callback that tells the caller the ad step is over and it can go on.
 */
package app.ads.callback;

public interface DismissListener {
    void onDismiss();
}
