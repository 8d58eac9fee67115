/*
 * Checks the how-to-pay screen. Its expandable list must show exactly the titles from
 * ExpandableListData.getData. A group click expands the group and toasts its title, a child click
 * toasts the title and the step, and a second group click collapses the group. The other test
 * checks that the why button shows a dialog and that a tap on its rLayout closes it.
 */
package com.velvemex.betmasters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {

    @Test
    public void listsThePaymentWaysExpandsThemAndToastsTheStepClicked() {
        Main2Activity activity = Robolectric.buildActivity(Main2Activity.class).setup().visible().get();
        ExpandableListView list = activity.findViewById(R.id.expandableListView);
        // Typed as the platform interface, which is imported in place of the app's class of the
        // same name, so the test reads whichever adapter the screen sets.
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        Map<String, List<String>> data = ExpandableListData.getData();
        Set<Object> titles = new HashSet<>();
        for (int group = 0; group < adapter.getGroupCount(); group++) {
            titles.add(adapter.getGroup(group));
        }
        // The titles are compared as sets, so group order does not matter here.
        assertEquals(data.keySet(), titles);

        String title = (String) adapter.getGroup(0);
        List<String> steps = data.get(title);
        list.performItemClick(null, 0, 0);
        assertTrue(list.isGroupExpanded(0));
        assertEquals(title, ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        // Flat count after group 0 opens: its own row, one row per step, plus 6 other group rows,
        // which requires the data to hold 7 titles.
        assertEquals(1 + steps.size() + 6, list.getCount());
        // Flat position 2 is the second step, because position 0 is the group row and position 1
        // is the first step.
        assertEquals(steps.get(1), ((TextView) list.getChildAt(2)).getText().toString());

        list.performItemClick(list.getChildAt(2), 2, 0);
        assertEquals(title + " -> " + steps.get(1), ShadowToast.getTextOfLatestToast());

        list.performItemClick(null, 0, 0);
        assertFalse(list.isGroupExpanded(0));
        assertEquals(title, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void whyOpensTheDialogAndATapClosesIt() {
        Main2Activity activity = Robolectric.buildActivity(Main2Activity.class).setup().get();
        activity.findViewById(R.id.why).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.rLayout).performClick();
        assertFalse(dialog.isShowing());
    }
}
