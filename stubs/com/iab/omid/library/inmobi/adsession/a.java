// Stand-in for the measurement SDK's ad session: its state publisher and the ad view it watches.
package com.iab.omid.library.inmobi.adsession;

import android.view.View;

public class a {
    private final AdSessionStatePublisher publisher;
    private View view;

    public a(AdSessionStatePublisher publisher) {
        this.publisher = publisher;
    }

    public AdSessionStatePublisher getAdSessionStatePublisher() {
        return publisher;
    }

    /** Sets the ad view of this session. */
    public void a(View view) {
        this.view = view;
    }

    public View d() {
        return view;
    }

    /** Whether this session is active in the registry. */
    public boolean e() {
        return com.iab.omid.library.inmobi.b.a.a().c().contains(this);
    }
}
