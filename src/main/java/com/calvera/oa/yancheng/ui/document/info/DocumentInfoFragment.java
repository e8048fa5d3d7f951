/*
 * Shows a read-only detail view of one document. initData reads the document object, a toolbar
 * title and a document type from the launch bundle, sets the title, and passes the rest to
 * DocumentInfoVM.fillFields, whose LiveData fields the layout binds to.
 */
package com.calvera.oa.yancheng.ui.document.info;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.databinding.OaYanchengDocumentInfoFragmentBinding;
import com.calvera.oa.yancheng.data.base.BaseYanchengOAFragment;
import com.calvera.oa.yancheng.data.model.dto.DocumentInfoDTO;

public class DocumentInfoFragment extends BaseYanchengOAFragment<OaYanchengDocumentInfoFragmentBinding, DocumentInfoVM> {

    @Override
    public int getLayoutId() {
        return R.layout.oa_yancheng_document_info_fragment;
    }

    public void setupBinding() {
        // Without a lifecycle owner the layout would not observe the view model's LiveData and
        // would stay blank after fillFields.
        binding.setLifecycleOwner(this);
        binding.setVm(viewModel);
    }

    @Override
    public void bindViewModel(OaYanchengDocumentInfoFragmentBinding binding, DocumentInfoVM vm) {
        setupBinding();
    }

    @Override
    public DocumentInfoVM createViewModel() {
        return ViewModelProviders.of(this, createViewModelFactory()).get(DocumentInfoVM.class);
    }

    @Override
    public void initData(Bundle bundle) {
        // The bundle must carry the document under "intent_data"; fillFields reads its fields
        // directly, so a missing one ends in a NullPointerException.
        DocumentInfoDTO serializableExtra = (DocumentInfoDTO) bundle.getSerializable("intent_data");
        String toolbarTitle = bundle.getString("toolbar_title", "呈批单详情");
        String doc_type = bundle.getString("doc_type");
        String doc_state = bundle.getString("doc_state");
        getToolbarVM().title.set(toolbarTitle);
        viewModel.fillFields(serializableExtra, doc_type);
    }

}
