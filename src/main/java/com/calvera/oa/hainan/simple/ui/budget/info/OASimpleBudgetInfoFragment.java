/*
 * Shows the details of one approval form. loadBudgetInfo reads an id from the arguments and asks
 * the repository to fetch the detail, which arrives in the view model's infoLiveData. observeData,
 * started from bindData, watches that data: it shows or hides a loading dialog, toasts a failure
 * message, and on success hands the DTO to setValue. setValue fills binding.container top to
 * bottom with rows, section labels and detail blocks through the three add helpers, so the order
 * of its calls is the on-screen order.
 */
package com.calvera.oa.hainan.simple.ui.budget.info;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.databinding.OaHainanSimpleFragmentBudgetInOutDetailBinding;
import com.calvera.oa.hainan.databinding.OaHainanSimpleFragmentBudgetInfoBinding;
import com.calvera.oa.hainan.databinding.OaHainanSimpleFragmentBudgetItemLabelBinding;
import com.calvera.oa.hainan.databinding.OaHainanSimpleFragmentBudgetItemMoreBinding;
import com.calvera.oa.hainan.databinding.OaHainanSimpleFragmentBudgetItemSimpleBinding;
import com.calvera.oa.hainan.simple.data.base.BaseSimpleOAFragment;
import com.calvera.oa.hainan.simple.data.model.dto.OASimpleBudgetInfoDTO;

import app.common.util.ToastUtils;
import app.data.remote.simple.SimpleAuditApi;
import app.data.remote.simple.SimpleAuditViewModel;
import app.ui.document.list.state.ListLoadingState;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OASimpleBudgetInfoFragment extends BaseSimpleOAFragment<OaHainanSimpleFragmentBudgetInfoBinding, OASimpleBudgetInfoVM> {
    public static final int defaultFlag = 0;

    /**
     * Uses a 24-hour clock and second precision. It formats only the creation time in setValue.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Override
    public OASimpleBudgetInfoVM createViewModel() {
        return ViewModelProviders.of(this, createViewModelFactory()).get(OASimpleBudgetInfoVM.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.oa_hainan_simple_fragment_budget_info;
    }

    @Override
    public void bindData(OaHainanSimpleFragmentBudgetInfoBinding binding, OASimpleBudgetInfoVM viewData) {
        observeData();
    }

    @Override
    public void loadBudgetInfo(Bundle bundle) {

        getToolbarVM().title.set("呈批单详情");

        // Reads the form id from the "intent_id" argument, wraps it in a BaseQO and sends it as
        // the detail query. The repository writes the loading, failed and succeeded states into
        // infoLiveData, where observeData picks them up.
        String budgetId = bundle.getString("intent_id");
        SimpleAuditViewModel repository = viewData.repository;
        BaseQO<String> qo = new BaseQO<>();
        qo.setId(budgetId);
        repository.load(viewData.infoLiveData,
                repository.provider.getServiceFactory().create(SimpleAuditApi.class).queryApprovalDetails(qo));
    }

    public void observeData() {
        binding.setLifecycleOwner(this);
        // The container is emptied only here, once, before observing, so every row setValue adds
        // is appended after the views already present.
        binding.container.removeAllViews();

        // A null Resource is ignored. A result that is not loading always hides the dialog before
        // its failed or succeeded branch runs.
        viewData.infoLiveData.observe(this, result -> {
            if (result != null) {
                if (result.isLoading()) {
                    showLoading("正在加载,请稍后");
                } else {
                    hideLoading();
                    if (result.isFailed()) {
                        ToastUtils.showToast(context, result.getMessage(), 1);
                    }
                    if (result.isSucceed()) {
                        setValue(result.getData());
                    }
                }
            }
        });
    }

    /**
     * Builds the page in a fixed order: header rows, then the income, deve-money and expense
     * sections (each a label, a total row and its detail rows), and last the balance label and
     * total. A null DTO adds nothing.
     */
    private void setValue(OASimpleBudgetInfoDTO dto) {
        if (dto == null) {
            return;
        }
        float lineSpace = getResources().getDimension(R.dimen.oa_hainan_ten_height);
        float lineHeight = getResources().getDimension(R.dimen.line_normal_height);


        List<OASimpleBudgetInfoDTO.BudgetFieldDTO> budgetFields = dto.budgetFieldDTOS;
        // Maps each field key to its display name so that section labels come from the server. If
        // a key repeats, the later name wins. A key that never arrives gives a null label text.
        Map<String, String> map = new HashMap<>();
        for (OASimpleBudgetInfoDTO.BudgetFieldDTO field : budgetFields) {
            map.put(field.budgetFieldKey, field.budgetFieldName);
        }

        // 专科分会
        addInfoItem("专科分会", dto.draftInstitution);
        // 创建时间
        addInfoItem("创建时间", dto.createDate == null ? "" : dateFormat.format(dto.createDate));
        // 活动名称
        addInfoItem("活动名称", dto.title);
        // 活动时间
        addInfoItem("活动时间", dto.activityTime);
        // 资金来源
        addInfoItem("资金来源", dto.fundingSource);
        // 分会主委姓名
        addInfoItem("分会主委姓名", dto.branchChairmanName);
        // 收入
        addLabelItem(map.get("in"));
        addInfoItem("收入合计（元）", dto.inTotalFee);
        addDetailItems(dto.inDTOList);
        addLabelItem(map.get("deveMoney"));
        addInfoItem("合计（元）", dto.deveTotalFee);
        addDetailItems(dto.deveMpneyDTOList);
        // 支出
        addLabelItem(map.get("out"));
        addInfoItem("支出合计（元）", dto.outTotalFee);
        addDetailItems(dto.outDTOList);
        // 结余
        addLabelItem(map.get("balance"));
        addInfoItem("结余（元）", dto.totalFee);
    }

    /**
     * Inflates without attaching, so layout params come from the container, then appends the row
     * to the end of it.
     */
    public final void addInfoItem(String title, String content) {

        OaHainanSimpleFragmentBudgetItemSimpleBinding item = OaHainanSimpleFragmentBudgetItemSimpleBinding
                .inflate(getLayoutInflater(), binding.container, false);
        item.setLifecycleOwner(this);
        item.setTitle(title);
        item.setContent(content);
        binding.container.addView(item.getRoot());
    }

    public final void addLabelItem(String labelName) {

        OaHainanSimpleFragmentBudgetItemLabelBinding labelBinding = OaHainanSimpleFragmentBudgetItemLabelBinding
                .inflate(getLayoutInflater(), binding.container, false);
        labelBinding.tvLabel.setText(labelName);
        binding.container.addView(labelBinding.getRoot());
    }

    /**
     * Adds one block holding its own fresh ListLoadingState, then one row per entry in list order.
     * An empty list leaves the block with no rows.
     */
    public final void addDetailItems(List<OASimpleBudgetInfoDTO.OABudgetInAndOutDTO> list) {
        OaHainanSimpleFragmentBudgetItemMoreBinding moreBinding = OaHainanSimpleFragmentBudgetItemMoreBinding
                .inflate(getLayoutInflater(), binding.container, false);
        moreBinding.setLifecycleOwner(this);
        ListLoadingState loadingState = new ListLoadingState();
        moreBinding.setLoadingState(loadingState);
        binding.container.addView(moreBinding.getRoot());

        moreBinding.detailContainer.removeAllViews();
        for (OASimpleBudgetInfoDTO.OABudgetInAndOutDTO object : list) {
            OaHainanSimpleFragmentBudgetInOutDetailBinding inoutDetailBinding = OaHainanSimpleFragmentBudgetInOutDetailBinding
                    .inflate(getLayoutInflater(), moreBinding.detailContainer, false);
            inoutDetailBinding.setLifecycleOwner(this);

            // Each row is attached first and then given its six bound values: sort, project name,
            // count, standard, money and remark.
            moreBinding.detailContainer.addView(inoutDetailBinding.getRoot());

            inoutDetailBinding.setSort(object.sort);
            inoutDetailBinding.setProjectName(object.projectName);
            inoutDetailBinding.setCount(object.count);
            inoutDetailBinding.setStandard(object.standard);
            inoutDetailBinding.setMoney(object.money);
            inoutDetailBinding.setRemark(object.remark);
        }
    }

}
