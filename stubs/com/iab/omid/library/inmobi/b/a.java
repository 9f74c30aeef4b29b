// Stand-in for the measurement SDK's session registry: holds the ad sessions that b.b and c.c walk.
package com.iab.omid.library.inmobi.b;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class a {
    private static final a INSTANCE = new a();
    private final ArrayList<com.iab.omid.library.inmobi.adsession.a> sessions = new ArrayList<>();

    public static a a() {
        return INSTANCE;
    }

    /** Registers a session; nothing here ends one, so every registered session stays active. */
    public void a(com.iab.omid.library.inmobi.adsession.a session) {
        sessions.add(session);
    }

    /** All sessions, in registration order. */
    public Collection<com.iab.omid.library.inmobi.adsession.a> b() {
        return Collections.unmodifiableList(sessions);
    }

    /** The active sessions, in registration order. */
    public Collection<com.iab.omid.library.inmobi.adsession.a> c() {
        return Collections.unmodifiableList(sessions);
    }
}
