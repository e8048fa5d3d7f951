/*
 * Feeds a ViewPager from a caller-supplied list of page views, attaching a page's view to the
 * container when the pager asks for it and detaching it on destroy, so the view itself serves as
 * the page key. If a click listener is present, each page's click is reported as an index shifted
 * back by one and wrapped into the list's range.
 */
package com.calvera.home.view.banner.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.calvera.home.view.banner.listener.BannerClickListener;

import java.util.List;

/**
 * 首页banner，pager的adapter
 *
 */

public class BannerPagerAdapter extends PagerAdapter {

    public List<View> pageViews;
    public BannerClickListener listener;

    public BannerPagerAdapter(BannerClickListener listener, List<View> pageViews) {
        this.listener = listener;
        this.pageViews = pageViews;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
    @Override
    public int getCount() {
        return pageViews.size();
    }
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        container.addView(pageViews.get(position));

        View view = pageViews.get(position);

        if (listener != null){
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // With 4 views, position 0 gives -1 % 4 = -1, which the next line lifts to 3,
                    // while position 2 gives 1.
                    int index = (position - 1) % pageViews.size();
                    index = index < 0 ? index + pageViews.size() : index;
                    listener.onBannerClick(index);
                }
            });
        }

        return view;
    }
}
