/*
 * Pager adapter that serves pages straight from the favourites activity's fragment list, so the
 * count and the pages reflect that list at the moment the pager asks.
 */
package app.user.ui.listener;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.calvera.user.ui.common.MyFavouriteActivity;

/**
 * 我的收藏--PagerAdapter
 */
public class FavouritePagerAdapter extends FragmentStatePagerAdapter {

    public final MyFavouriteActivity activity;

    public FavouritePagerAdapter(MyFavouriteActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The pager asks only for positions below getCount, so the index stays within the list.
        return activity.fragments.get(position);
    }
}
