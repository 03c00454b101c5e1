/*
 * Walks the welcome slides on a first launch, then checks that a second launch goes straight to
 * MainActivity. This works because finishing the slides clears the first-launch flag kept by
 * PrefManager.
 */
package com.tormezo.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.tormezo.game.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.feedback.PrefManager;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Test
    public void slidesOnTheFirstLaunchThenStraightToTheMenu() throws Exception {
        AppController app = Host.start();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ViewPager pager = welcome.findViewById(R.id.view_pager);
        Button next = welcome.findViewById(R.id.btn_next);
        Button skip = welcome.findViewById(R.id.skip);
        LinearLayout dots = welcome.findViewById(R.id.layout_dots);
        // There are four slides with one dot each, and the first dot, for the shown slide, has a
        // different colour from the next one.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(4, dots.getChildCount());
        assertNotEquals(((TextView) dots.getChildAt(0)).getCurrentTextColor(), ((TextView) dots.getChildAt(1)).getCurrentTextColor());

        // Three taps from slide 0 reach slide 3, the last one, where next reads Done and skip is
        // hidden.
        next.performClick();
        next.performClick();
        next.performClick();
        assertEquals(3, pager.getCurrentItem());
        assertEquals("Done", next.getText().toString());
        assertEquals(View.GONE, skip.getVisibility());
        // Moving back a slide restores Next and skip, which shows that both follow the current
        // page rather than the taps.
        pager.setCurrentItem(2);
        assertEquals("Next", next.getText().toString());
        assertEquals(View.VISIBLE, skip.getVisibility());
        pager.setCurrentItem(3);

        // Done on the last slide opens MainActivity, finishes the slides and records that the
        // first launch is over.
        next.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
        assertFalse(new PrefManager(app).isFirstTimeLaunch());

        // A new WelcomeActivity now forwards at once, without showing the slides.
        WelcomeActivity later = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
        assertTrue(later.isFinishing());
    }
}
