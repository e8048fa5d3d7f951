/*
 * Shows one document's details read-only. initData takes the DocumentInfoDTO passed under
 * "intent_data", sets the toolbar title, and copies the institution, user name, mobile and content
 * into DocumentInfoVM's LiveData. bindObservers, run from bindViewModel, gives the VM to the
 * layout binding and renders content as HTML into tvContent.
 */
package com.calvera.oa.hainan.simple.ui.document.info;

import android.os.Bundle;
import android.text.Html;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.databinding.OaHainanSimpleDocumentInfoFragmentBinding;
import com.calvera.oa.hainan.simple.data.base.BaseSimpleOAFragment;
import com.calvera.oa.hainan.simple.data.model.dto.DocumentInfoDTO;

/**
 * 文件详情
 */

public class DocumentInfoFragment extends BaseSimpleOAFragment<OaHainanSimpleDocumentInfoFragmentBinding, DocumentInfoVM> {

    public static final int DEFAULT_INDEX = 0;

    @Override
    public void bindViewModel(OaHainanSimpleDocumentInfoFragmentBinding binding, DocumentInfoVM viewModel) {
        bindObservers();
    }

    @Override
    public DocumentInfoVM createViewModel() {
        // The VM is built through the base factory because its constructor needs AppContext and
        // SimpleAuditViewModel. Scoping it to this fragment keeps it across configuration changes.
        return ViewModelProviders.of(this, createViewModelFactory()).get(DocumentInfoVM.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.oa_hainan_simple_document_info_fragment;
    }

    @Override
    public void initData(Bundle intentBundle) {
        // Precondition: the caller must put a DocumentInfoDTO under "intent_data", since the field
        // copies below dereference it.
        DocumentInfoDTO documentInfoDTO = (DocumentInfoDTO) intentBundle.getSerializable("intent_data");
        // The default title is used when the caller sends no "toolbar_title".
        String title = intentBundle.getString("toolbar_title", "呈批单详情");
        getToolbarVM().title.set(title);

        DocumentInfoVM infoVM = viewModel;
        infoVM.draftInstitution.setValue(documentInfoDTO.getDraftInstitution());
        infoVM.userName.setValue(documentInfoDTO.getUserName());
        infoVM.mobile.setValue(documentInfoDTO.getMobile());
        infoVM.content.setValue(documentInfoDTO.getContent());
    }

    public void bindObservers() {
        // A lifecycle owner is required for LiveData bound in the layout to refresh the views.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);

        // Content is observed here rather than in the layout because it holds HTML markup.
        // Html.fromHtml turns it into styled text, and null values are skipped.
        viewModel.content.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                if (null != s) {
                    binding.tvContent.setText(Html.fromHtml(s));
                }
            }
        });
    }
}
