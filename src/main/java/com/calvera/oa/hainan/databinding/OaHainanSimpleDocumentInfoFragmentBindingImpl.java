/*
 * Fills the approval sheet from a DocumentInfoVM. Draft institution, user name and mobile each
 * follow a LiveData in the view model, registered in observer slots 0, 1 and 2. A change to any of
 * them, or a new view model, sets the one dirty bit and triggers a pass that rewrites all three
 * texts; tvContent is not touched here.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class OaHainanSimpleDocumentInfoFragmentBindingImpl extends OaHainanSimpleDocumentInfoFragmentBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.draft_institution, 1);
        sViewsWithIds.put(R.id.user_name, 2);
        sViewsWithIds.put(R.id.mobile, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
    }
    public long mDirtyFlags = -1L;

    public OaHainanSimpleDocumentInfoFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private OaHainanSimpleDocumentInfoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the local field count to match the three LiveData slots used in
        // executeBindings; registering a fourth slot would need a larger count.
        super(bindingComponent, root, 3, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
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
        // Only id 59 is accepted, and it is routed to setViewModel.
        if (59 == variableId) {
            setViewModel((com.calvera.oa.hainan.simple.ui.document.info.DocumentInfoVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.calvera.oa.hainan.simple.ui.document.info.DocumentInfoVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    /**
     * Ignores which slot changed and always reports true, so every LiveData update leads to a full
     * rebind of all three texts.
     */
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
        final com.calvera.oa.hainan.simple.ui.document.info.DocumentInfoVM viewModel = mViewModel;
        // Each registration comes before its value is read. With a null view model the slot is
        // released and the text is set to null.
        updateLiveDataRegistration(0, viewModel != null ? viewModel.draftInstitution : null);
        draftInstitution.setText(viewModel != null ? viewModel.draftInstitution.getValue() : null);
        updateLiveDataRegistration(1, viewModel != null ? viewModel.userName : null);
        userName.setText(viewModel != null ? viewModel.userName.getValue() : null);
        updateLiveDataRegistration(2, viewModel != null ? viewModel.mobile : null);
        mobile.setText(viewModel != null ? viewModel.mobile.getValue() : null);
    }
}
