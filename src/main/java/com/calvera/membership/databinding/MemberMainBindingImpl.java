/*
 * Renders the main screen from MemberMainVM: the apply status becomes a labelled status line, the
 * branch member becomes its branch line, and canApply chooses the main button's caption. Setting
 * vm, or any change in the three watched LiveData, marks mDirtyFlags and schedules
 * executeBindings, which re-registers all three and redraws every text in one pass.
 */
package com.calvera.membership.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.membership.BR;
import com.calvera.membership.R;
import com.calvera.membership.data.model.entity.BranchMember;
import com.calvera.membership.ui.main.MemberMainVM;
import com.youth.banner.Banner;

public class MemberMainBindingImpl extends MemberMainBinding {
    /**
     * Maps view ids to slots so mapBindings puts the banner, main button and recycler view at 3, 4
     * and 5, after the root and the two tagged text views at 0 to 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.main_button, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    // 任一变量或 LiveData 变化时整体重新绑定
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;

    public MemberMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MemberMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching the LiveData registration slots 0, 1 and 2 used in
        // executeBindings.
        super(bindingComponent, root, 3, (Banner) bindings[3], (TextView) bindings[4], (RecyclerView) bindings[5]);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vm == variableId) {
            setVm((MemberMainVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable MemberMainVM vm) {
        this.mVm = vm;
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Returning true makes the base class request a rebind; which field changed is ignored,
        // since every pass redraws everything.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared before reading the view model, so a change arriving mid-pass sets the flag
            // again and gets another pass.
            mDirtyFlags = 0;
        }
        MemberMainVM vm = mVm;
        updateLiveDataRegistration(0, vm != null ? vm.applyStatus : null);
        updateLiveDataRegistration(1, vm != null ? vm.canApply : null);
        updateLiveDataRegistration(2, vm != null ? vm.branchMember : null);
        // Null when there is no view model or applyStatus holds no value; the status line then
        // gets null text instead of a label.
        String status = vm != null && vm.applyStatus.getValue() != null ? vm.applyStatus.getValue().getData() : null;
        TextViewBindingAdapter.setText(mboundView1, status == null ? null : "入会状态：" + statusText(status));
        BranchMember branch = vm != null && vm.branchMember.getValue() != null ? vm.branchMember.getValue().getData() : null;
        TextViewBindingAdapter.setText(mboundView2, branch == null ? null : "所在分会：" + branch.getBranchName());
        // canApply 为真表示已有申请
        TextViewBindingAdapter.setText(mainButton, vm != null && safeUnbox(vm.canApply.getValue()) ? "查看申请" : "申请入会");
    }

    /**
     * Needs a non-null status, since a String switch throws on null, which the caller rules out;
     * any code other than the four listed gets the default label.
     */
    private static String statusText(String status) {
        switch (status) {
            case "approved":
                return "已入会";
            case "not_apply":
                return "未申请";
            case "paymentWait":
                return "待缴费";
            case "disapproved":
                return "未通过";
            default:
                return "审核中";
        }
    }
}
