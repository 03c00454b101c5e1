package com.unity3d.scar.adapter.common;

/**
 * The listener handed to f_2.e.
 */
public interface h_2 {
}
