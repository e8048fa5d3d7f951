/*
 * Builds a read-only contract detail screen from one OACommonPageContractDetailDTO, which initData
 * takes from the "intent_data" bundle entry. The screen is a vertical list of inflated label/value
 * rows. bindViewModel triggers fillContractInfo, which relies on initData having already stored
 * contractDetail. addInfoItem inflates one simple row per field and appends it to the container,
 * while the summary uses a multiline row. Dates, the amount and the status code are turned into
 * display text before they are passed on.
 */
package com.calvera.oa.hainan.ui.contract.info;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProviders;

import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.base.BaseOAFragment;
import com.calvera.oa.hainan.data.model.entity.OACommonPageContractDetailDTO;
import com.calvera.oa.hainan.databinding.OaHainanFragmentContractInfoBinding;
import com.calvera.oa.hainan.databinding.OaHainanFragmentContractItemMultilineBinding;
import com.calvera.oa.hainan.databinding.OaHainanFragmentContractItemSimpleBinding;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class OAContractInfoFragment extends BaseOAFragment<OaHainanFragmentContractInfoBinding, OAContractInfoVM> {

    public OACommonPageContractDetailDTO contractDetail;
    /**
     * Formats the creation timestamp to the second, while dateFormat below keeps only the day for
     * the signing date; both use the default time zone.
     */
    public SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    public void initData(Bundle bundle) {
        getTitleBarVM().title.set("呈批单详情");
        // Any other object under this key leaves contractDetail null, and the screen then shows no
        // rows.
        Serializable serializableExtra = bundle.getSerializable("intent_data");
        if (serializableExtra instanceof OACommonPageContractDetailDTO) {
            contractDetail = (OACommonPageContractDetailDTO) serializableExtra;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.oa_hainan_fragment_contract_info;
    }

    @Override
    public OAContractInfoVM createViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(OAContractInfoVM.class);
    }

    @Override
    public void bindViewModel(OaHainanFragmentContractInfoBinding binding, OAContractInfoVM viewModel) {
        super.bindViewModel(binding, viewModel);
        fillContractInfo();
    }

    public void fillContractInfo() {
        dataBinding.setLifecycleOwner(this);
        // Clearing first means a repeated call rebuilds the rows instead of appending duplicates,
        // and a null contract leaves the container empty.
        dataBinding.container.removeAllViews();
        if (null == contractDetail) {
            return;
        }
        // Dimensions are truncated to whole pixels. tenHeight is used only as the bottom margin of
        // the creation time row, which sets it apart from the rows after it.
        int tenHeight = (int) getResources().getDimension(R.dimen.oa_hainan_ten_height);
        int itemHeight = (int) getResources().getDimension(R.dimen.line_normal_height);
        addInfoItem("承办单位", contractDetail.getUnitName(), itemHeight);
        addInfoItem("承办人", contractDetail.getUserName(), itemHeight);
        addInfoItem("承办人联系方式", contractDetail.getMobile(), itemHeight);
        addInfoItem("承办部门", contractDetail.getDepartmentName(), itemHeight);
        Date createDate = contractDetail.getCreateDate();
        addInfoItem("承办时间", createDate == null ? "" : dateTimeFormat.format(createDate), tenHeight);
        addInfoItem("合同名称", contractDetail.getContractTitle(), itemHeight);
        addInfoItem("签约方", contractDetail.getContractParty(), itemHeight);
        addInfoItem("签约方联系方式", contractDetail.getPartyMobile(), itemHeight);
        Double amount = contractDetail.getContractAmount();
        // Always shows exactly two decimals, so 1234.5 becomes "1234.50" and 12 becomes "12.00"; a
        // null amount shows an empty value.
        addInfoItem("合同金额（元）", amount == null ? "" : new DecimalFormat("0.00").format(amount), itemHeight);
        Date signDate = contractDetail.getSignDate();
        addInfoItem("合同签订日期", signDate == null ? "" : dateFormat.format(signDate), itemHeight);
        addInfoItem("合同页数", contractDetail.getContractPageCount(), itemHeight);
        String summary = contractDetail.getBusinessRemark();
        // The summary row is inflated without attaching and then added explicitly, so it lands
        // between the page count row and the status row in call order.
        OaHainanFragmentContractItemMultilineBinding multilineBinding =
                OaHainanFragmentContractItemMultilineBinding.inflate(getLayoutInflater(), dataBinding.container, false);
        multilineBinding.tvTitle.setText("内容摘要");
        multilineBinding.tvContent.setText(summary);
        dataBinding.container.addView(multilineBinding.getRoot());
        String statusCode = contractDetail.getContractStatus();
        String status;
        // A null code is mapped to "" because switching on a null String throws
        // NullPointerException; the empty string and any unrecognised code both fall to the
        // default label.
        switch (null == statusCode ? "" : statusCode) {
            case "not_execute":
                status = "未执行";
                break;
            case "executing":
                status = "执行中";
                break;
            case "executed":
                status = "履行完成";
                break;
            default:
                status = "未知状态";
                break;
        }
        addInfoItem("合同执行状态", status, itemHeight);
        addInfoItem("合同编号", contractDetail.getContractNumber(), itemHeight);
    }

    /**
     * Inflates one row against the container, sets its label and value, and gives it bottomSpace
     * pixels of bottom margin. Rows appear in the order of the calls.
     */
    public final void addInfoItem(String key, String value, int bottomSpace) {
        OaHainanFragmentContractItemSimpleBinding binding =
                OaHainanFragmentContractItemSimpleBinding.inflate(getLayoutInflater(), dataBinding.container, false);
        binding.setLifecycleOwner(this);
        binding.tvTitle.setText(key);
        binding.tvContent.setText(value);
        LinearLayout.LayoutParams lp;
        // Reusing the inflated params keeps the sizes from the layout XML and only overrides the
        // margin; they must be LinearLayout params or the cast fails. When no params exist, full
        // width and content height are used.
        if (binding.itemContainer.getLayoutParams() != null) {
            lp = (LinearLayout.LayoutParams) binding.itemContainer.getLayoutParams();
        } else {
            lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        lp.bottomMargin = bottomSpace;
        binding.itemContainer.setLayoutParams(lp);
        dataBinding.container.addView(binding.getRoot());
    }
}
