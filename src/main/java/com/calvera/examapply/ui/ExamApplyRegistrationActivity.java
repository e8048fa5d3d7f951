/*
 * Shows the details of one exam application and lets a pending application be cancelled.
 * parseIntent copies the exam id, exam type and apply status from the launching Intent into the
 * view model and the toolbar. initView builds the binding and the action handler. loadData posts a
 * detail query for the current user and exam id, and mapper steps turn the response into rows of
 * image item view models, which LoadDetailObserver lays out on the main thread. The toolbar action
 * opens a confirmation dialog that posts a cancel command. CancelRegistrationObserver then returns
 * RESULT_OK to the caller and closes the page.
 */
package com.calvera.examapply.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.examapply.R;
import com.calvera.examapply.databinding.ActivityExamApplyRegistrationBinding;
import com.calvera.examapply.databinding.ItemExamApplyRegistrationImgBinding;
import com.calvera.examapply.model.command.SubmitExaminationCommand;
import com.calvera.examapply.model.qo.QualificationExaminationQO;
import com.calvera.examapply.vm.ActivityExamApplyRegistrationVM;
import com.calvera.examapply.vm.ItemExamApplyRegistrationImgVM;
import com.google.android.flexbox.FlexboxLayout;

import app.common.util.ToastUtils;
import app.data.AppContext;
import app.module.exam.listener.ToggleListener;
import app.module.exam.service.CancelResultMapper;
import app.module.exam.service.DetailModelMapper;
import app.module.exam.service.DetailResponseMapper;
import app.module.exam.service.ExamApplyService;
import app.module.exam.type.ExamType;
import lib.core.ui.widget.toolbar.action.ConfirmAction;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Objects;

/**
 * 考试申请报名页面。
 */
public class ExamApplyRegistrationActivity extends BaseBindToolbarActivity {
    // 参数
    public static final int defaultCode = 0;
    /**
     * Created by whichever of initView or parseIntent runs first; both the binding and the cancel
     * command read examId from it.
     */
    public ActivityExamApplyRegistrationVM viewModel;
    // 事件
    public ActionHandler actionHandler;
    // 模型
    public ExamApplyService examModel;
    // 视图
    public ActivityExamApplyRegistrationBinding binding;
    // 标题
    public BaseBindToolbarVm toolbarVm;
    // 是否待审核
    public boolean isPendingReview;

    /**
     * Returns null until initView has created the handler; after that, toolbar confirm clicks
     * reach ActionHandler.onConfirm.
     */
    @Override
    public ConfirmAction getToolbarClickListener() {
        return actionHandler;
    }

    /**
     * Builds the toolbar model once and sets its title on that first call only; later calls return
     * the cached instance unchanged.
     */
    @Override
    public BaseBindToolbarVm getToolbarVm() {
        if (toolbarVm != null) {
            return this.toolbarVm;
        }
        toolbarVm = super.getToolbarVm();
        toolbarVm.title.set(getResources().getString(R.string.exam_apply_command_title));
        return toolbarVm;
    }

    @Override
    public void initView() {
        // Keeps a view model that parseIntent may already have filled, so examId and examType are
        // not lost.
        if (viewModel == null) {
            viewModel = new ActivityExamApplyRegistrationVM();
        }
        actionHandler = new ActionHandler();
        // The layout is expected to bind to ActivityExamApplyRegistrationBinding; the cast fails
        // if it binds to anything else.
        binding = (ActivityExamApplyRegistrationBinding) bindContentView(R.layout.activity_exam_apply_registration);
        binding.setModel(viewModel);
        binding.setListener(actionHandler);

        if (examModel == null) {
            examModel = new ExamApplyService();
        }
    }

    /**
     * Needs viewModel and examModel to exist already, because both are read without null checks.
     */
    @Override
    public void loadData() {
        ExamApplyService service = examModel;
        LoadDetailObserver observer = new LoadDetailObserver();
        ActivityExamApplyRegistrationVM vm = viewModel;
        String userId = AppContext.getInstance().getUserId();
        String examId = viewModel.examId.get();
        QualificationExaminationQO qo = new QualificationExaminationQO();
        // The query asks for the unique result type and is keyed by the current user id and the
        // exam id.
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        qo.setUserId(userId);
        qo.setId(examId);
        // The mappers turn the raw response into the list of rows that LoadDetailObserver expects.
        // Results are delivered on the main thread because the observer changes views.
        PostEngine.getNetPOSTResultObservable("/qualificationExamination/queryDetail", qo).map(new DetailResponseMapper())
                .map(new DetailModelMapper(service, vm)).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void initEvent() {

    }

    @Override
    public void parseIntent(Intent intent) {
        if (viewModel == null) {
            viewModel = new ActivityExamApplyRegistrationVM();
        }
        // getStringExtra returns null when the extra is absent, so examId can be null.
        viewModel.examId.set(intent.getStringExtra("EXAM_ID"));
        ActivityExamApplyRegistrationVM vm = viewModel;
        // The int extra picks the exam type; for example, 2 gives MEDICAL. A missing extra reads
        // as 0, and 0 or any unlisted value falls through to NURSE.
        switch (intent.getIntExtra("EXAM_TYPE", 0)) {
            case 1:
                vm.examType.set(ExamType.HEALTH);
                break;
            case 2:
                vm.examType.set(ExamType.MEDICAL);
                break;
            case 3:
                vm.examType.set(ExamType.ADVANCE);
                break;
            default:
                vm.examType.set(ExamType.NURSE);
                break;
        }
        // 刷新依赖考试类型的绑定属性
        vm.notifyPropertyChanged(93);
        vm.notifyPropertyChanged(128);
        vm.notifyPropertyChanged(106);
        vm.notifyPropertyChanged(90);
        vm.notifyPropertyChanged(99);
        vm.notifyPropertyChanged(100);
        vm.notifyPropertyChanged(101);
        vm.notifyPropertyChanged(113);
        vm.notifyPropertyChanged(102);
        vm.notifyPropertyChanged(94);
        vm.notifyPropertyChanged(123);
        vm.notifyPropertyChanged(81);
        vm.notifyPropertyChanged(91);
        vm.notifyPropertyChanged(103);
        vm.notifyPropertyChanged(98);
        vm.notifyPropertyChanged(118);
        vm.notifyPropertyChanged(119);
        vm.notifyPropertyChanged(117);
        vm.notifyPropertyChanged(116);
        vm.notifyPropertyChanged(110);
        vm.notifyPropertyChanged(109);
        vm.notifyPropertyChanged(107);
        vm.notifyPropertyChanged(97);
        vm.notifyPropertyChanged(120);
        vm.notifyPropertyChanged(112);
        vm.notifyPropertyChanged(108);
        vm.notifyPropertyChanged(105);
        vm.notifyPropertyChanged(84);
        vm.notifyPropertyChanged(96);
        vm.notifyPropertyChanged(121);
        vm.notifyPropertyChanged(85);
        vm.notifyPropertyChanged(115);

        // 标记是否待审核
        isPendingReview = TextUtils.equals(intent.getStringExtra("APPLY_STATUS"), "等待审核");
        // 修改标题操作
        if (isPendingReview) {
            // The cancel text is placed only for pending applications; for other statuses the
            // toolbar keeps the base model's right text.
            getToolbarVm().rightText.set(getResources().getString(R.string.exam_apply_registration_cancel));
        }
    }

    public class ActionHandler implements ConfirmAction, ToggleListener, ItemExamApplyRegistrationImgVM.ItemListener {

        @Override
        public void onItemClick(ItemExamApplyRegistrationImgVM imgItem) {
        }

        /**
         * Each toggle flips one ObservableBoolean on the given model, for example false to true,
         * and bound views follow the new value.
         */
        @Override
        public void onToggleFirst(ActivityExamApplyRegistrationVM viewModel) {
            ObservableBoolean isFirst = viewModel.isFirst;
            isFirst.set(!isFirst.get());
        }

        @Override
        public void onToggleSecond(ActivityExamApplyRegistrationVM viewModel) {
            ObservableBoolean isSecond = viewModel.isSecond;
            isSecond.set(!isSecond.get());
        }

        @Override
        public void onToggleThird(ActivityExamApplyRegistrationVM viewModel) {
            ObservableBoolean isThird = viewModel.isThird;
            isThird.set(!isThird.get());
        }

        /**
         * Asks for confirmation first; the cancel request is sent only from the positive button.
         */
        @Override
        public void onConfirm() {
            new AlertDialog.Builder(ExamApplyRegistrationActivity.this).setTitle("提示").setMessage("确定撤销报名吗？")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // 取消报名
                            CancelRegistrationObserver observer = new CancelRegistrationObserver();
                            SubmitExaminationCommand command = new SubmitExaminationCommand();
                            // Here viewModel is the activity's field, since onConfirm has no
                            // parameter that hides it the way the toggle methods do.
                            command.setId(viewModel.examId.get());
                            // CancelResultMapper turns the response into the Boolean that
                            // CancelRegistrationObserver receives.
                            PostEngine.getNetPOSTResultObservable("/qualificationExamination/cancel", command)
                                    .map(new CancelResultMapper())
                                    .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).create().show();
        }
    }

    // 填充数据
    public class LoadDetailObserver extends BaseDataObserver<List<List<ItemExamApplyRegistrationImgVM>>> {
        /**
         * Load failures only show the server message; the image area keeps whatever it held
         * before.
         */
        @Override
        public void onDataError(DataException e) {
            ToastUtils.showToast(ExamApplyRegistrationActivity.this, e.getMsg(), 1);
        }

        @Override
        public void onNext(List<List<ItemExamApplyRegistrationImgVM>> photoRows) {
            // Clears earlier rows first, so a second load replaces the images instead of adding to
            // them; a null or empty result leaves the area blank.
            binding.layoutImages.flexboxImages.removeAllViews();
            if (photoRows == null || photoRows.size() == 0) {
                return;
            }
            // Each inner list becomes one FlexboxLayout row, and empty inner lists are skipped.
            // For example, [[a,b],[],[c]] gives two rows, holding two views and one view.
            for (List<ItemExamApplyRegistrationImgVM> photoItem : photoRows) {
                if (photoItem.size() == 0) {
                    continue;
                }
                FlexboxLayout photoRowOneLayout = new FlexboxLayout(Objects.requireNonNull(ExamApplyRegistrationActivity.this));
                photoRowOneLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                for (ItemExamApplyRegistrationImgVM itemVM : photoItem) {
                    // Inflates against the outer flexbox so layout params resolve, but
                    // attachToParent is false because the view is added to the row instead.
                    ViewDataBinding inflated = DataBindingUtil.inflate(getLayoutInflater(),
                            R.layout.item_exam_apply_registration_img, binding.layoutImages.flexboxImages, false);
                    // Sets the activity as lifecycle owner so that LiveData-backed bindings in the
                    // item can update.
                    inflated.setLifecycleOwner(ExamApplyRegistrationActivity.this);
                    ItemExamApplyRegistrationImgBinding itemBinding = (ItemExamApplyRegistrationImgBinding) inflated;
                    itemBinding.setModel(itemVM);
                    // Item clicks go to the shared ActionHandler.
                    itemBinding.setListener(actionHandler);
                    photoRowOneLayout.addView(itemBinding.getRoot());
                }
                binding.layoutImages.flexboxImages.addView(photoRowOneLayout);
            }
        }
    }

    // 取消报名
    public class CancelRegistrationObserver extends BaseDataObserver<Boolean> {
        @Override
        public void onDataError(DataException e) {
            ToastUtils.showToast(ExamApplyRegistrationActivity.this, e.getMsg(), 1);
        }

        /**
         * Sends the cancelled status back in the result Intent under exam_apply_status, then
         * closes this page.
         */
        @Override
        public void onNext(Boolean result) {
            Intent data = new Intent();
            data.putExtra("exam_apply_status", "取消报名");
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }
}
