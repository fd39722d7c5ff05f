// Stand-in for the Unity engine's UnityPlayer, which can't be had here: it only logs each message
// sent to the game (tag "Unity"), so that what Unity receives can be seen and checked.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

    /**
     * This stub only logs. Unity's own method delivers the message to the named object's method.
     */
    public static void UnitySendMessage(String pObject, String pMethod, String pValue) {
        Log.i("Unity", pObject + "." + pMethod + "(" + pValue + ")");
    }
}
