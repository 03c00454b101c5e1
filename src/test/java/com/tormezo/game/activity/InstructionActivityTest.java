/*
 * Checks that the close button and the back button each finish the instructions screen.
 */
package com.tormezo.game.activity;

import static org.junit.Assert.assertTrue;

import com.tormezo.game.Host;
import com.tormezo.game.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstructionActivityTest {

    @Test
    public void closeAndBackLeaveTheInstructions() throws Exception {
        Host.start();
        // Each button gets its own activity, since an activity that is already finishing could not
        // show the second button's effect.
        InstructionActivity closed = Robolectric.buildActivity(InstructionActivity.class).setup().get();
        closed.findViewById(R.id.close).performClick();
        assertTrue(closed.isFinishing());
        InstructionActivity back = Robolectric.buildActivity(InstructionActivity.class).setup().get();
        back.findViewById(R.id.back).performClick();
        assertTrue(back.isFinishing());
    }
}
