/*
 * Abstract binding for a notice row: TextViews for type, message and date, a bindable NoticeItemVM
 * and a bindable NoticeItemVM.NoticeItemListener, plus static inflate helpers. The Impl observes
 * the item's LiveData fields so the texts follow their changes, and it routes tap and long press
 * to the listener. The getters return what the setters last stored.
 */
package com.calvera.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.home.notice.list.NoticeItemVM;
import com.calvera.home.R;

/**
 * Binding of home_notice_item: type, text and date of one notice; a tap opens it, a long press marks it read.
 */
public abstract class HomeNoticeItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvDate;

    /**
     * Holds the row's data. Its LiveData fields are what the Impl registers, so the row shows no
     * text until this is set.
     */
    @Bindable
    protected NoticeItemVM mItem;
    @Bindable
    protected NoticeItemVM.NoticeItemListener mListener;

    protected HomeNoticeItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView tvType, TextView tvMessage, TextView tvDate) {
        super(bindingComponent, root, localFieldCount);
        this.tvType = tvType;
        this.tvMessage = tvMessage;
        this.tvDate = tvDate;
    }

    public abstract void setItem(@Nullable NoticeItemVM item);

    @Nullable
    public NoticeItemVM getItem() {
        return mItem;
    }

    public abstract void setListener(@Nullable NoticeItemVM.NoticeItemListener listener);

    @Nullable
    public NoticeItemVM.NoticeItemListener getListener() {
        return mListener;
    }

    /**
     * No parent is given, so the XML layout params on the root are not applied; the three-argument
     * form accepts a parent.
     */
    public static HomeNoticeItemBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.home_notice_item, null, false);
    }

    /**
     * With attachToRoot true the view is added to root right away; with false the caller decides
     * when to attach it.
     */
    public static HomeNoticeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.home_notice_item, root, attachToRoot);
    }
}
