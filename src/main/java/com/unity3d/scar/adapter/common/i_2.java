package com.unity3d.scar.adapter.common;

/**
 * The listener handed to f_2.d.
 */
public interface i_2 {
}
