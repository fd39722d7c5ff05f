// Stand-in for the ads network, which can't be had here: it logs what it was asked to show.
package com.talrono.services;

import android.util.Log;

public class Ads {

    public static void showInterstitial(int pType) {
        Log.i("Ads", "interstitial " + pType);
    }

    public static void showVideo() {
        Log.i("Ads", "video");
    }
}
