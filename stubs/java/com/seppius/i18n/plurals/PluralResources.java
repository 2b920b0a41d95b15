// Stand-in for seppius PluralResources (not served by any registry): written from the app's calls; plural forms come from Android's Resources.
package com.seppius.i18n.plurals;

import android.content.res.Resources;

public class PluralResources {
    private final Resources resources;

    /** Declares the exceptions App.onCreate catches; this stand-in throws neither. */
    public PluralResources(Resources resources) throws SecurityException, NoSuchMethodException {
        this.resources = resources;
    }

    public String getQuantityString(int id, int quantity, Object... formatArgs) {
        return resources.getQuantityString(id, quantity, formatArgs);
    }
}
