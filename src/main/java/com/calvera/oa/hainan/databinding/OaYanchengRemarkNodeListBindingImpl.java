/*
 * Binds a layout whose root is a NestedScrollView holding a LinearLayout that includes one
 * remark-item layout. The binding forwards invalidation, the lifecycle owner and rebinding to that
 * nested item binding. The constructor maps three view slots through sIncludes, then invalidateAll
 * marks this binding dirty and schedules a rebind. executeBindings clears this binding's flags and
 * then runs the nested binding. A binding counts as pending while either its own flags or the
 * nested binding's pending state say so.
 */
package com.calvera.oa.hainan.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.calvera.oa.hainan.R;
import com.calvera.oa.yancheng.ui.remark.list.RemarkListVM;

public class OaYanchengRemarkNodeListBindingImpl extends OaYanchengRemarkNodeListBinding  {

    /**
     * Declares three bound slots: slot 1, the LinearLayout, includes the remark item layout, and
     * that include's binding is stored in slot 2.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"oa_yancheng_remark_item"},
            new int[] {2},
            new int[] {R.layout.oa_yancheng_remark_item});
    }
    /**
     * Starts at -1, with all bits set, so a freshly built binding reports pending work. Every read
     * and write is guarded by synchronizing on this.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @Nullable
    public final com.calvera.oa.hainan.databinding.OaYanchengRemarkItemBinding mboundView1;

    public OaYanchengRemarkNodeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a three-entry array: index 0 is the
        // scroll view, 1 the LinearLayout passed to super, and 2 the included item binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }
    private OaYanchengRemarkNodeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange never
        // reacting to a change.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            );
        // Clearing the tags removes the layout markers that mapBindings matched on, so the views
        // are not matched again.
        this.root.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.mboundView1 = (com.calvera.oa.hainan.databinding.OaYanchengRemarkItemBinding) bindings[2];
        // Registers the include as a child of this binding, so it takes part in this binding's
        // rebinding.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Called last, after every field is assigned, so the first frame gets a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than OR-ing them in; any nonzero value is enough for
                // hasPendingBindings.
                mDirtyFlags = 0x2L;
        }
        // Runs outside the lock, so the nested binding is invalidated without holding this
        // binding's monitor.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's flags are checked first; if they are clear, pending work in the include
        // still counts.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passing the same owner down lets the include observe LiveData against the same
        // lifecycle.
        mboundView1.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 59 is accepted. For example, setVariable(59, vm) returns true, while any other
        // id returns false so the caller knows the variable was not taken here.
        if (59 == variableId) {
            setViewModel((RemarkListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RemarkListVM viewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever schedules a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the include runs, so a change that arrives during
            // executeBindingsOn marks the binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
    }
}
