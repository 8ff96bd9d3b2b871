// Stand-in for the Mobile Ads SDK's entry point, which no registry reached here serves and which is
// not rebuilt: initialize only counts its calls.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private static int initializeCount;

    public static void initialize(Context context) {
        initializeCount++;
    }

    public static int getInitializeCount() {
        return initializeCount;
    }
}
