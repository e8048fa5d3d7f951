package com.youth.banner.listener;

/**
 * Stand-in for the youth banner 1.x OnBannerListener: a tap on the image at this position.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
