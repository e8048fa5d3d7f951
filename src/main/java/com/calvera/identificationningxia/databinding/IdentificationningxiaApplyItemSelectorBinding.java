/*
 * Declares the typed surface of the chooser row's binding: a field model and a callback, each held
 * in a protected field. The concrete subclass fills these fields through its setters and reads
 * them when it binds the row or handles a tap. Getters return whatever was last set, and null
 * before that. inflate goes through DataBindingUtil, which builds the concrete binding for this
 * layout.
 */
package com.calvera.identificationningxia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calvera.identificationningxia.R;

/**
 * Binding of identificationningxia_apply_item_selector: a field chosen from a list: name and chosen value; a tap opens the choice.
 */
public abstract class IdentificationningxiaApplyItemSelectorBinding extends ViewDataBinding {
    @Nullable
    protected app.expert.apply.field.ChoiceField mModel;
    @Nullable
    protected app.expert.apply.field.ChoiceField.ChoiceCallback mHandler;

    protected IdentificationningxiaApplyItemSelectorBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Abstract so the subclass can store the model and schedule a rebind in one step.
     */
    public abstract void setModel(@Nullable app.expert.apply.field.ChoiceField model);

    @Nullable
    public app.expert.apply.field.ChoiceField getModel() {
        return mModel;
    }

    public abstract void setHandler(@Nullable app.expert.apply.field.ChoiceField.ChoiceCallback handler);

    @Nullable
    public app.expert.apply.field.ChoiceField.ChoiceCallback getHandler() {
        return mHandler;
    }

    /**
     * With a non-null root and attachToRoot false, root only supplies layout parameters and the
     * row is not added to it.
     */
    public static IdentificationningxiaApplyItemSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.identificationningxia_apply_item_selector, root, attachToRoot);
    }
}
