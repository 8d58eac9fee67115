/*
 * Runs LiveHistoryActivity under Robolectric against a JSON database file named by the
 * firebase.database system property. The first test writes two uploads under keys b and a, in that
 * order, and expects Goal one first, so the rows must follow key order. Both uploads point at a
 * real temporary PNG so that Picasso can load it. The second test points the property at a missing
 * file and expects a toast that contains the path.
 */
package com.velvemex.betmasters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class LiveHistoryActivityTest {

    @Test
    public void showsEachUploadWithItsImage() throws Exception {
        File image = File.createTempFile("upload", ".png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", image);
        String url = image.toURI().toString();
        File database = File.createTempFile("database", ".json");
        Files.write(database.toPath(), ("{\"uploads2\": {\"b\": {\"name\": \"Goal two\", \"imageUrl\": \"" + url + "\"},"
                + " \"a\": {\"name\": \"Goal one\", \"imageUrl\": \"" + url + "\"}}}").getBytes());
        System.setProperty("firebase.database", database.getPath());

        LiveHistoryActivity activity = Robolectric.buildActivity(LiveHistoryActivity.class).setup().visible().get();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.progress_circular).getVisibility());
        RecyclerView recycler = activity.findViewById(R.id.recycler_view);
        // Runs the pending main-looper work so the RecyclerView lays out its two rows before they
        // are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, recycler.getChildCount());
        String[] names = {"Goal one", "Goal two"};
        for (int i = 0; i < names.length; i++) {
            ImageAdapter.ImageViewHolder holder = (ImageAdapter.ImageViewHolder) recycler.findViewHolderForAdapterPosition(i);
            assertEquals(names[i], holder.textViewName.getText().toString());
            // Picasso decodes off the main thread, so the loop alternates real sleeps with
            // advancing the paused looper. It stops once the drawable is set or after 100 rounds,
            // about 5 s of sleep.
            for (int wait = 0; wait < 100 && holder.imageView.getDrawable() == null; wait++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            }
            assertNotNull(holder.imageView.getDrawable());
        }
    }

    @Test
    public void databaseErrorToastsItsMessage() {
        System.setProperty("firebase.database", "/nonexistent/database.json");
        Robolectric.buildActivity(LiveHistoryActivity.class).setup();
        // The read error's message includes the file path, so the toast has to contain it.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("/nonexistent/database.json"));
    }
}
