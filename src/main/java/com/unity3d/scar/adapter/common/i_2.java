package com.unity3d.scar.adapter.common;

/**
 * The listener handed to ScarAdapter.d.
 */
public interface i_2 {
}
