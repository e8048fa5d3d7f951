/*
 * Security-patrol detail screen on the shared business detail fragment. bindViewModel shows the
 * patrol date and adds one row per patrol item, each row tagged with its item and showing its
 * option. A MelleLiaTypeDialog is used to pick options: its item listener marks one option as
 * selected, and confirming stores it on the row's item, redraws the row and rebuilds the record's
 * choices. While editable, the date row opens a picker. A date posted to the view model's
 * patrolDate becomes the record's begin date.
 */
package com.calvera.oa.hainan.ui.securitypatroldetail;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.data.model.MelleLiaChooseOption;
import com.calvera.oa.hainan.data.model.MelleLiaItem;
import com.calvera.oa.hainan.data.model.entity.OACommonPageDetail;
import com.calvera.oa.hainan.databinding.OaHainanFragmentSecurityPatrolDetailBinding;
import com.calvera.oa.hainan.ui.common.OABusinessDetailFragment;
import com.calvera.oa.hainan.ui.dialog.mellelia.OAMelleLiaTypeDialogItemVM;
import com.calvera.oa.hainan.ui.dialog.mellelia.OAMelleLiaTypeDialogVM;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import app.mellelia.MelleLiaDateListener;
import app.modules.base.widget.picker.time.DatePicker;

import app.mellelia.MelleLiaItemClickListener;
import oa.hainan.ui.dialog.mellelia.MelleLiaTypeDialog;

/**
 * 安全与保卫记录页（OACommonInfoContainerFragment 内）：记录的事由与巡查各项，点一项在对话框里选它的选项
 */
public class OASecurityPatrolDetailFragment extends OABusinessDetailFragment<OaHainanFragmentSecurityPatrolDetailBinding, OASecurityPatrolDetailVM> {

    @Override
    public int getLayoutId() {
        return R.layout.oa_hainan_fragment_security_patrol_detail;
    }

    @Override
    public Class<OASecurityPatrolDetailVM> viewModelClass() {
        return OASecurityPatrolDetailVM.class;
    }

    @Override
    public String businessType() {
        return ((OASecurityPatrolDetailVM) viewModel).businessType.getValue();
    }

    /**
     * Finishing a patrol needs the record, as the other buttons do
     */
    public boolean checkFinishSafe() {
        // Same check as the other operation buttons.
        return checkOperation();
    }

    @Override
    public void bindViewModel(OaHainanFragmentSecurityPatrolDetailBinding binding, OASecurityPatrolDetailVM viewModel) {
        super.bindViewModel(binding, viewModel);
        binding.setVm(viewModel);
        OACommonPageDetail detail = viewModel.detail.getValue();
        showPatrolDate(binding, viewModel, detail);
        // The date label is shown first, so it appears even when the record has no patrol items.
        if (detail == null || detail.getMelleLiaItems() == null) {
            return;
        }
        for (MelleLiaItem item : detail.getMelleLiaItems()) {
            TextView row = new TextView(getContext());
            // The tag holds the item; showOption and the confirm listener read the item back from
            // the row.
            row.setTag(item);
            showOption(row);
            row.setOnClickListener(new MelleLiaItemClickListener(this, item, row));
            binding.patrolItems.addView(row);
        }
    }

    /**
     * Both dialog listeners dereference it, so it has to be set before either one runs.
     */
    public MelleLiaTypeDialog typeDialog;

    /**
     * The patrol date is the record's begin date, picked in the date dialog while the record can be edited
     */
    public void showPatrolDate(OaHainanFragmentSecurityPatrolDetailBinding binding, OASecurityPatrolDetailVM viewModel, final OACommonPageDetail detail) {
        final TextView date = binding.getRoot().findViewById(R.id.patrol_date);
        // "请选择" is shown when there is no record or no begin date yet.
        date.setText("巡查日期：" + (detail == null || detail.getBusinessBeginDate() == null ? "请选择" : detail.getBusinessBeginDate()));
        // Without a record or edit rights, the label is shown but cannot be clicked and nothing is
        // observed.
        if (detail == null || !checkEdit()) {
            return;
        }
        date.setOnClickListener(v -> new DatePicker.DatePickerBuilder(getContext(), new MelleLiaDateListener(this)).build().show());
        // Each date posted to patrolDate is written into the record as yyyy-MM-dd and shown on the
        // label.
        viewModel.patrolDate.observe(getViewLifecycleOwner(), picked -> {
            detail.setBusinessBeginDate(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(picked));
            date.setText("巡查日期：" + detail.getBusinessBeginDate());
        });
    }

    public static void showOption(TextView row) {
        MelleLiaItem item = (MelleLiaItem) row.getTag();
        // Shows the stored option value, which is the option key that the dialog's selection put
        // there.
        row.setText(item.getItemName() + "：" + (item.getChooseOption() == null ? "请选择" : item.getChooseOption()));
    }

    /**
     * Confirming keeps the chosen option on the item and in the record's choices
     */
    public final OAMelleLiaTypeDialogVM.Listener typeDialogListener = new OAMelleLiaTypeDialogVM.Listener() {
        @Override
        public void onCancel(OAMelleLiaTypeDialogVM vm) {
            typeDialog.dismiss();
        }

        @Override
        public void onConfirm(OAMelleLiaTypeDialogVM vm) {
            // Precondition: optionTextView is the row the dialog was opened for, since its item
            // takes the option.
            TextView row = ((OASecurityPatrolDetailVM) viewModel).optionTextView;
            MelleLiaItem item = (MelleLiaItem) row.getTag();
            // A null selection clears the item's option, and the item is then left out of the
            // choices.
            item.setChooseOption(vm.selectedOption.get());
            showOption(row);
            OACommonPageDetail detail = viewModel.detail.getValue();
            // Choices are rebuilt from every item on each confirm, so earlier picks are kept and
            // each item with an option gives exactly one choice. With three items and two chosen,
            // two choices are stored.
            ArrayList<MelleLiaChooseOption> choices = new ArrayList<>();
            // Rows exist only when the record had items, so the detail and its items are present
            // here.
            for (MelleLiaItem each : detail.getMelleLiaItems()) {
                if (each.getChooseOption() != null) {
                    MelleLiaChooseOption choice = new MelleLiaChooseOption();
                    choice.setItemKey(each.getItemKey());
                    choice.setOptionKey(each.getChooseOption());
                    choices.add(choice);
                }
            }
            detail.setUserChoose(choices);
            typeDialog.dismiss();
        }
    };

    public final OAMelleLiaTypeDialogItemVM.Listener typeDialogItemListener = new OAMelleLiaTypeDialogItemVM.Listener() {
        @Override
        public void onSelect(OAMelleLiaTypeDialogItemVM vm) {
            // Single choice: only the tapped option stays selected.
            for (OAMelleLiaTypeDialogItemVM each : typeDialog.adapter.items) {
                each.selected.set(each == vm);
            }
            // The dialog's selection holds the option key, which onConfirm then copies onto the
            // item.
            typeDialog.viewModel.selectedOption.set(vm.option.getOptionKey());
        }
    };
}
