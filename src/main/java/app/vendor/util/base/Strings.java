/*
 * Public entry for emptyToNull, which delegates to the package-private StringUtil helper.
 */
package app.vendor.util.base;

import javax.annotation.CheckForNull;

public final class Strings {

    @CheckForNull
    public static String emptyToNull(@CheckForNull String string) {
        return StringUtil.emptyToNull(string);
    }
}
