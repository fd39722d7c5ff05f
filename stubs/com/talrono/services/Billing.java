// Stand-in for Google Play billing, which can't be had here: it logs each product asked for
// and answers unpaid, unless a test's own call to answerPaid says otherwise.
package com.talrono.services;

import android.util.Log;

public class Billing {

    private static boolean paid;

    public static void answerPaid(boolean pPaid) {
        paid = pPaid;
    }

    public static boolean purchase(String pProductId) {
        Log.i("Billing", "purchase " + pProductId + " paid: " + paid);
        return paid;
    }
}
