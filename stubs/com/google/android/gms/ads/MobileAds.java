// Stand-in for Google Mobile Ads, which is not rebuilt here: it shows no ads.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /**
     * Ignores both arguments; the library's initialize starts the ads SDK.
     */
    public static void initialize(Context context, String applicationCode) {
    }
}
