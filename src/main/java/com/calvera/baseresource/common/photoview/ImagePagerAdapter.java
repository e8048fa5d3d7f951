/*
 * Feeds the gallery's ViewPager from the fragment list the activity has already built, so the
 * order and size of that list define the pages.
 */
package com.calvera.baseresource.common.photoview;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * 大图页：每张图一个 ImageFragment
 */
public class ImagePagerAdapter extends FragmentStatePagerAdapter {
    public final ImageGalleryActivity activity;

    public ImagePagerAdapter(ImageGalleryActivity activity, FragmentManager fm) {
        // Only the fragment on screen is moved to the resumed state; the fragments on the
        // neighbouring pages stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        return activity.fragments.get(position);
    }

    @Override
    public int getCount() {
        return activity.fragments.size();
    }
}
