/*
 * An image view that carries an observable avatar url in model. getModel returns the same final
 * Model each time, so anything observing url keeps watching one field.
 */
package com.calvera.conference.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ObservableField;

/**
 * 头像：model.url 为头像地址
 */
public class AvatarView extends AppCompatImageView {
    public final Model model = new Model();

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Model getModel() {
        return model;
    }

    public static class Model {
        public final ObservableField<String> url = new ObservableField<>();
    }
}
