// Stand-in for Google Mobile Ads' MobileAds (com.google.android.gms.ads), an ad service that cannot be had here.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /** There is no ad service to connect to; the stand-in needs no set-up. */
    public static void initialize(Context context, String appId) {
    }
}
