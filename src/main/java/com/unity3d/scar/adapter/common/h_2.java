package com.unity3d.scar.adapter.common;

/**
 * The listener handed to ScarAdapter.e.
 */
public interface h_2 {
}
