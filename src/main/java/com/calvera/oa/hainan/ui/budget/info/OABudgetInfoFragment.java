/*
 * Loads one approval record by the id in the arguments and renders it as a vertical list of rows
 * built in code. loadArguments starts the request into OABudgetInfoVM.budgetInfo.
 * observeBudgetInfo, called from bindVm, watches that LiveData. On success it appends the basic
 * fields, then the in, deveMoney, out and balance sections, each headed by a label looked up from
 * the record's field names. The add methods inflate row layouts and append them to the binding's
 * container in call order, so the order of calls is the order on screen.
 */
package com.calvera.oa.hainan.ui.budget.info;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.base.BaseOAFragment;
import com.calvera.oa.hainan.data.model.entity.OABudgetInAndOutDTO;
import com.calvera.oa.hainan.data.model.entity.OABudgetInfoDTO;
import com.calvera.oa.hainan.databinding.OaHainanFragmentBudgetInOutDetailBinding;
import com.calvera.oa.hainan.databinding.OaHainanFragmentBudgetInfoBinding;
import com.calvera.oa.hainan.databinding.OaHainanFragmentBudgetItemLabelBinding;
import com.calvera.oa.hainan.databinding.OaHainanFragmentBudgetItemMoreBinding;
import com.calvera.oa.hainan.databinding.OaHainanFragmentBudgetItemSimpleBinding;

import app.modules.base.data.model.Resource;
import app.common.util.ToastUtils;
import oa.postdoc.PostDocRepository;
import app.oa.api.OaService;
import assets.detail.list.AssetsDetailListVM;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 预算结算View.
 */
public class OABudgetInfoFragment extends BaseOAFragment {

    public static final int DEFAULT_CODE = 0;

    /**
     * Formats the creation date as 24-hour year-month-day hour:minute:second text. It is used only
     * inside the LiveData observer, which runs on the main thread, so this one instance is never
     * shared across threads.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Override
    public ViewModel createViewModel() {
        // 创建viewModel
        return ViewModelProviders.of(this, getViewModelFactory()).get(OABudgetInfoVM.class);
    }

    @Override
    public void bindVm(ViewDataBinding dataBinding, ViewModel viewModel) {
        OaHainanFragmentBudgetInfoBinding binding = (OaHainanFragmentBudgetInfoBinding) dataBinding;
        OABudgetInfoVM vm = (OABudgetInfoVM) viewModel;
        // This must run once the binding exists, because it sets the binding's lifecycle owner and
        // clears its container before it starts observing.
        observeBudgetInfo();
    }

    @Override
    public int getLayoutId() {
        // 返回layoutId
        return R.layout.oa_hainan_fragment_budget_info;
    }

    @Override
    public void loadArguments(Bundle bundle) {
        getTitleVM().title.set("呈批单详情");
        // The id is wrapped in a BaseQO and sent through the OaService approval-details call.
        // budgetInfo is handed to repository.request as the target of the response, and the
        // observer registered in bindVm renders it.
        String id = bundle.getString("intent_id");
        OABudgetInfoVM vm = (OABudgetInfoVM) viewModel;
        PostDocRepository repository = vm.repository;
        MutableLiveData<Resource<OABudgetInfoDTO>> budgetInfo = vm.budgetInfo;
        BaseQO<String> qo = new BaseQO<>();
        qo.setId(id);
        repository.request(budgetInfo, repository.netManager.getApiClient().createService(OaService.class).getApprovalDetails(qo));
    }


//    region 表单具体数据

    public void observeBudgetInfo() {
        ((OaHainanFragmentBudgetInfoBinding) binding).setLifecycleOwner(this);
        ((OaHainanFragmentBudgetInfoBinding) binding).container.removeAllViews();
        ((OABudgetInfoVM) viewModel).budgetInfo.observe(this, new Observer<Resource<OABudgetInfoDTO>>() {
            @Override
            public void onChanged(Resource<OABudgetInfoDTO> resource) {
                if (resource == null) {
                    return;
                }
                // Any state other than loading dismisses the progress dialog. A failure only
                // toasts, and rows are built only on success with non-null data.
                if (resource.isLoading()) {
                    showProgressDialog("正在加载,请稍后");
                } else {
                    dismissProgressDialog();
                    if (resource.isFailed()) {
                        ToastUtils.showToast(OABudgetInfoFragment.this.context, resource.getMessage(), 1);
                    }
                    if (resource.isSucceed()) {
                        OABudgetInfoDTO data = resource.getData();
                        if (data != null) {
                            int labelHeight = (int) getResources().getDimension(R.dimen.oa_hainan_ten_height);
                            int lineHeight = (int) getResources().getDimension(R.dimen.line_normal_height);
                            List<OABudgetInfoDTO.BudgetFieldDTO> budgetFieldDTOS = data.getBudgetFieldDTOS();
                            // Maps each field key to its display name. With a duplicate key the
                            // later entry wins, and a key with no entry yields null as its section
                            // label.
                            HashMap<String, String> map = new HashMap<>();
                            for (OABudgetInfoDTO.BudgetFieldDTO budgetFieldDTO : budgetFieldDTOS) {
                                map.put(budgetFieldDTO.budgetFieldKey, budgetFieldDTO.budgetFieldName);
                            }

                            addSimpleItem("所在单位", data.getOrganizationType());
                            addSimpleItem("经办人", data.getName());
                            addSimpleItem("所属部门", data.getDepartmentName());
                            // Stays empty when the record has no date, so the row still appears,
                            // with a blank value.
                            String createTime = "";
                            Date createDate = data.getCreateDate();
                            if (createDate != null) {
                                createTime = dateFormat.format(createDate);
                            }
                            addSimpleItem("创建时间", createTime);
                            addSimpleItem("项目名称", data.getTitle());
                            addSimpleItem("资金来源", data.getFundingSource());

                            // Each section is a label, a total row and, except for balance, a
                            // block of detail lines. For example, the name stored under key out
                            // heads the section whose total comes from getOutTotalFee.
                            addLabelItem(map.get("in"));
                            addSimpleItem("收入合计（元）", data.getInTotalFee());
                            addMoreItems(data.getInDTOList());

                            addLabelItem(map.get("deveMoney"));
                            addSimpleItem("合计（元）", data.getDeveTotalFee());
                            addMoreItems(data.getDeveMpneyDTOList());

                            addLabelItem(map.get("out"));
                            addSimpleItem("支出合计（元）", data.getOutTotalFee());
                            addMoreItems(data.getOutDTOList());

                            addLabelItem(map.get("balance"));
                            addSimpleItem("结余（元）", data.getTotalFee());
                        }
                    }
                }
            }
        });

    }

    /**
     * Inflated without attaching and then added explicitly, so the row takes the container's
     * layout params and lands at the end of the list.
     */
    public final void addSimpleItem(String label, String value) {
        LayoutInflater inflater = getLayoutInflater();

        OaHainanFragmentBudgetItemSimpleBinding budgetItemSimpleBinding = DataBindingUtil.inflate(inflater,
                R.layout.oa_hainan_fragment_budget_item_simple, ((OaHainanFragmentBudgetInfoBinding) binding).container, false);
        budgetItemSimpleBinding.setLifecycleOwner(this);
        budgetItemSimpleBinding.setLabel(label);
        budgetItemSimpleBinding.setValue(value);
        ((OaHainanFragmentBudgetInfoBinding) binding).container.addView(budgetItemSimpleBinding.getRoot());
    }

    /**
     * Unlike the other rows, the label text is set on the view directly instead of through a
     * binding variable.
     */
    public final void addLabelItem(String str) {
        LayoutInflater inflater = getLayoutInflater();

        OaHainanFragmentBudgetItemLabelBinding budgetItemLabelBinding = DataBindingUtil.inflate(inflater,
                R.layout.oa_hainan_fragment_budget_item_label, ((OaHainanFragmentBudgetInfoBinding) binding).container, false);
        budgetItemLabelBinding.label.setText(str);
        ((OaHainanFragmentBudgetInfoBinding) binding).container.addView(budgetItemLabelBinding.getRoot());
    }

    /**
     * Adds one block to the page, then adds one detail line per entry, in list order, to that
     * block's own detailContainer. Each line's sort, project name, count, standard, money and
     * remark come from its entry.
     */
    public final void addMoreItems(List<OABudgetInAndOutDTO> list) {
        LayoutInflater inflater = getLayoutInflater();

        OaHainanFragmentBudgetItemMoreBinding budgetItemMoreBinding = DataBindingUtil.inflate(inflater,
                R.layout.oa_hainan_fragment_budget_item_more, ((OaHainanFragmentBudgetInfoBinding) binding).container, false);
        budgetItemMoreBinding.setLifecycleOwner(this);
        // Each block binds a fresh AssetsDetailListVM; nothing in this class reads it back.
        budgetItemMoreBinding.setVm(new AssetsDetailListVM());
        ((OaHainanFragmentBudgetInfoBinding) binding).container.addView(budgetItemMoreBinding.getRoot());

        budgetItemMoreBinding.detailContainer.removeAllViews();
        for (OABudgetInAndOutDTO budgetInAndOutDTO : list) {
            LayoutInflater layoutInflater = getLayoutInflater();

            OaHainanFragmentBudgetInOutDetailBinding budgetInOutDetailBinding = DataBindingUtil.inflate(layoutInflater,
                    R.layout.oa_hainan_fragment_budget_in_out_detail, budgetItemMoreBinding.detailContainer, false);
            budgetInOutDetailBinding.setLifecycleOwner(this);
            // The line is attached before its values are set; the binding's setters then update
            // the attached view.
            budgetItemMoreBinding.detailContainer.addView(budgetInOutDetailBinding.getRoot());
            budgetInOutDetailBinding.setSort(budgetInAndOutDTO.getSort());
            budgetInOutDetailBinding.setProjectName(budgetInAndOutDTO.getProjectName());
            budgetInOutDetailBinding.setCount(budgetInAndOutDTO.getCount());
            budgetInOutDetailBinding.setStandard(budgetInAndOutDTO.getStandard());
            budgetInOutDetailBinding.setMoney(budgetInAndOutDTO.getMoney());
            budgetInOutDetailBinding.setRemark(budgetInAndOutDTO.getRemark());
        }
    }

//    endregion 表单具体数据
}
