/*
 * Builds GMA-domain ad errors: each static factory pairs one AdsErrorCode with a message and hands
 * AdsError the placement id, ad unit id and message as arguments, in that order, when it has them.
 * The placement-taking factories dereference the placement, so they need a non-null one.
 */
package com.unity3d.scar.adapter.common;

import placements.AdPlacement;

/**
 * Ad errors reported under the GMA domain.
 */
public class GMAAdsError extends AdsError {
    /**
     * Passes a null message; the arguments go on unchanged.
     */
    public GMAAdsError(AdsErrorCode errorCode, Object... args) {
        super(errorCode, null, args);
    }

    public GMAAdsError(AdsErrorCode errorCode, String message, Object... args) {
        super(errorCode, message, args);
    }

    public static GMAAdsError adNotLoadedError(AdPlacement placement) {
        // For placement id "p1" this gives "Cannot show ad that is not loaded for placement p1".
        String message = String.format("Cannot show ad that is not loaded for placement %s", placement.getPlacementId());
        return new GMAAdsError(AdsErrorCode.AD_NOT_LOADED_ERROR, message, placement.getPlacementId(), placement.getAdUnitId(), message);
    }

    public static GMAAdsError scarUnsupportedError(String message) {
        return new GMAAdsError(AdsErrorCode.SCAR_UNSUPPORTED, message);
    }

    public static GMAAdsError internalLoadError(AdPlacement placement, String message) {
        return new GMAAdsError(AdsErrorCode.INTERNAL_LOAD_ERROR, message, placement.getPlacementId(), placement.getAdUnitId(), message);
    }

    public static GMAAdsError internalShowError(AdPlacement placement, String message) {
        return new GMAAdsError(AdsErrorCode.INTERNAL_SHOW_ERROR, message, placement.getPlacementId(), placement.getAdUnitId(), message);
    }

    /**
     * No placement exists here, so the message is the only argument.
     */
    public static GMAAdsError internalSignalsError(String message) {
        return new GMAAdsError(AdsErrorCode.INTERNAL_SIGNALS_ERROR, message, message);
    }

    /**
     * Takes the ids as strings, so ScarAdapterBase.show can report a placement it has no
     * AdPlacement or cached ad for.
     */
    public static GMAAdsError noAdError(String placementId, String adUnitId, String message) {
        return new GMAAdsError(AdsErrorCode.NO_AD_ERROR, message, placementId, adUnitId, message);
    }

    public static GMAAdsError queryNotFoundError(AdPlacement placement) {
        String message = String.format("Missing queryInfoMetadata for ad %s", placement.getPlacementId());
        return new GMAAdsError(AdsErrorCode.QUERY_NOT_FOUND_ERROR, message, placement.getPlacementId(), placement.getAdUnitId(), message);
    }

    @Override
    public String getDomain() {
        return "GMA";
    }
}
