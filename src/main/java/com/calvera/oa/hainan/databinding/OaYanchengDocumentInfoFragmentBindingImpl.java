/*
 * Builds the document-info text from a DocumentInfoVM and writes it into the single content view.
 * setVm, invalidateAll or onFieldChange sets the one dirty bit and requests a rebind.
 * executeBindings then reads each LiveData value once and composes the text. No LiveData is
 * registered here, so later value changes appear only after the next setVm or invalidateAll.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class OaYanchengDocumentInfoFragmentBindingImpl extends OaYanchengDocumentInfoFragmentBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
    }
    /**
     * All bits are set until the constructor's invalidateAll resets the value to 1.
     * hasPendingBindings only checks for a non-zero value.
     */
    public long mDirtyFlags = -1L;

    public OaYanchengDocumentInfoFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private OaYanchengDocumentInfoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, since nothing is registered for observation.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]);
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
        // Only id 43 is accepted, and it routes to setVm; any other id returns false.
        if (43 == variableId) {
            setVm((com.calvera.oa.yancheng.ui.document.info.DocumentInfoVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.calvera.oa.yancheng.ui.document.info.DocumentInfoVM vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        final com.calvera.oa.yancheng.ui.document.info.DocumentInfoVM vm = mVm;
        StringBuilder text = new StringBuilder();
        // The draft labels are used only when isDraft holds true. A null or false isDraft, through
        // safeUnbox, falls to the received-document labels.
        if (vm != null && safeUnbox(vm.isDraft.getValue())) {
            text.append("拟稿单位：").append(vm.unitName.getValue()).append("\n拟稿人：").append(vm.userName.getValue())
                    .append("\n拟稿日期：").append(vm.draftDate.getValue());
        } else if (vm != null) {
            text.append("收文单位：").append(vm.acceptedUnitName.getValue()).append("\n来文单位：").append(vm.incomingUnitName.getValue())
                    .append("\n收文日期：").append(vm.acceptedDate.getValue()).append("\n登记号：").append(vm.registerNumber.getValue());
        }
        // Each common line starts with a newline so it follows the last branch line. A draft gives
        // three branch lines plus four common lines, seven in all; a received document gives four
        // plus four, eight in all.
        if (vm != null) {
            text.append("\n文件名称：").append(vm.documentName.getValue()).append("\n紧急程度：").append(vm.emergency.getValue())
                    .append("\n文件类型：").append(vm.documentType.getValue()).append("\n领导审批时间：").append(vm.leaderAuditTime.getValue());
        }
        // With no view model the builder stays empty, so the view is cleared.
        content.setText(text);
    }
}
