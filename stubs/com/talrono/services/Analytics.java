// Stand-in for the analytics service, which can't be had here: it logs each event and screen.
package com.talrono.services;

import android.util.Log;

public class Analytics {

    public static void event(String pEvent) {
        Log.i("Analytics", "event " + pEvent);
    }

    public static void screen(String pScreen) {
        Log.i("Analytics", "screen " + pScreen);
    }
}
