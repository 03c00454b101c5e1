package com.unity3d.scar.adapter.common;

/**
 * The listener handed to f_2.f.
 */
public interface g_2 {
}
