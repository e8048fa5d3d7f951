/*
 * Builds a dialog whose content is the inflated VIP layout, bound to a DialogVipVM created with
 * the dialog. The constructor inflates the layout, hands it the view model, attaches a lifecycle
 * owner when the context is one, and sets the root as the content view.
 */
package com.calvera.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calvera.home.R;
import com.calvera.home.databinding.DialogVipMainBinding;
import com.calvera.home.dialog.vm.DialogVipVM;

/**
 * 首页的 VIP 弹窗
 */
public class VipDialog extends Dialog {
    public final DialogVipVM vipVM = new DialogVipVM();
    public final ViewDataBinding binding;

    public VipDialog(Context context) {
        super(context);
        // Inflated without a parent; the root becomes the dialog's content view below.
        DialogVipMainBinding vipBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_vip_main, null, false);
        vipBinding.setVm(vipVM);
        // Only when the context is a LifecycleOwner does LiveData used in the layout update the
        // views; with any other context the binding has no owner.
        if (context instanceof LifecycleOwner) {
            vipBinding.setLifecycleOwner((LifecycleOwner) context);
        }
        binding = vipBinding;
        setContentView(binding.getRoot());
    }
}
