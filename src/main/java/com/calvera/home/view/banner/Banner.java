/*
 * A ViewPager carousel with a title line over its bottom edge. start builds count + 2 image pages:
 * page 0 repeats the last image and page count + 1 repeats the first, and the idle handler jumps
 * off those copies without animation so swiping seems endless. Callers set imageUrls, titles,
 * count, imageLoader and listener before start; the page listener maps pager positions back to
 * image indexes for the title.
 */
package com.calvera.home.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.calvera.home.view.banner.adapter.BannerPagerAdapter;
import com.calvera.home.view.banner.listener.BannerClickListener;

import java.util.ArrayList;
import java.util.List;

import app.lib.home.widget.banner.loader.BannerImageLoader;

/**
 * 首页轮播图：首尾各多一页以循环翻页（第 1 页为第一张图），下面显示当前图的标题
 */
public class Banner extends FrameLayout {
    public final ViewPager viewPager;
    public final TextView titleView;
    public List<String> imageUrls = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();
    /**
     * Number of images; must not exceed imageUrls.size(), since start indexes that list with page
     * numbers taken modulo count.
     */
    public int count;
    public int bannerStyle;
    public BannerImageLoader imageLoader;
    public BannerClickListener listener;
    public final List<View> pageViews = new ArrayList<>();

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleView = new TextView(context);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Maps a pager position to an image index: with count 3, positions 0 to 4 give 2,
                // 0, 1, 2, 0. Math.max keeps a count of 0 from dividing by zero.
                int index = (position - 1 + count) % Math.max(count, 1);
                titleView.setText(index < titles.size() ? titles.get(index) : null);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // 停在首尾多出的页时换到它所显示的那张图
                if (state == ViewPager.SCROLL_STATE_IDLE && count > 1) {
                    int current = viewPager.getCurrentItem();
                    // Jumping with smooth scroll off swaps the copy for the real page with the
                    // same image; with count 3, position 0 becomes 3 and position 4 becomes 1.
                    if (current == 0) {
                        viewPager.setCurrentItem(count, false);
                    } else if (current == count + 1) {
                        viewPager.setCurrentItem(1, false);
                    }
                }
            }
        });
    }

    public void setBannerTitles(List<String> titles) {
        this.titles.clear();
        this.titles.addAll(titles);
    }

    public void start() {
        pageViews.clear();
        // A count of 0 builds no pages; otherwise page p shows image (p - 1 + count) % count, so
        // with count 3 pages 0 to 4 show images 2, 0, 1, 2, 0.
        for (int page = 0; count > 0 && page < count + 2; page++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (imageLoader != null) {
                imageLoader.displayImage(imageUrls.get((page - 1 + count) % count), imageView);
            }
            pageViews.add(imageView);
        }
        viewPager.setAdapter(new BannerPagerAdapter(listener, pageViews));
        if (count > 0) {
            // Starts on page 1, the first real image.
            viewPager.setCurrentItem(1, false);
        }
        // Sets the first image's title directly, which also covers a count of 0, where no page is
        // ever selected.
        titleView.setText(titles.isEmpty() ? null : titles.get(0));
    }
}
