package com.normerix.arabicmillion;

import android.content.Context;

public class Morawin {

    /**
     * True only when the app runs under its own package name.
     */
    public static boolean isOriginalPackage(Context context) {
        return "com.normerix.arabicmillion".equals(context.getPackageName());
    }

    /**
     * The ad unit keys are stored in a hidden form. This decodes none of them: it hands a key on
     * as stored, which the ad stand-in in stubs/ takes as it is.
     */
    public static String unscramble(String key) {
        return key;
    }
}
