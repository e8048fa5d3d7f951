/*
 * Binds the home screen layout. It maps the root refresh layout and five views by id, stores a
 * HomeVM and a NewsListener, and on each rebind sets click handlers on the news "more" and notice
 * "more" texts that call the listener. The binding watches no fields, so only setVm, setListener
 * or invalidateAll schedule a rebind, and any one of them redoes the whole pass. The views are
 * exposed through the base class, so the screen code fills the banner, headlines and list itself.
 */
package com.calvera.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.home.R;
import com.calvera.home.ui.main.HomeVM;

public class HomeFragmentMainBindingImpl extends HomeFragmentMainBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to binding slots 2 to 6; slot 0 is the root.
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.headline_container, 3);
        sViewsWithIds.put(R.id.news_more, 4);
        sViewsWithIds.put(R.id.notice_more, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    public long mDirtyFlags = -1L;

    public HomeFragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root, the five mapped views and index 1, which has no id entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private HomeFragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is cast to SmartRefreshLayout, so the layout's root element must be that type
        // or construction throws ClassCastException.
        super(bindingComponent, root, 0, (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0], (com.youth.banner.Banner) bindings[2], (android.widget.LinearLayout) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 27 and 6 are the vm and listener ids in BR; other ids return false.
        if (27 == variableId) {
            setVm((HomeVM) variable);
            return true;
        } else if (6 == variableId) {
            setListener((HomeVM.NewsListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable HomeVM vm) {
        this.mVm = vm;
        synchronized (this) {
            // Shares the single dirty bit with the listener, so either setter rebinds both click
            // handlers.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable HomeVM.NewsListener listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No watched fields: changes inside HomeVM never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Captured so the handlers built in this pass call the listener set at that time.
        final HomeVM.NewsListener listener = mListener;
        // A null listener clears the handler instead of leaving one that points to a replaced
        // listener.
        newsMore.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onNewsListClick();
            }
        });
        noticeMore.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onNoticeClick();
            }
        });
    }
}
