/*
 * Shows and edits a meeting record's two type fields inside the shared business-record page.
 * bindViewModel fills the two labels from the record. Only when the page is editable, each tap on
 * a label opens a fresh single-choice dialog, built from the record's list of types with the
 * current one marked. Tapping an item marks just that item and stores its type in the dialog's
 * model, and confirming writes the title into the record, refreshes the labels and closes the
 * dialog. Choosing a meeting type also sets the page's current flow node to that type's id, which
 * the base submit sends.
 */
package com.calvera.oa.hainan.ui.agenda;

import android.widget.TextView;

import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.data.model.SimpleBean;
import com.calvera.oa.hainan.data.model.entity.OACommonPageDetail;
import com.calvera.oa.hainan.databinding.OaHainanFragmentAgendaDetailBinding;
import com.calvera.oa.hainan.ui.common.OABusinessDetailFragment;
import com.calvera.oa.hainan.ui.dialog.meetingtype.OAMeetingTypeDialogItemVM;
import com.calvera.oa.hainan.ui.dialog.meetingtype.OAMeetingTypeDialogVM;
import com.calvera.oa.hainan.ui.dialog.planmeetingtype.OAPlanMeetingTypeDialogItemVM;
import com.calvera.oa.hainan.ui.dialog.planmeetingtype.OAPlanMeetingTypeDialogVM;

import java.util.ArrayList;
import java.util.List;

import dialog.meetingtype.MeetingTypeDialog;
import dialog.planmeetingtype.PlanMeetingTypeDialog;

/**
 * 会议记录页（OACommonInfoContainerFragment 内）：the meeting type (its flow's first node becomes
 * the current node) and the plan type, each chosen in its dialog while the record can be edited
 */
public class OAAgendaDetailFragment extends OABusinessDetailFragment<OaHainanFragmentAgendaDetailBinding, OAAgendaDetailVM> {

    /**
     * Rebuilt on every tap of its label; the listeners below reach the dialog through these
     * fields, so they act on the one most recently opened.
     */
    public MeetingTypeDialog meetingTypeDialog;
    public PlanMeetingTypeDialog planMeetingTypeDialog;
    public TextView meetingType;
    public TextView planMeetingType;

    @Override
    public int getLayoutId() {
        return R.layout.oa_hainan_fragment_agenda_detail;
    }

    @Override
    public Class<OAAgendaDetailVM> viewModelClass() {
        return OAAgendaDetailVM.class;
    }

    @Override
    public String businessType() {
        // Null when nothing set it; OABusinessDetailVM.type then falls back to the loaded record's
        // type.
        return ((OAAgendaDetailVM) viewModel).businessType.getValue();
    }

    @Override
    public void bindViewModel(OaHainanFragmentAgendaDetailBinding binding, OAAgendaDetailVM viewModel) {
        super.bindViewModel(binding, viewModel);
        binding.setVm(viewModel);
        // Creates an empty record when none was loaded, so the click lambdas below hold a non-null
        // record.
        final OACommonPageDetail detail = detail();
        meetingType = binding.getRoot().findViewById(R.id.meeting_type);
        planMeetingType = binding.getRoot().findViewById(R.id.plan_meeting_type);
        showTypes(detail);
        // Read-only pages stop here: the labels show the record but get no click listeners.
        if (!checkEdit()) {
            return;
        }
        meetingType.setOnClickListener(v -> {
            meetingTypeDialog = new MeetingTypeDialog(getContext(), meetingTypeListener, meetingTypeItemListener);
            meetingTypeDialog.vm.title.set("请选择会议类型");
            List<OAMeetingTypeDialogItemVM> items = new ArrayList<>();
            // A missing list gives an empty dialog. An item starts marked when its title equals
            // the record's meeting type: with record type A and items A and B, only A starts
            // marked.
            for (SimpleBean type : detail.getMeetingTypes() == null ? new ArrayList<SimpleBean>() : detail.getMeetingTypes()) {
                items.add(new OAMeetingTypeDialogItemVM(type, type.getTitle().equals(detail.getMeetingTypeOne())));
            }
            meetingTypeDialog.adapter.setData(items);
            meetingTypeDialog.show();
        });
        planMeetingType.setOnClickListener(v -> {
            planMeetingTypeDialog = new PlanMeetingTypeDialog(getContext(), planMeetingTypeListener, planMeetingTypeItemListener);
            planMeetingTypeDialog.vm.title.set("请选择计划类型");
            List<OAPlanMeetingTypeDialogItemVM> items = new ArrayList<>();
            for (SimpleBean type : detail.getPlanMeetingTypes() == null ? new ArrayList<SimpleBean>() : detail.getPlanMeetingTypes()) {
                items.add(new OAPlanMeetingTypeDialogItemVM(type, type.getTitle().equals(detail.getMeetingTypeTwo())));
            }
            planMeetingTypeDialog.adapter.setData(items);
            planMeetingTypeDialog.show();
        });
    }

    public void showTypes(OACommonPageDetail detail) {
        // A null type reads 请选择, so a new record shows 会议类型：请选择 until the first confirm.
        meetingType.setText("会议类型：" + (detail.getMeetingTypeOne() == null ? "请选择" : detail.getMeetingTypeOne()));
        planMeetingType.setText("计划类型：" + (detail.getMeetingTypeTwo() == null ? "请选择" : detail.getMeetingTypeTwo()));
    }

    /**
     * The page's record, kept by the base page (a blank form gets one on the first choice)
     */
    public OACommonPageDetail detail() {
        // viewModel.detail is null when the container passed no record or one of another type (see
        // the base initData). The empty record is stored, so later calls return the same object.
        if (viewModel.detail.getValue() == null) {
            viewModel.detail.setValue(new OACommonPageDetail());
        }
        return viewModel.detail.getValue();
    }

    public final OAMeetingTypeDialogItemVM.MeetingTypeItemListener meetingTypeItemListener = new OAMeetingTypeDialogItemVM.MeetingTypeItemListener() {
        @Override
        public void onSelect(OAMeetingTypeDialogItemVM vm) {
            // Reference comparison leaves exactly one item marked, the tapped one, and clears all
            // others.
            for (OAMeetingTypeDialogItemVM each : meetingTypeDialog.adapter.items) {
                each.selected.set(each == vm);
            }
            // Only the type is kept in the dialog model; onConfirm reads it from there.
            meetingTypeDialog.vm.selected = vm.type;
        }
    };

    public final OAMeetingTypeDialogVM.MeetingTypeDialogListener meetingTypeListener = new OAMeetingTypeDialogVM.MeetingTypeDialogListener() {
        @Override
        public void onCancel(OAMeetingTypeDialogVM vm) {
            meetingTypeDialog.dismiss();
        }

        @Override
        public void onConfirm(OAMeetingTypeDialogVM vm) {
            // With nothing stored, confirm just closes the dialog and leaves the record as it was.
            if (vm.selected != null) {
                detail().setMeetingTypeOne(vm.selected.getTitle());
                // The chosen meeting type's id becomes the current flow node, which the base
                // submitForm sends as the record's node.
                viewModel.currentFlowNodeId.setValue(vm.selected.getId());
                showTypes(detail());
            }
            meetingTypeDialog.dismiss();
        }
    };

    public final OAPlanMeetingTypeDialogItemVM.PlanMeetingTypeItemListener planMeetingTypeItemListener = new OAPlanMeetingTypeDialogItemVM.PlanMeetingTypeItemListener() {
        @Override
        public void onSelect(OAPlanMeetingTypeDialogItemVM vm) {
            for (OAPlanMeetingTypeDialogItemVM each : planMeetingTypeDialog.adapter.items) {
                each.selected.set(each == vm);
            }
            planMeetingTypeDialog.vm.selected = vm.type;
        }
    };

    public final OAPlanMeetingTypeDialogVM.PlanMeetingTypeDialogListener planMeetingTypeListener = new OAPlanMeetingTypeDialogVM.PlanMeetingTypeDialogListener() {
        @Override
        public void onCancel(OAPlanMeetingTypeDialogVM vm) {
            planMeetingTypeDialog.dismiss();
        }

        @Override
        public void onConfirm(OAPlanMeetingTypeDialogVM vm) {
            if (vm.selected != null) {
                // Unlike the meeting type, the plan type changes no flow node.
                detail().setMeetingTypeTwo(vm.selected.getTitle());
                showTypes(detail());
            }
            planMeetingTypeDialog.dismiss();
        }
    };
}
