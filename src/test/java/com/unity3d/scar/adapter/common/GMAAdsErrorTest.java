/*
 * Checks each GMAAdsError factory against the code, description, arguments and domain it should
 * carry.
 */
package com.unity3d.scar.adapter.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import placements.AdPlacement;

public class GMAAdsErrorTest {
    private final AdPlacement placement = new AdPlacement("video", "unit-1");

    /**
     * The arguments are compared as an array, so a factory given no arguments must return an empty
     * one, as scarUnsupportedError does here.
     */
    private static void check(GMAAdsError error, AdsErrorCode code, String message, Object... args) {
        assertEquals(code, error.getCode());
        assertEquals(message, error.getDescription());
        assertArrayEquals(args, error.getErrorArguments());
        assertEquals("GMA", error.getDomain());
    }

    @Test
    public void factoriesCarryTheirCodesMessagesAndArguments() {
        String notLoaded = "Cannot show ad that is not loaded for placement video";
        // For placement errors the arguments are the two values the placement was built with, then
        // the message, in that order. The not-loaded and missing-query messages name the placement
        // by its first value.
        check(GMAAdsError.adNotLoadedError(placement), AdsErrorCode.AD_NOT_LOADED_ERROR, notLoaded, "video", "unit-1", notLoaded);
        check(GMAAdsError.scarUnsupportedError("old"), AdsErrorCode.SCAR_UNSUPPORTED, "old");
        check(GMAAdsError.internalLoadError(placement, "load"), AdsErrorCode.INTERNAL_LOAD_ERROR, "load", "video", "unit-1", "load");
        check(GMAAdsError.internalShowError(placement, "show"), AdsErrorCode.INTERNAL_SHOW_ERROR, "show", "video", "unit-1", "show");
        check(GMAAdsError.internalSignalsError("signals"), AdsErrorCode.INTERNAL_SIGNALS_ERROR, "signals", "signals");
        String noQuery = "Missing queryInfoMetadata for ad video";
        check(GMAAdsError.queryNotFoundError(placement), AdsErrorCode.QUERY_NOT_FOUND_ERROR, noQuery, "video", "unit-1", noQuery);
    }
}
