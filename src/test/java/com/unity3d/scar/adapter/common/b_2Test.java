package com.unity3d.scar.adapter.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import placements.AdPlacement;

public class b_2Test {
    private final AdPlacement placement = new AdPlacement("video", "unit-1");

    private static void check(b_2 error, c_2 code, String message, Object... args) {
        assertEquals(code, error.getCode());
        assertEquals(message, error.getDescription());
        assertArrayEquals(args, error.getErrorArguments());
        assertEquals("GMA", error.getDomain());
    }

    @Test
    public void factoriesCarryTheirCodesMessagesAndArguments() {
        String notLoaded = "Cannot show ad that is not loaded for placement video";
        check(b_2.a(placement), c_2.AD_NOT_LOADED_ERROR, notLoaded, "video", "unit-1", notLoaded);
        check(b_2.b("old"), c_2.SCAR_UNSUPPORTED, "old");
        check(b_2.c(placement, "load"), c_2.INTERNAL_LOAD_ERROR, "load", "video", "unit-1", "load");
        check(b_2.d(placement, "show"), c_2.INTERNAL_SHOW_ERROR, "show", "video", "unit-1", "show");
        check(b_2.e("signals"), c_2.INTERNAL_SIGNALS_ERROR, "signals", "signals");
        String noQuery = "Missing queryInfoMetadata for ad video";
        check(b_2.g(placement), c_2.QUERY_NOT_FOUND_ERROR, noQuery, "video", "unit-1", noQuery);
    }
}
