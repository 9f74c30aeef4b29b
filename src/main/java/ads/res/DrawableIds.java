/*
 * Exposes the app's border_ads drawable id from the ads.res package.
 */
package ads.res;

import com.welvavik.pressure.tracker.healthappss.R;

public final class DrawableIds {
    public static final int border_ads = R.drawable.border_ads;
}
