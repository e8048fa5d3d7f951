/*
 * Gives the Hainan OA activities a typed view model and a fixed order of hooks. initFromIntent
 * copies the base class's view model into the vm and viewModel fields, then runs initView and
 * handleIntent. bindLayout stores the binding, then runs onBindViewModel, onBindingCreated and
 * onBindingReady in that order. getTitleBar exposes the toolbar's title as a TitleBar whose
 * visible flag shows or hides the toolbar, and one progress dialog is reused and dismissed in
 * onDestroy.
 */
package com.calvera.oa.hainan.base;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calvera.baselibrary.view.ECProgressDialog;
import com.calvera.bind.base.mvvm.BaseMvvmActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;

import app.core.mvvm.viewmodel.factory.ViewModelFactories;
import app.data.AppContext;
import oa.postdoc.PostDocRepository;

/**
 * Activities of the Hainan OA module: view models come from the module's factory over
 * PostDocRepository; the intent hooks run before the binding hooks.
 */
@SuppressWarnings("unchecked")
public abstract class BaseOAActivity<VDB extends ViewDataBinding, VM extends ViewModel> extends BaseMvvmActivity<VDB, ViewModel> {
    public VM vm;
    public VM viewModel;
    public VDB dataBinding;
    public ECProgressDialog progressDialog;
    private TitleBar titleBar;

    @Override
    public String getModuleName() {
        return "oa_hainan";
    }

    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactories.of(AppContext.getInstance()).create("oa_hainan", PostDocRepository.class);
    }

    @Override
    public void initFromIntent(Intent intent) {
        // The cast to the type variable is unchecked and erased, so a view model of the wrong
        // class shows up only where a subclass uses vm as its concrete type.
        vm = (VM) super.viewModel;
        viewModel = vm;
        initView(intent);
        handleIntent(intent);
    }

    @Override
    public void bindLayout(VDB binding, ViewModel viewModel) {
        dataBinding = binding;
        onBindViewModel(binding, viewModel);
        // This passes the vm field, not the parameter, so it is null here unless initFromIntent
        // has already run.
        onBindingCreated(binding, vm);
        onBindingReady(binding, viewModel);
    }

    public void initView(Intent intent) {
    }

    public void handleIntent(Intent intent) {
    }

    public void onBindViewModel(ViewDataBinding binding, ViewModel viewModel) {
    }

    public void onBindingCreated(VDB binding, VM vm) {
    }

    public void onBindingReady(ViewDataBinding binding, ViewModel viewModel) {
    }

    /**
     * The toolbar under the names the screens use; its title is the base toolbar's title
     */
    public TitleBar getTitleBar() {
        if (titleBar == null) {
            // The TitleBar shares the toolbar view model's title field, so a title set through
            // either one shows in both.
            titleBar = new TitleBar(getToolbarVM().title);
            // The callback is added only when the TitleBar is created, so it is attached once per
            // activity.
            titleBar.visible.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    toolbarBinding.getRoot().setVisibility(titleBar.visible.get() ? View.VISIBLE : View.GONE);
                }
            });
        }
        return titleBar;
    }

    public BaseBindToolbarVm getPageVm() {
        return getToolbarVM();
    }

    public TitleBar getToolbarModel() {
        return getTitleBar();
    }

    public Drawable getTintDrawable(int drawableId, int colorId) {
        // mutate() gives this drawable its own state, so the tint does not change other places
        // that load the same resource.
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(this, drawableId).mutate());
        DrawableCompat.setTint(drawable, ContextCompat.getColor(this, colorId));
        return drawable;
    }

    public Drawable tintDrawable(int drawableId, int colorId) {
        return getTintDrawable(drawableId, colorId);
    }

    public void showProgressDialog(String message) {
        if (progressDialog == null) {
            progressDialog = new ECProgressDialog(this);
        }
        // One dialog is reused, and each call replaces its message before showing it.
        progressDialog.messageView.setText(message);
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so its window is not left on a destroyed
        // activity.
        dismissProgressDialog();
        super.onDestroy();
    }

    public static class TitleBar {
        public final ObservableField<String> title;
        public final ObservableInt color = new ObservableInt();
        /**
         * textColor, backIcon and enabled are the same objects as color, leftDrawable and visible;
         * for example, enabled.set(false) sets visible to false and hides the toolbar.
         */
        public final ObservableInt textColor = color;
        public final ObservableField<Drawable> leftDrawable = new ObservableField<>();
        public final ObservableField<Drawable> backIcon = leftDrawable;
        public final ObservableBoolean visible = new ObservableBoolean(true);
        public final ObservableBoolean enabled = visible;

        public TitleBar(ObservableField<String> title) {
            this.title = title;
        }
    }
}
