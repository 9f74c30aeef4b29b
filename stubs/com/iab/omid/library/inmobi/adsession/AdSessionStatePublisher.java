// Stand-in for the measurement SDK's session state publisher: where a session's foreground state goes.
package com.iab.omid.library.inmobi.adsession;

public interface AdSessionStatePublisher {
    void a(boolean isForeground);
}
