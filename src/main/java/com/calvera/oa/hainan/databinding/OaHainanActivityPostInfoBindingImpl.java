/*
 * Binds the post-info layout to an OAPostDocInfoVm, showing each of sixteen observable vm fields
 * in its own TextView after a fixed label. A single dirty bit, guarded by synchronizing on the
 * binding, records that something changed. setVm, invalidateAll and any observed field change set
 * that bit and ask for a rebind. executeBindings clears the bit, re-registers all sixteen fields
 * and rewrites every row. The public constructor runs mapBindings first because the super call
 * needs the mapped views.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class OaHainanActivityPostInfoBindingImpl extends OaHainanActivityPostInfoBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each row's view id to its slot in the bindings array; slot 0 is the root, so the
        // rows take slots 1 to 16, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.unit_name, 1);
        sViewsWithIds.put(R.id.incoming_unit_name, 2);
        sViewsWithIds.put(R.id.user_name, 3);
        sViewsWithIds.put(R.id.draft_date, 4);
        sViewsWithIds.put(R.id.accepted_date, 5);
        sViewsWithIds.put(R.id.secret_rank, 6);
        sViewsWithIds.put(R.id.emergency, 7);
        sViewsWithIds.put(R.id.open_way, 8);
        sViewsWithIds.put(R.id.document_number, 9);
        sViewsWithIds.put(R.id.document_get_date, 10);
        sViewsWithIds.put(R.id.register_number, 11);
        sViewsWithIds.put(R.id.main_sending, 12);
        sViewsWithIds.put(R.id.carbon_copy, 13);
        sViewsWithIds.put(R.id.print_count, 14);
        sViewsWithIds.put(R.id.party_work, 15);
        sViewsWithIds.put(R.id.show_in_web, 16);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true even before invalidateAll runs;
     * only bit 1 is set afterwards.
     */
    public long mDirtyFlags = -1L;

    public OaHainanActivityPostInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: the root plus sixteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private OaHainanActivityPostInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 observable slots, one for each vm field, registered as ids 0 to 15 in
        // executeBindings.
        super(bindingComponent, root, 16, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[16]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so that it can be found again from that view.
        setRootTag(root);
        // Schedules a first pass; with no vm yet, that pass only clears registrations and returns,
        // so the layout's own texts stay in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses assignment, not OR, so stale bits, including the initial -1, are replaced by
            // the single bit.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any change until the next executeBindings clears the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 43 is the variable id this binding answers to for vm, the same id setVm reports through
        // notifyPropertyChanged; any other id is refused with false.
        if (43 == variableId) {
            setVm((com.calvera.oa.hainan.vm.OAPostDocInfoVm) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.calvera.oa.hainan.vm.OAPostDocInfoVm vm) {
        // The vm is stored before the flag is set, so a pass triggered by the flag reads the new
        // vm.
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Tells observers of the binding itself that vm changed, apart from the view rebind that
        // follows.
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
            // The flag is cleared before mVm is read, so a change that lands during this pass sets
            // the bit again and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        final com.calvera.oa.hainan.vm.OAPostDocInfoVm vm = mVm;
        // Passing null for a slot drops its old listener, so after setVm(null) or a switch to
        // another vm, no field of the old vm keeps triggering rebinds.
        updateRegistration(0, vm != null ? vm.unitName : null);
        updateRegistration(1, vm != null ? vm.incomingUnitName : null);
        updateRegistration(2, vm != null ? vm.userName : null);
        updateRegistration(3, vm != null ? vm.draftDate : null);
        updateRegistration(4, vm != null ? vm.acceptedDate : null);
        updateRegistration(5, vm != null ? vm.secretRank : null);
        updateRegistration(6, vm != null ? vm.emergency : null);
        updateRegistration(7, vm != null ? vm.openWay : null);
        updateRegistration(8, vm != null ? vm.documentNumber : null);
        updateRegistration(9, vm != null ? vm.documentGetDate : null);
        updateRegistration(10, vm != null ? vm.registerNumber : null);
        updateRegistration(11, vm != null ? vm.mainSending : null);
        updateRegistration(12, vm != null ? vm.carbonCopy : null);
        updateRegistration(13, vm != null ? vm.printCount : null);
        updateRegistration(14, vm != null ? vm.partyWork : null);
        updateRegistration(15, vm != null ? vm.showInWeb : null);
        // With no vm, the views keep whatever text they last had.
        if (vm == null) {
            return;
        }
        // Each row is its fixed label followed by the field's value, or the label alone when the
        // value is null; for example, a null unitName gives the bare label, and a value of X gives
        // the label followed by X.
        unitName.setText("拟稿单位：" + (vm.unitName.get() == null ? "" : vm.unitName.get()));
        incomingUnitName.setText("来文单位：" + (vm.incomingUnitName.get() == null ? "" : vm.incomingUnitName.get()));
        userName.setText("拟稿人：" + (vm.userName.get() == null ? "" : vm.userName.get()));
        draftDate.setText("拟稿时间：" + (vm.draftDate.get() == null ? "" : vm.draftDate.get()));
        acceptedDate.setText("收文时间：" + (vm.acceptedDate.get() == null ? "" : vm.acceptedDate.get()));
        secretRank.setText("密级：" + (vm.secretRank.get() == null ? "" : vm.secretRank.get()));
        emergency.setText("紧急程度：" + (vm.emergency.get() == null ? "" : vm.emergency.get()));
        openWay.setText("公开方式：" + (vm.openWay.get() == null ? "" : vm.openWay.get()));
        documentNumber.setText("文号：" + (vm.documentNumber.get() == null ? "" : vm.documentNumber.get()));
        documentGetDate.setText("取号时间：" + (vm.documentGetDate.get() == null ? "" : vm.documentGetDate.get()));
        registerNumber.setText("登记号：" + (vm.registerNumber.get() == null ? "" : vm.registerNumber.get()));
        mainSending.setText("主送：" + (vm.mainSending.get() == null ? "" : vm.mainSending.get()));
        carbonCopy.setText("抄送：" + (vm.carbonCopy.get() == null ? "" : vm.carbonCopy.get()));
        printCount.setText("印数：" + (vm.printCount.get() == null ? "" : vm.printCount.get()));
        partyWork.setText("党务：" + (vm.partyWork.get() == null ? "" : vm.partyWork.get()));
        showInWeb.setText("网站发布：" + (vm.showInWeb.get() == null ? "" : vm.showInWeb.get()));
    }
}
