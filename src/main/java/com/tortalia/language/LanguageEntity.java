/*
 * Holds one language's display name, code, country and flag drawable id, read by the adapter for
 * rows and by the activity for preferences.
 */
package com.tortalia.language;

public class LanguageEntity {
    private String name, code, country;
    private int flagRes;

    public LanguageEntity(String name, String code, String country, int flagRes) {
        this.name = name;
        this.code = code;
        this.country = country;
        this.flagRes = flagRes;
    }

    public String getCode() {
        return code;
    }

    public int getFlagRes() {
        return flagRes;
    }

    public String getName() {
        return name;
    }
}
