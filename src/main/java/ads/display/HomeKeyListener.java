/*
 * Turns the system ACTION_CLOSE_SYSTEM_DIALOGS broadcast into home-press and recent-apps
 * callbacks. The context, filter and receiver are static, so all instances share one registration,
 * and the latest constructor and setter calls decide which ones are used. Calls must come in this
 * order: construct, setOnHomePressedListener, then registerReceiver. Before the setter runs the
 * receiver is null, and both register and unregister do nothing.
 */
package ads.display;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public class HomeKeyListener {
    private static Context appContext;

    private static IntentFilter filter;
    private static HomeKeyReceiver receiver;
    /**
     * The receiver reads this field on each broadcast, so changing it takes effect without
     * registering again.
     */
    public OnHomePressedListener listener;

    public HomeKeyListener(Context context) {
        appContext = context;
        filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);

    }

    public interface OnHomePressedListener {
        void onHomePressed();

        void onHomeLongPressed();
    }

    public static void registerReceiver() {
        if (receiver != null) {
            // From API level 26 the overload that takes a flags argument is used, marking the
            // receiver as exported.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                appContext.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                appContext.registerReceiver(receiver, filter);
            }
        }
    }

    public static void unregisterReceiver() {
        if (receiver != null) {
            appContext.unregisterReceiver(receiver);
        }
    }

    class HomeKeyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String reason;
            // Requires a matching action, a non-null "reason" extra and a listener. "homekey"
            // calls onHomePressed, "recentapps" calls onHomeLongPressed, and any other reason is
            // ignored.
            if (intent.getAction().equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS) && (reason = intent.getStringExtra("reason")) != null && listener != null) {
                if (reason.equals("homekey")) {
                    listener.onHomePressed();
                } else if (reason.equals("recentapps")) {
                    listener.onHomeLongPressed();
                }
            }
        }
    }

    public void setOnHomePressedListener(OnHomePressedListener listener) {
        this.listener = listener;
        // Replaces the shared receiver; unregisterReceiver acts only on whichever receiver is
        // current.
        receiver = new HomeKeyReceiver();
    }

}
