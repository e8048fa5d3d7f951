/*
 * Callback that Banner passes to BannerPagerAdapter for taps on a banner page.
 */
package com.calvera.home.view.banner.listener;

/**
 * 点轮播图：position 为图片的序号
 */
public interface BannerClickListener {
    void onBannerClick(int position);
}
