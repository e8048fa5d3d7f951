/*
 * Declares the typed binding for one sign-record row. It exposes the avatar view and keeps the
 * row's SignRecordVM and listener for the subclass to read on rebind and on click. inflate builds
 * the layout through DataBindingUtil.
 */
package com.calvera.conference.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvera.conference.R;
import com.calvera.conference.widget.AvatarView;

import app.module.conference.mvvm.ui.admin.sign.record.SignRecordVM;

/**
 * Binding of conf_item_sign_record: one attendee's record and its remark.
 */
public abstract class ConfItemSignRecordBinding extends ViewDataBinding {
    public final AvatarView avatarView;
    /**
     * While null, a rebind in the subclass leaves the views as they are and taps do nothing.
     */
    public SignRecordVM mItem;
    public SignRecordVM.SignRecordListener mHandler;

    public ConfItemSignRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, AvatarView avatarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
    }

    public abstract void setItem(@Nullable SignRecordVM item);

    public abstract void setHandler(@Nullable SignRecordVM.SignRecordListener handler);

    public static ConfItemSignRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.conf_item_sign_record, root, attachToRoot);
    }
}
