package com.unity3d.scar.adapter.common;

/**
 * The listener handed to ScarAdapter.loadBannerAd.
 */
public interface BannerAdListener {
}
