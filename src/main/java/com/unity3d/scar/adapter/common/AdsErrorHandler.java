package com.unity3d.scar.adapter.common;

/**
 * Receives the errors that ScarAdapterBase reports.
 */
public interface AdsErrorHandler {
    void handleError(GMAAdsError error);
}
