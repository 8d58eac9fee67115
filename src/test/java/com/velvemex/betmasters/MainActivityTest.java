/*
 * Clicks each home-screen button in turn and checks that the next started intent names the
 * expected activity class.
 */
package com.velvemex.betmasters;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachButtonOpensItsScreen() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] buttons = {R.id.buttonHowToPay, R.id.buttonVipTips, R.id.buttonLiveHistory};
        Class<?>[] screens = {Main2Activity.class, PremiumHistory.class, LiveHistoryActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent its own click started.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
