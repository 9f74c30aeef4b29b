/*
 * Turns a Base64 string into text for the remote config sections; any decoding error, including
 * null input, yields an empty string, and the bytes are read with the default charset.
 */
package app.ads.config;

import android.util.Base64;

public class Base64Helper {

    public static String decodeBase64(String encoded) {
        String strDecode = "";
        byte[] bytes;
        try {
        bytes = Base64.decode(encoded.getBytes("UTF-8"), Base64.DEFAULT);
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }

        if (bytes != null) {
            try {
                strDecode = new String(bytes);
            } catch (Exception ex) {

            }

        }

        return strDecode;
    }
}
