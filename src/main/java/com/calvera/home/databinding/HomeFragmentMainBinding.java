/*
 * Declares the binding for the home screen. A pull-to-refresh layout at the root wraps the banner,
 * the headline container, the "more" links for news and notices, and the recycler view. It holds a
 * HomeVM and a NewsListener as variables. The setters are abstract, so the concrete class can flag
 * itself dirty and rebind when either one is replaced.
 */
package com.calvera.home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calvera.home.ui.main.HomeVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binding of home_fragment_main: pull to refresh around the banner, the headlines, the entry grid and the news list; the more-news and notice links call the listener.
 */
public abstract class HomeFragmentMainBinding extends ViewDataBinding {
    /**
     * Also the root view of this layout; the concrete binding passes bindings[0] here.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final Banner banner;
    /**
     * Exposed so that code outside the binding can fill the headline rows.
     */
    @NonNull
    public final LinearLayout headlineContainer;
    /**
     * Its tap goes to the listener's news-list callback.
     */
    @NonNull
    public final TextView newsMore;
    /**
     * Its tap goes to the listener's notice callback.
     */
    @NonNull
    public final TextView noticeMore;
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected HomeVM mVm;
    /**
     * Target of the two "more" taps; when null, both links lose their click handlers on the next
     * rebind.
     */
    @Bindable
    protected HomeVM.NewsListener mListener;

    /**
     * View order must match the slot order the concrete class passes: root, then slots 2 to 6.
     */
    protected HomeFragmentMainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, SmartRefreshLayout refreshLayout, Banner banner, LinearLayout headlineContainer, TextView newsMore, TextView noticeMore, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.banner = banner;
        this.headlineContainer = headlineContainer;
        this.newsMore = newsMore;
        this.noticeMore = noticeMore;
        this.recyclerView = recyclerView;
    }

    public abstract void setVm(@Nullable HomeVM vm);

    @Nullable
    public HomeVM getVm() {
        return mVm;
    }

    public abstract void setListener(@Nullable HomeVM.NewsListener listener);

    @Nullable
    public HomeVM.NewsListener getListener() {
        return mListener;
    }
}
