/*
 * Holds the toolbar's state as observable fields and pushes it into a BindBaseToolbarBinding. bind
 * sets a few fixed values on the binding, hangs one callback on six of the fields and calls apply
 * once. After that, any change to one of those six fields reruns apply, which copies all six
 * values into the binding together. The callback is kept so that a later bind can detach it from
 * the same six fields before attaching its own. titleSize, showSearch and ready are not watched by
 * bind.
 */
package com.calvera.bind.view.toolbar.vm;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.calvera.baseresource.databinding.BindBaseToolbarBinding;

import lib.core.ui.widget.toolbar.action.ConfirmAction;

/**
 * 标题栏的数据：标题、右侧文字及其字号（像素），以及是否隐藏标题栏
 */
public class BaseBindToolbarVm {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> rightText = new ObservableField<>();
    public final ObservableInt rightTextSize = new ObservableInt();
    /**
     * 与 rightText 是同一个；titleSize 为标题字号（像素）
     */
    public final ObservableField<String> confirmText = rightText;
    public final ObservableInt titleSize = new ObservableInt();
    public final ObservableBoolean hideToolbar = new ObservableBoolean();
    /**
     * Same object as hideToolbar, so setting hidden also hides the bound toolbar through bind's
     * callback.
     */
    public final ObservableBoolean hidden = hideToolbar;
    /**
     * 页面带搜索框
     */
    public final ObservableBoolean showSearch = new ObservableBoolean();
    /**
     * 页面数据已就绪
     */
    public final ObservableBoolean ready = new ObservableBoolean();
    /**
     * 右侧图标及点击它的动作
     */
    public final ObservableField<Drawable> rightIcon = new ObservableField<>();
    public final ObservableField<ConfirmAction> optionAction = new ObservableField<>();
    /**
     * The callback registered by the latest bind; it is replaced on each bind.
     */
    private Observable.OnPropertyChangedCallback boundCallback;

    /**
     * 绑定到标题栏布局，之后数据一变就刷新标题栏（再次绑定时不再刷新前一个）。颜色和字号用 -1 表示取布局的默认值。
     */
    public void bind(final BindBaseToolbarBinding binding) {
        // These fixed values are set only here and not in apply, so later field changes never
        // reset them.
        binding.setTitleColor(-1);
        binding.setTextColor(-1);
        binding.setBackgroundColor(-1);
        binding.setSubtitle("返回");
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                apply(binding);
            }
        };
        // This array must name the same six fields as the add calls below, or a field would keep
        // the old callback.
        for (Observable field : new Observable[]{title, rightText, rightTextSize, hideToolbar, rightIcon, optionAction}) {
            field.removeOnPropertyChangedCallback(boundCallback);
        }
        boundCallback = callback;
        title.addOnPropertyChangedCallback(callback);
        rightText.addOnPropertyChangedCallback(callback);
        rightTextSize.addOnPropertyChangedCallback(callback);
        hideToolbar.addOnPropertyChangedCallback(callback);
        rightIcon.addOnPropertyChangedCallback(callback);
        optionAction.addOnPropertyChangedCallback(callback);
        // Fills the binding with the current values at once instead of waiting for the first
        // change.
        apply(binding);
    }

    private void apply(BindBaseToolbarBinding binding) {
        binding.setTitle(title.get());
        binding.setSummary(rightText.get());
        // The ObservableInt default of 0, or any negative size, becomes -1, the layout default:
        // for example 0 gives -1f and 14 gives 14.
        binding.setTextSize(rightTextSize.get() > 0 ? rightTextSize.get() : -1f);
        // GONE also frees the toolbar's space in the layout, not only its pixels.
        binding.getRoot().setVisibility(hideToolbar.get() ? View.GONE : View.VISIBLE);
        binding.setIcon(rightIcon.get());
        binding.setOptionAction(optionAction.get());
    }
}
