package com.unity3d.scar.adapter.common;

import placements.AdPlacement;

/**
 * Ad errors reported under the GMA domain.
 */
public class b_2 extends m_2 {
    public b_2(c_2 errorCode, Object... args) {
        super(errorCode, null, args);
    }

    public b_2(c_2 errorCode, String message, Object... args) {
        super(errorCode, message, args);
    }

    public static b_2 a(AdPlacement placement) {
        String message = String.format("Cannot show ad that is not loaded for placement %s", placement.getPlacementId());
        // The message is both the error text and the last argument, after the placement and ad
        // unit ids; the other placement-based factories use the same order.
        return new b_2(c_2.AD_NOT_LOADED_ERROR, message, placement.getPlacementId(), placement.getAdUnitId(), message);
    }

    public static b_2 b(String message) {
        // Unlike the others, no format arguments are passed, only the message.
        return new b_2(c_2.SCAR_UNSUPPORTED, message);
    }

    public static b_2 c(AdPlacement placement, String message) {
        return new b_2(c_2.INTERNAL_LOAD_ERROR, message, placement.getPlacementId(), placement.getAdUnitId(), message);
    }

    public static b_2 d(AdPlacement placement, String message) {
        return new b_2(c_2.INTERNAL_SHOW_ERROR, message, placement.getPlacementId(), placement.getAdUnitId(), message);
    }

    public static b_2 e(String message) {
        // No placement is involved, so the message is the only argument.
        return new b_2(c_2.INTERNAL_SIGNALS_ERROR, message, message);
    }

    public static b_2 f(String placementId, String adUnitId, String message) {
        return new b_2(c_2.NO_AD_ERROR, message, placementId, adUnitId, message);
    }

    public static b_2 g(AdPlacement placement) {
        String message = String.format("Missing queryInfoMetadata for ad %s", placement.getPlacementId());
        return new b_2(c_2.QUERY_NOT_FOUND_ERROR, message, placement.getPlacementId(), placement.getAdUnitId(), message);
    }

    @Override
    public String getDomain() {
        return "GMA";
    }
}
