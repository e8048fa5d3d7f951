/*
 * Shows a read-only list of approval remarks passed in through the fragment's argument bundle.
 * readArguments wraps each RemarkDTO from the "intent_data" list in a RemarkViewModel, collects
 * them in remarkItems, and sends the "toolbar_title" string to both the toolbar model and
 * RemarkListVM. bindData then calls inflateRemarkItems, which rebuilds the remark container with
 * one inflated item binding per collected remark.
 */
package com.calvera.oa.yancheng.ui.remark.list;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.databinding.OaYanchengRemarkItemBinding;
import com.calvera.oa.hainan.databinding.OaYanchengRemarkNodeListBinding;
import com.calvera.oa.yancheng.data.base.BaseYanchengOAFragment;
import com.calvera.oa.yancheng.data.model.dto.RemarkDTO;

import app.core.oa.office.ui.remark.record.RemarkViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RemarkListFragment extends BaseYanchengOAFragment {

    /**
     * 审批备注列表
     */
    public ArrayList<RemarkViewModel> remarkItems = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.oa_yancheng_remark_node_list;
    }

    @Override
    public ViewModel createViewModel() {
        return ViewModelProviders.of(this, createViewModelFactory()).get(RemarkListVM.class);
    }

    /**
     * If "intent_data" is missing or is not an ArrayList, nothing is added and the list shows no
     * rows. remarkItems is appended to and never cleared, so a second call would add every remark
     * again. The cast to ArrayList<RemarkDTO> is unchecked, so an element of another type only
     * fails, with a ClassCastException, inside the loop.
     */
    @Override
    public void readArguments(Bundle arguments) {
        // 获取备注信息
        Serializable remarks = arguments.getSerializable("intent_data");
        if (remarks instanceof ArrayList) {
            List<RemarkDTO> remarkDTOList = (ArrayList<RemarkDTO>) remarks;
            for (RemarkDTO remarkDTO : remarkDTOList) {
                remarkItems.add(new RemarkViewModel(remarkDTO));
            }
        }
        // A missing title gives null, which is set on both the toolbar and the view model.
        String barTitle = arguments.getString("toolbar_title");
        getToolbarModel().title.set(barTitle);
        ((RemarkListVM) viewModel).toolbarTitle.setValue(barTitle);
    }

    /**
     * Both parameters are ignored; the rows come from remarkItems and the fragment's own binding
     * field.
     */
    @Override
    public void bindData(ViewDataBinding oa_yancheng_remark_node_list, ViewModel viewModel) {
        inflateRemarkItems();
    }


    /**
     * Clearing the container first means repeated calls rebuild the rows instead of stacking
     * duplicates. Items are inflated with attachToParent false because addView attaches them
     * afterwards. Each item gets this fragment as lifecycle owner so LiveData in its model can
     * update the row.
     */
    public void inflateRemarkItems() {
        ((OaYanchengRemarkNodeListBinding) binding).setViewModel((RemarkListVM) viewModel);
        List<RemarkViewModel> remarkViewModels = this.remarkItems;
        ((OaYanchengRemarkNodeListBinding) binding).remarkContainer.removeAllViews();
        if (remarkViewModels != null) {
            for (RemarkViewModel remarkViewModel : remarkViewModels) {
                OaYanchengRemarkItemBinding oaLqRemarkItemBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.oa_yancheng_remark_item, ((OaYanchengRemarkNodeListBinding) binding).remarkContainer, false);
                oaLqRemarkItemBinding.setLifecycleOwner(this);
                oaLqRemarkItemBinding.setModel(remarkViewModel);
                ((OaYanchengRemarkNodeListBinding) binding).remarkContainer.addView(oaLqRemarkItemBinding.getRoot());
            }
        }
    }
}
