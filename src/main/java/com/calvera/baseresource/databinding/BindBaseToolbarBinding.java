/*
 * Abstract data-binding base for the toolbar layout. It holds four views as fields and declares
 * seventeen bindable variables: three click actions (close, option and menu), three texts (title,
 * subtitle and summary), two drawables, one divider flag, and numeric style values such as
 * colours, paddings, text size, kind and icon mode. Each variable has an abstract setter that the
 * generated implementation fills in. This class only stores the views and declares the variables.
 */
package com.calvera.baseresource.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lib.core.ui.widget.toolbar.action.CloseAction;
import lib.core.ui.widget.toolbar.action.ConfirmAction;
import lib.core.ui.widget.toolbar.action.MenuAction;

/**
 * Binding of bind_base_toolbar: back (subtitleView), title, right option (summaryView in
 * optionView) and menu (menuView).
 */
public abstract class BindBaseToolbarBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout menuView;
    @NonNull
    public final FrameLayout optionView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView summaryView;

    /**
     * The variables are protected, so only a subclass reads them directly; other code changes them
     * through the matching abstract setter.
     */
    @Bindable
    protected CloseAction closeAction;
    @Bindable
    protected int titleColor;
    @Bindable
    protected Drawable leftIcon;
    @Bindable
    protected int kind;
    @Bindable
    protected ConfirmAction optionAction;
    @Bindable
    protected String title;
    @Bindable
    protected int backgroundColor;
    @Bindable
    protected int iconPadding;
    @Bindable
    protected boolean showDivider;
    @Bindable
    protected int iconMode;
    @Bindable
    protected String summary;
    @Bindable
    protected int textColor;
    @Bindable
    protected float textSize;
    @Bindable
    protected int drawablePadding;
    @Bindable
    protected MenuAction menuAction;
    @Bindable
    protected String subtitle;
    @Bindable
    protected Drawable icon;

    /**
     * The views arrive in the order menu, option, subtitle, summary, and the implementation must
     * pass its bindings slots in that order.
     */
    protected BindBaseToolbarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                     FrameLayout menuView, FrameLayout optionView, TextView subtitleView, TextView summaryView) {
        super(bindingComponent, root, localFieldCount);
        this.menuView = menuView;
        this.optionView = optionView;
        this.subtitleView = subtitleView;
        this.summaryView = summaryView;
    }

    public abstract void setCloseAction(@Nullable CloseAction closeAction);

    public abstract void setTitleColor(int titleColor);

    public abstract void setLeftIcon(@Nullable Drawable leftIcon);

    public abstract void setKind(int kind);

    public abstract void setOptionAction(@Nullable ConfirmAction optionAction);

    public abstract void setTitle(@Nullable String title);

    public abstract void setBackgroundColor(int backgroundColor);

    public abstract void setIconPadding(int iconPadding);

    public abstract void setShowDivider(boolean showDivider);

    public abstract void setIconMode(int iconMode);

    public abstract void setSummary(@Nullable String summary);

    public abstract void setTextColor(int textColor);

    public abstract void setTextSize(float textSize);

    public abstract void setDrawablePadding(int drawablePadding);

    public abstract void setMenuAction(@Nullable MenuAction menuAction);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setIcon(@Nullable Drawable icon);
}
