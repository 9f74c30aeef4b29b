/*
 * Exposes the app's dialog_white layout id from the ads.res package.
 */
package ads.res;

import com.welvavik.pressure.tracker.healthappss.R;

public final class LayoutIds {
    public static final int dialog_white = R.layout.dialog_white;
}
