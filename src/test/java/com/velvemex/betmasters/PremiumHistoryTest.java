/*
 * Drives PremiumHistory and PremiumActivity under Robolectric with a JSON database file and a
 * billing client whose next answers the tests set. Before each test, the same two tips are written
 * under freeVip and again, with May changed to June, under vip, so the month on screen shows which
 * node was read. The tests cover the free list and the contact button, a cancelled purchase, a
 * successful purchase that opens PremiumActivity with the vip tips, an already owned product and a
 * failed billing setup.
 */
package com.velvemex.betmasters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PremiumHistoryTest {

    @Before
    public void writeDatabase() throws Exception {
        String tips = "{\"t2\": {\"artistDate\": \"2 May\", \"artistMatch\": \"Arsenal - Chelsea\", \"artistTip\": \"GG\","
                + " \"artistResult\": \"WON\"}, \"t1\": {\"artistDate\": \"1 May\", \"artistMatch\": \"Gor - AFC\","
                + " \"artistTip\": \"1X\", \"artistResult\": \"LOST\"}}";
        File database = File.createTempFile("database", ".json");
        // replace changes every May to June, so vip holds the same tips dated 1 June and 2 June.
        Files.write(database.toPath(), ("{\"freeVip\": " + tips + ", \"vip\": " + tips.replace("May", "June") + "}").getBytes());
        System.setProperty("firebase.database", database.getPath());
    }

    /**
     * Keys t2 and t1 are written in reverse, so expecting t1's row at position 0 checks that the
     * rows follow key order.
     */
    private static void assertTips(ListView list, String month) {
        assertEquals(2, list.getAdapter().getCount());
        assertRow(list, 0, "1 " + month, "Gor - AFC", "1X", "LOST");
        assertRow(list, 1, "2 " + month, "Arsenal - Chelsea", "GG", "WON");
    }

    private static void assertRow(ListView list, int position, String... texts) {
        // Each row is built fresh without a convertView, so the check reads the adapter's output
        // without the list being laid out.
        View row = list.getAdapter().getView(position, null, list);
        int[] ids = {R.id.textViewDate, R.id.textViewMatch, R.id.textViewTip, R.id.textViewResult};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(texts[i], ((TextView) row.findViewById(ids[i])).getText().toString());
        }
    }

    @Test
    public void showsTheFreeTipsAndContactOpensWhatsApp() {
        PremiumHistory activity = Robolectric.buildActivity(PremiumHistory.class).setup().get();
        assertTips((ListView) activity.findViewById(R.id.listViewArtists), "May");
        assertTrue(activity.findViewById(R.id.text).isSelected());

        activity.findViewById(R.id.button0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The contact button must send a VIEW intent for the chat link with the fixed number.
        assertEquals(Uri.parse("https://api.whatsapp.com/send?phone=+254700000000"), intent.getData());
    }

    @Test
    public void unpaidFlowOnlyToasts() {
        PremiumHistory activity = Robolectric.buildActivity(PremiumHistory.class).setup().get();
        activity.findViewById(R.id.btnBuy).performClick();
        // With no answer set, the billing flow reports a user cancel, so the screen only toasts
        // and starts no activity.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("you did not purchase the product"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void purchaseOfVipOpensThePremiumTips() {
        PremiumHistory activity = Robolectric.buildActivity(PremiumHistory.class).setup().get();
        // Makes only the next flow succeed, with one purchase of the product vip; the flows after
        // it are cancelled again.
        BillingClient.answerNextFlow(BillingClient.BillingResponse.OK, Collections.singletonList(new Purchase("vip")));
        activity.findViewById(R.id.btnBuy).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("now you are a premium member"));
        Intent premium = shadowOf(activity).getNextStartedActivity();
        assertEquals(PremiumActivity.class.getName(), premium.getComponent().getClassName());

        // Starts PremiumActivity from the exact intent that PremiumHistory sent, and expects the
        // June tips, which only the vip node holds.
        PremiumActivity premiumActivity = Robolectric.buildActivity(PremiumActivity.class, premium).setup().get();
        assertTips((ListView) premiumActivity.findViewById(R.id.listViewArtists), "June");
    }

    @Test
    public void alreadyOwnedOpensPremiumAndFailedSetupToasts() {
        PremiumHistory activity = Robolectric.buildActivity(PremiumHistory.class).setup().get();
        BillingClient.answerNextFlow(BillingClient.BillingResponse.ITEM_ALREADY_OWNED, null);
        activity.findViewById(R.id.btnBuy).performClick();
        // ITEM_ALREADY_OWNED, even with a null purchase list, must still open PremiumActivity.
        assertEquals(PremiumActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A non-OK code is applied to the next startConnection only, so the second activity's
        // setup fails and toasts.
        BillingClient.answerNextSetup(3);
        Robolectric.buildActivity(PremiumHistory.class).setup();
        assertEquals("failed to connect to billing client", ShadowToast.getTextOfLatestToast());
    }
}
