// Stand-in for the measurement SDK's JSON helper: a view's position and size as a JSON object.
package com.iab.omid.library.inmobi.d;

import org.json.JSONException;
import org.json.JSONObject;

public final class b {
    private b() {
    }

    public static JSONObject a(int x, int y, int width, int height) {
        JSONObject json = new JSONObject();
        try {
            json.put("x", x).put("y", y).put("width", width).put("height", height);
        } catch (JSONException e) {
            // put throws only for a null name or a non-finite number
        }
        return json;
    }
}
