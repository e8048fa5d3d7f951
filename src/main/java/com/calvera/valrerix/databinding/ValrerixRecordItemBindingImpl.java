/*
 * Binds one record row of a list to a RecordItemViewModel and forwards taps on the row to a
 * RecordItemListener. Six LiveData fields of the view model are observed as local fields 0 to 5,
 * and each uses dirty bit 1 << id. Replacing the view model sets bit 0x40, replacing the listener
 * sets 0x80, and a full invalidation sets 0x100. Setters and LiveData callbacks only set bits and
 * request a rebind. executeBindings later takes the bits, re-reads only the affected LiveData, and
 * pushes the values into the five TextViews and the row's click listener.
 */
package com.calvera.valrerix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvera.valrerix.R;

import app.modules.valrerix.generated.callback.ClickListener;
import valrerix.ui.record.RecordItemViewModel;

public class ValrerixRecordItemBindingImpl extends ValrerixRecordItemBinding implements ClickListener.Listener {

    /**
     * Pending-change bitmask, read and written only inside synchronized(this). It starts as -1,
     * but the constructor's invalidateAll immediately overwrites it with 0x100.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    /**
     * Shared click handler built with source id 1; it calls back into _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    // 项目名称
    private static final int LIVE_DATA_PROJECT_NAME = 1;
    // 得分
    private static final int LIVE_DATA_SCORE_TEXT = 0;
    // 分数类型
    private static final int LIVE_DATA_SCORE_TYPE_TEXT = 2;
    // 完成状态
    private static final int LIVE_DATA_STATUS_TEXT = 4;
    // 生效时间
    private static final int LIVE_DATA_EFFECTIVE_DATE_TEXT = 3;
    // 是否通过
    private static final int LIVE_DATA_PASSED = 5;

    public ValrerixRecordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the six tagged views of the layout into bindings[0..5], which the
        // private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private ValrerixRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields are declared here, one per LiveData constant above.
        super(bindingComponent, root, 6
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags that located each view are cleared once the view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Schedules the first full bind, so every view is populated before the row is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. That is enough because 0x100 is included in
                // every mask checked in executeBindings, so all views are rebound anyway.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit, including a bit for listener-only changes,
            // has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 59 goes to setViewModel and id 54 to setListener. Any other id is rejected by
        // returning false, and nothing is stored.
        if (59 == variableId) {
            setViewModel((RecordItemViewModel) variable);
        }
        else if (54 == variableId) {
            setListener((RecordItemViewModel.RecordItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RecordItemViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every per-field mask, for example 0x141 and 0x142. A new view
            // model therefore re-reads all six LiveData fields and re-registers observers on the
            // new instances.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable RecordItemViewModel.RecordItemListener Listener) {
        mListener = Listener;
        synchronized(this) {
            // Bit 0x80 appears in no view-updating mask, so a new listener changes no view. Clicks
            // read mListener at the moment they happen.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id to the matching bit-setter. Unknown ids return false, which
        // signals that no rebind is needed.
        switch (localFieldId) {
            case LIVE_DATA_SCORE_TEXT :
                return onChangeViewModelScoreText(fieldId);
            case LIVE_DATA_PROJECT_NAME :
                return onChangeViewModelProjectName(fieldId);
            case LIVE_DATA_SCORE_TYPE_TEXT :
                return onChangeViewModelScoreTypeText(fieldId);
            case LIVE_DATA_STATUS_TEXT :
                return onChangeViewModelStatusText(fieldId);
            case LIVE_DATA_EFFECTIVE_DATE_TEXT :
                return onChangeViewModelEffectiveDateText(fieldId);
            case LIVE_DATA_PASSED :
                return onChangeViewModelPassed(fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole LiveData value changed
    public final boolean onChangeViewModelScoreText(int fieldId) {
        // Any other fieldId is ignored and the method returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelProjectName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelScoreTypeText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelStatusText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEffectiveDateText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPassed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while binding is
        // in progress sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelScoreTextGet = null;
        java.lang.String viewModelProjectNameGet = null;
        java.lang.String viewModelScoreTypeTextGet = null;
        int colorSuccessOrDefault = 0;
        java.lang.String viewModelStatusTextGet = null;
        RecordItemViewModel viewModel = mViewModel;
        java.lang.String viewModelEffectiveDateTextGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelScoreText = null;
        java.lang.Boolean viewModelPassedGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProjectName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelScoreTypeText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStatusText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEffectiveDateText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPassed = null;

        // 0x17f covers the six LiveData bits, the view-model bit and the invalidate bit. A change
        // to the listener alone (0x80) skips all reading.
        if ((dirtyFlags & 0x17fL) != 0) {

            // Each block runs for its own bit, a new view model, or full invalidation. If only
            // projectName changes, dirtyFlags is 0x2, so only the 0x142 block reads a value and
            // only mboundView1 is updated.
            if ((dirtyFlags & 0x141L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.scoreText
                        viewModelScoreText = viewModel.scoreText;
                    }
                    // Called even when the LiveData is null, which happens when viewModel is null.
                    // That swaps or drops the observer for local field 0.
                    updateLiveDataRegistration(LIVE_DATA_SCORE_TEXT, viewModelScoreText);

                    if (viewModelScoreText != null) {
                        // read viewModel.scoreText.getValue()
                        viewModelScoreTextGet = viewModelScoreText.getValue();
                    }
                }
            if ((dirtyFlags & 0x142L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.projectName
                        viewModelProjectName = viewModel.projectName;
                    }
                    updateLiveDataRegistration(LIVE_DATA_PROJECT_NAME, viewModelProjectName);

                    if (viewModelProjectName != null) {
                        // read viewModel.projectName.getValue()
                        viewModelProjectNameGet = viewModelProjectName.getValue();
                    }
                }
            if ((dirtyFlags & 0x144L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.scoreTypeText
                        viewModelScoreTypeText = viewModel.scoreTypeText;
                    }
                    updateLiveDataRegistration(LIVE_DATA_SCORE_TYPE_TEXT, viewModelScoreTypeText);

                    if (viewModelScoreTypeText != null) {
                        // read viewModel.scoreTypeText.getValue()
                        viewModelScoreTypeTextGet = viewModelScoreTypeText.getValue();
                    }
                }
            if ((dirtyFlags & 0x148L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.effectiveDateText
                        viewModelEffectiveDateText = viewModel.effectiveDateText;
                    }
                    updateLiveDataRegistration(LIVE_DATA_EFFECTIVE_DATE_TEXT, viewModelEffectiveDateText);

                    if (viewModelEffectiveDateText != null) {
                        // read viewModel.effectiveDateText.getValue()
                        viewModelEffectiveDateTextGet = viewModelEffectiveDateText.getValue();
                    }
                }
            if ((dirtyFlags & 0x150L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.statusText
                        viewModelStatusText = viewModel.statusText;
                    }
                    updateLiveDataRegistration(LIVE_DATA_STATUS_TEXT, viewModelStatusText);

                    if (viewModelStatusText != null) {
                        // read viewModel.statusText.getValue()
                        viewModelStatusTextGet = viewModelStatusText.getValue();
                    }
                }
            if ((dirtyFlags & 0x160L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.passed
                        viewModelPassed = viewModel.passed;
                    }
                    updateLiveDataRegistration(LIVE_DATA_PASSED, viewModelPassed);

                    if (viewModelPassed != null) {
                        // read viewModel.passed.getValue()
                        viewModelPassedGet = viewModelPassed.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.passed.getValue())
                    boolean viewModelPassedGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelPassedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPassedGet);
                    // These bits are set only on the local copy and nothing read later depends on
                    // them.
                    if ((dirtyFlags & 0x160L) != 0) {
                        if (viewModelPassedGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelPassedGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // passed ? @color/valrerix_text_status_success : @color/text_global_price
                    colorSuccessOrDefault = viewModelPassedGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelPassedGet ? getColorFromResource(mboundView5, R.color.valrerix_text_status_success) : getColorFromResource(mboundView5, R.color.text_global_price);
                }
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The click listener is attached only on full invalidation (0x100), because mCallback1
            // never changes.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // With no view model, viewModelProjectNameGet stays null and the text is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelProjectNameGet);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelScoreTypeTextGet);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelScoreTextGet);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelEffectiveDateTextGet);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelStatusTextGet);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            // mboundView5 takes both the status text (bit 0x10) and this color (bit 0x20), which
            // update independently of each other.
            this.mboundView5.setTextColor(colorSuccessOrDefault);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        RecordItemViewModel viewModel = mViewModel;
        // listener
        RecordItemViewModel.RecordItemListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            // The view model read at click time is passed on and may be null. When no listener is
            // set, the tap does nothing.
            listener.onRecordBound(viewModel);
        }
    }
}
