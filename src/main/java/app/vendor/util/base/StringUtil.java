/*
 * Package-private string helpers behind Strings. emptyToNull maps both null and "" to null and
 * returns any other string unchanged, including one that holds only whitespace.
 */
package app.vendor.util.base;

import java.util.logging.Logger;

import javax.annotation.CheckForNull;

final class StringUtil {

    private static final Logger LOGGER = Logger.getLogger(StringUtil.class.getName());

    /**
     * Built once, at class initialisation, as a JdkPlatform, which has no members.
     */
    private static final Platform PLATFORM = createPlatform();

    private StringUtil() {
    }

    @CheckForNull
    static String emptyToNull(@CheckForNull String string) {
        return isNullOrEmpty(string) ? null : string;
    }

    private static Platform createPlatform() {
        return new JdkPlatform();
    }

    static boolean isNullOrEmpty(@CheckForNull String string) {
        return string == null || string.isEmpty();
    }

    private static final class JdkPlatform implements Platform {
    }
}
