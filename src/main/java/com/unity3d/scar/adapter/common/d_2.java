package com.unity3d.scar.adapter.common;

/**
 * Receives the errors that k_2 reports.
 */
public interface d_2 {
    void handleError(b_2 error);
}
