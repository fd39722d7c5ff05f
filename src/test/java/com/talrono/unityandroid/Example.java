package com.talrono.unityandroid;

import com.talrono.gp.footballkickflickmsports.Football;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The example: it does Unity's part and no more. Football starts as Android starts the app, then the game's
 * scripts call a few methods; what Unity receives is printed as "I/Unity: object.method(value)".
 * Run: mvn test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void playTheGame() {
        // Sends Log output to the console so the "I/Unity:" lines are printed when the test runs.
        ShadowLog.stream = System.out;
        // setup() takes the activity through create, start and resume, as Android does when it
        // launches the app.
        Football football = Robolectric.buildActivity(Football.class).setup().get();
        JarClass.initialize(football);
        JarClass.gameServicesLogin(football);
        JarClass.purchaseItem(true, 1, football);
        JarClass.submitScore(1, 1200, football);
    }
}
