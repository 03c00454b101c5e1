/*
 * Checks that show finds a cached ad by placement id, runs it only after the main looper idles,
 * and reports NO_AD_ERROR to the error handler when nothing is cached. A subclass gives the load
 * methods empty bodies and writes to loadedAds directly.
 */
package com.unity3d.scar.adapter.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import placements.AdPlacement;
import placements.AdWrapper;

@RunWith(RobolectricTestRunner.class)
public class ScarAdapterBaseTest {
    static class Adapter extends ScarAdapterBase {
        Adapter(AdsErrorHandler handler) {
            super(handler);
        }

        /**
         * Puts the ad straight into loadedAds, so show can find it without any load call.
         */
        void cache(String placementId, AdWrapper ad) {
            loadedAds.put(placementId, ad);
        }

        public void d(Context context, AdPlacement placement, i_2 callback) {
        }

        public void e(Context context, AdPlacement placement, h_2 callback) {
        }

        public void loadBannerAd(Context context, RelativeLayout layout, AdPlacement placement, int width, int height, BannerAdListener callback) {
        }
    }

    @Test
    public void showsTheCachedAdOnTheMainThreadAndReportsAMissingOne() {
        // One-element arrays let the lambdas record results, since captured locals must be
        // effectively final.
        final GMAAdsError[] error = new GMAAdsError[1];
        final Activity[] shownIn = new Activity[1];
        Adapter adapter = new Adapter(e -> error[0] = e);
        adapter.cache("video", activity -> shownIn[0] = activity);
        Activity activity = new Activity();

        adapter.show(activity, "unit-1", "video");
        // show queued the work, so nothing runs until the looper idles.
        assertNull(shownIn[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(activity, shownIn[0]);
        assertNull(error[0]);

        // "banner" was never cached, so the handler's error names that placement.
        adapter.show(activity, "unit-2", "banner");
        assertEquals(AdsErrorCode.NO_AD_ERROR, error[0].getCode());
        assertEquals("Could not find ad for placement 'banner'.", error[0].getDescription());
    }
}
