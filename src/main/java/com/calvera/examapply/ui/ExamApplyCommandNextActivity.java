/*
 * Collects the second page of an exam application, validates it for the chosen exam type, and
 * posts it as a SubmitExaminationCommand. handleIntent picks the exam type and label from the
 * launching Intent, and initView binds one ActivityExamApplyCommandNextVM and one
 * ExamApplyClickHandler to the layout. The click handler opens pickers, date and text editors and
 * image dialogs that write back into that shared view model; network lists come back through the
 * inner observers, which build pickers. Picked images return through onActivityResult, routed by
 * request code to the matching slot. onSubmit checks the form field by field, builds the command
 * and opens the check screen with the returned id.
 */
package com.calvera.examapply.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.examapply.R;
import com.calvera.examapply.databinding.ActivityExamApplyCommandNextBinding;
import com.calvera.examapply.model.command.SubmitExaminationCommand;
import com.calvera.examapply.model.qo.ExaminationQO;
import com.calvera.examapply.model.vo.Examination;
import com.calvera.examapply.model.vo.ExaminationCategory;
import com.calvera.examapply.vm.ActivityExamApplyCommandNextVM;
import com.calvera.examapply.vm.ItemExamApplyCommandImgRowVM;
import com.calvera.examapply.vm.ItemExamApplyCommandImgVM;

import app.core.base.utils.ScreenUtils;
import app.core.base.widget.ItemPicker;
import app.modules.common.picker.PickerCallbacks;
import app.common.util.ToastUtils;
import app.modules.exam.action.ExamApplyActions;
import app.modules.exam.callback.ImagePickResult;
import app.module.exam.type.ExamType;
import app.modules.exam.option.ImageSizeOption;
import app.modules.exam.picker.CategoryItemCallback;
import app.modules.exam.picker.CategoryPicker;
import app.modules.exam.picker.ExaminationItemCallback;
import app.modules.exam.picker.ExaminationPicker;
import app.modules.exam.picker.MajorItemCallback;
import app.modules.exam.picker.MajorPicker;
import app.module.exam.service.ExamApplyService;
import app.modules.exam.service.ExamCategoryListMapper;
import app.modules.exam.service.ExamMajorListMapper;
import app.modules.exam.service.SubmitResponseMapper;
import app.modules.exam.service.SubmitResultMapper;
import app.modules.exam.util.ImagePickerUtils;
import app.modules.exam.widget.popup.ValuePopup;
import app.core.ui.widget.dialog.ImageSelectDialog;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Fields are public and written both from lifecycle callbacks and from the inner handler and
 * observer classes, which reach them through the outer instance.
 */
public class ExamApplyCommandNextActivity extends BaseBindToolbarActivity {
    public static final int DEFAULT_CODE = 0;
    public ActivityExamApplyCommandNextBinding binding;
    public ExamApplyClickHandler actionHandler;
    public ActivityExamApplyCommandNextVM viewModel;
    /**
     * Replaced with a new MajorPicker on every getPicker call; the level, soldier and major lists
     * all show through it.
     */
    public ItemPicker<String> majorPicker;
    public ExamApplyService examService;
    /**
     * Replaced with a fresh CategoryPicker each time a category list arrives.
     */
    public ItemPicker<ExaminationCategory> categoryPicker;
    /**
     * Replaced with a fresh ExaminationPicker each time an examination list arrives.
     */
    public ItemPicker<Examination> examinationPicker;

    /**
     * Builds a new MajorPicker on each call, a third of the screen height tall, stores it in
     * majorPicker and returns it, so any earlier picker is dropped. Despite its name, it is the
     * shared picker for plain string lists: levels, soldier options and majors.
     */
    public static ItemPicker getPicker(ExamApplyCommandNextActivity activity) {
        activity.majorPicker = new MajorPicker(activity, activity, -1, ScreenUtils.screenHeight / 3);
        return activity.majorPicker;
    }

    /**
     * Keeps the base toolbar model and only replaces its title with this screen's string resource.
     */
    @Override
    public BaseBindToolbarVm createToolbarVm() {
        BaseBindToolbarVm vm = super.createToolbarVm();
        vm.title.set(this.getResources().getString(R.string.exam_apply_command_next_title));
        return vm;
    }

    /**
     * The view model is created only if handleIntent has not already made one, so either call
     * order leaves a single shared instance. The one handler object is bound twice, once for form
     * actions and once for image slot actions.
     */
    @Override
    public void initView() {
        if (viewModel == null) {
            viewModel = new ActivityExamApplyCommandNextVM();
        }
        actionHandler = new ExamApplyClickHandler();

        binding = (ActivityExamApplyCommandNextBinding) bindContentView(R.layout.activity_exam_apply_command_next);
        binding.setViewModel(viewModel);
        binding.setActionHandler(actionHandler);
        binding.setImageHandler(actionHandler);

        // Created lazily so an existing service is kept; it is used to query examinations for
        // health levels and is passed to SubmitResultMapper on submit.
        if (examService == null) {
            examService = new ExamApplyService();
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    /**
     * Sets the exam type and its label, fixes the ID card slots as non-deletable, and derives the
     * advice text from the type. It creates the view model itself when this runs before initView.
     */
    @Override
    public void handleIntent(Intent intent) {
        if (viewModel == null) {
            viewModel = new ActivityExamApplyCommandNextVM();
        }
        ActivityExamApplyCommandNextVM nextVM = viewModel;

        // An EXAM_TYPE of 0 to 3 maps to NURSE, HEALTH, MEDICAL and ADVANCE in that order; a
        // missing extra reads as 0, and any other value also falls back to NURSE.
        switch (intent.getIntExtra("EXAM_TYPE", 0)) {
            case 0:
                nextVM.examType.set(ExamType.NURSE);
                break;
            case 1:
                nextVM.examType.set(ExamType.HEALTH);
                break;
            case 2:
                nextVM.examType.set(ExamType.MEDICAL);
                break;
            case 3:
                nextVM.examType.set(ExamType.ADVANCE);
                break;
            default:
                nextVM.examType.set(ExamType.NURSE);
                break;
        }


        // The two ID card slots are single images, so their delete control is turned off from the
        // start.
        viewModel.idCardFront.get().deletable.set(false);
        viewModel.idCardBack.get().deletable.set(false);
        // Refreshes a fixed set of bound properties by their generated numeric ids, so views bound
        // to them re-read the model once the type is known.
        nextVM.notifyPropertyChanged(99);
        nextVM.notifyPropertyChanged(100);
        nextVM.notifyPropertyChanged(101);
        nextVM.notifyPropertyChanged(113);
        nextVM.notifyPropertyChanged(102);
        nextVM.notifyPropertyChanged(94);
        nextVM.notifyPropertyChanged(123);
        nextVM.notifyPropertyChanged(81);
        nextVM.notifyPropertyChanged(90);
        nextVM.notifyPropertyChanged(103);
        nextVM.notifyPropertyChanged(98);
        nextVM.notifyPropertyChanged(118);
        nextVM.notifyPropertyChanged(119);
        nextVM.notifyPropertyChanged(117);
        nextVM.notifyPropertyChanged(116);
        nextVM.notifyPropertyChanged(110);
        nextVM.notifyPropertyChanged(109);
        nextVM.notifyPropertyChanged(107);
        nextVM.notifyPropertyChanged(97);
        nextVM.notifyPropertyChanged(120);
        nextVM.notifyPropertyChanged(112);
        nextVM.notifyPropertyChanged(108);
        nextVM.notifyPropertyChanged(105);
        nextVM.notifyPropertyChanged(84);
        nextVM.notifyPropertyChanged(96);
        nextVM.notifyPropertyChanged(121);
        nextVM.notifyPropertyChanged(85);
        nextVM.notifyPropertyChanged(115);

        // This label is later used as the command type and decides which type-specific fields
        // onSubmit copies, for example "hainan_weisheng" or "hainan_gaoji".
        viewModel.examTypeString.set(intent.getStringExtra("EXAM_TYPE_STRING"));

        //请注意
        switch (viewModel.examType.get()) {
            // Each of the four exam types gets its own advice string resource.
            case NURSE:
                viewModel.advice.set(getString(R.string.exam_apply_command_next_advice_nurse));
                break;
            case ADVANCE:
                viewModel.advice.set(getString(R.string.exam_apply_command_next_advice_advanced));
                break;
            case HEALTH:
                viewModel.advice.set(getString(R.string.exam_apply_command_next_advice_health));
                break;
            case MEDICAL:
                viewModel.advice.set(getString(R.string.exam_apply_command_next_advice_medical));
                break;
        }
    }

    /**
     * Routes a picked image to the slot that asked for it. The request code was built in
     * onPickImage, and this switch maps each expected code back to that slot's bound ImageView and
     * view model.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An empty ImagePickResult instance is passed as the result argument to every
        // onImagePicked call below.
        ImagePickResult result = new ImagePickResult() {
        };

        ActivityExamApplyCommandNextBinding binding = this.binding;
        ActivityExamApplyCommandNextVM nextVM = this.viewModel;

        // A cancelled pick or a result with no data leaves every slot unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }

        // each request code is the row's base code times the image position (1 to 3)
        switch (requestCode) {
            // The ID card slots sit outside any row, so their cases pass null for the row and only
            // have a first-position code.
            case 8737:
                ImagePickerUtils.onImagePicked(this, result, data, binding.content.idCardFront.image, null, nextVM.idCardFront.get());
                break;
            case 8738:
                ImagePickerUtils.onImagePicked(this, result, data, binding.content.idCardBack.image, null, nextVM.idCardBack.get());
                break;
            case 8739:
                ImagePickerUtils.onImagePicked(this, result, data, binding.content.diplomaRow.first.image, nextVM.diplomaRow.get(), nextVM.diplomaRow.get().first.get());
                break;
            case 8740:
                ImagePickerUtils.onImagePicked(this, result, data, binding.content.registrationFormRow.first.image, nextVM.registrationFormRow.get(), nextVM.registrationFormRow.get().first.get());
                break;
            case 8741:
                ImagePickerUtils.onImagePicked(this, result, data, binding.content.practiceRegisterRow.first.image, nextVM.practiceRegisterRow.get(), nextVM.practiceRegisterRow.get().first.get());
                break;
            case 8742:
                ImagePickerUtils.onImagePicked(this, result, data, binding.content.majorCertificateRow.first.image, nextVM.majorCertificateRow.get(), nextVM.majorCertificateRow.get().first.get());
                break;
            case 8743:
                ImagePickerUtils.onImagePicked(this, result, data, binding.content.appointmentRow.first.image, nextVM.appointmentRow.get(), nextVM.appointmentRow.get().first.get());
                break;
            case 8744:
                ImagePickerUtils.onImagePicked(this, result, data, binding.content.graduateRow.first.image, nextVM.graduateRow.get(), nextVM.graduateRow.get().first.get());
                break;
            case 8745:
                ImagePickerUtils.onImagePicked(this, result, data, binding.content.assistPracticeRow.first.image, nextVM.assistPracticeRow.get(), nextVM.assistPracticeRow.get().first.get());
                break;
            case 8752:
                ImagePickerUtils.onImagePicked(this, result, data, binding.content.doctorQualificationRow.first.image, nextVM.doctorQualificationRow.get(), nextVM.doctorQualificationRow.get().first.get());
                break;
            case 8753:
                ImagePickerUtils.onImagePicked(this, result, data, binding.content.graduatesCertificateRow.first.image, nextVM.graduatesCertificateRow.get(), nextVM.graduatesCertificateRow.get().first.get());
                break;
            case 8754:
                ImagePickerUtils.onImagePicked(this, result, data, binding.content.assistQualificationRow.first.image, nextVM.assistQualificationRow.get(), nextVM.assistQualificationRow.get().first.get());
                break;

            // Second-position codes are double the first-position codes, for example 8739 × 2 =
            // 17478 for the diploma row.
            case 17478:
                ImagePickerUtils.onImagePicked(this, result, data, binding.content.diplomaRow.second.image, nextVM.diplomaRow.get(), nextVM.diplomaRow.get().second.get());
                break;
            case 17480:
                ImagePickerUtils.onImagePicked(this, result, data, binding.content.registrationFormRow.second.image, nextVM.registrationFormRow.get(), nextVM.registrationFormRow.get().second.get());
                break;
            case 17482:
                ImagePickerUtils.onImagePicked(this, result, data, binding.content.practiceRegisterRow.second.image, nextVM.practiceRegisterRow.get(), nextVM.practiceRegisterRow.get().second.get());
                break;
            case 17484:
                ImagePickerUtils.onImagePicked(this, result, data, binding.content.majorCertificateRow.second.image, nextVM.majorCertificateRow.get(), nextVM.majorCertificateRow.get().second.get());
                break;
            case 17486:
                ImagePickerUtils.onImagePicked(this, result, data, binding.content.appointmentRow.second.image, nextVM.appointmentRow.get(), nextVM.appointmentRow.get().second.get());
                break;
            case 17488:
                ImagePickerUtils.onImagePicked(this, result, data, binding.content.graduateRow.second.image, nextVM.graduateRow.get(), nextVM.graduateRow.get().second.get());
                break;
            case 17490:
                ImagePickerUtils.onImagePicked(this, result, data, binding.content.assistPracticeRow.second.image, nextVM.assistPracticeRow.get(), nextVM.assistPracticeRow.get().second.get());
                break;
            case 17504:
                ImagePickerUtils.onImagePicked(this, result, data, binding.content.doctorQualificationRow.second.image, nextVM.doctorQualificationRow.get(), nextVM.doctorQualificationRow.get().second.get());
                break;
            case 17506:
                ImagePickerUtils.onImagePicked(this, result, data, binding.content.graduatesCertificateRow.second.image, nextVM.graduatesCertificateRow.get(), nextVM.graduatesCertificateRow.get().second.get());
                break;
            case 17508:
                ImagePickerUtils.onImagePicked(this, result, data, binding.content.assistQualificationRow.second.image, nextVM.assistQualificationRow.get(), nextVM.assistQualificationRow.get().second.get());
                break;

            // Third-position codes are triple the first-position codes, for example 8739 × 3 =
            // 26217 for the diploma row and 8752 × 3 = 26256 for the doctor qualification row.
            case 26217:
                ImagePickerUtils.onImagePicked(this, result, data, binding.content.diplomaRow.third.image, nextVM.diplomaRow.get(), nextVM.diplomaRow.get().third.get());
                break;
            case 26220:
                ImagePickerUtils.onImagePicked(this, result, data, binding.content.registrationFormRow.third.image, nextVM.registrationFormRow.get(), nextVM.registrationFormRow.get().third.get());
                break;
            case 26223:
                ImagePickerUtils.onImagePicked(this, result, data, binding.content.practiceRegisterRow.third.image, nextVM.practiceRegisterRow.get(), nextVM.practiceRegisterRow.get().third.get());
                break;
            case 26226:
                ImagePickerUtils.onImagePicked(this, result, data, binding.content.majorCertificateRow.third.image, nextVM.majorCertificateRow.get(), nextVM.majorCertificateRow.get().third.get());
                break;
            case 26229:
                ImagePickerUtils.onImagePicked(this, result, data, binding.content.appointmentRow.third.image, nextVM.appointmentRow.get(), nextVM.appointmentRow.get().third.get());
                break;
            case 26232:
                ImagePickerUtils.onImagePicked(this, result, data, binding.content.graduateRow.third.image, nextVM.graduateRow.get(), nextVM.graduateRow.get().third.get());
                break;
            case 26235:
                ImagePickerUtils.onImagePicked(this, result, data, binding.content.assistPracticeRow.third.image, nextVM.assistPracticeRow.get(), nextVM.assistPracticeRow.get().third.get());
                break;
            case 26256:
                ImagePickerUtils.onImagePicked(this, result, data, binding.content.doctorQualificationRow.third.image, nextVM.doctorQualificationRow.get(), nextVM.doctorQualificationRow.get().third.get());
                break;
            case 26259:
                ImagePickerUtils.onImagePicked(this, result, data, binding.content.graduatesCertificateRow.third.image, nextVM.graduatesCertificateRow.get(), nextVM.graduatesCertificateRow.get().third.get());
                break;
            case 26262:
                ImagePickerUtils.onImagePicked(this, result, data, binding.content.assistQualificationRow.third.image, nextVM.assistQualificationRow.get(), nextVM.assistQualificationRow.get().third.get());
                break;

            // Any other request code, including codes from other screens, is ignored.
            default:
                break;
        }
    }

    /**
     * Returns true for null and for text that is empty after trimming, so "   " counts as blank
     * while " a " does not.
     */
    public final boolean isBlank(String text) {
        if (text == null) {
            return true;
        }
        if ("".equals(text.trim())) {
            return true;
        }
        return false;
    }

    /**
     * A row counts as empty only when all three slots have a blank image URL; one filled slot in
     * any position makes it non-empty.
     */
    public final boolean isImageRowEmpty(ItemExamApplyCommandImgRowVM imgRowVM) {
        if (this.isBlank(imgRowVM.first.get().imageUrl.get())) {
            if (this.isBlank(imgRowVM.second.get().imageUrl.get())) {
                if (this.isBlank(imgRowVM.third.get().imageUrl.get())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Handles every click from the layout and from the image slots, reading and writing the outer
     * activity's viewModel field.
     */
    public class ExamApplyClickHandler implements ExamApplyActions, ItemExamApplyCommandImgVM.ImageItemActions {

        /**
         * Only HEALTH and ADVANCE show a level list; for other types the click does nothing.
         * Picking the same level again leaves the form unchanged.
         */
        @Override
        public void onSelectLevel(ActivityExamApplyCommandNextVM viewModel) {
            switch (ExamApplyCommandNextActivity.this.viewModel.examType.get()) {
                case HEALTH:
                    getPicker(ExamApplyCommandNextActivity.this).show(
                            ExamApplyCommandNextActivity.this.viewModel.healthLevels, new PickerCallbacks.ValueCallback<String>() {
                                @Override
                                public void onSelected(String key) {
                                    String levelOne = key;
                                    // For HEALTH a new level clears the chosen major and exam
                                    // code, because the major list is queried per level in
                                    // onSelectMajor.
                                    if (!TextUtils.equals(levelOne, ExamApplyCommandNextActivity.this.viewModel.examLevel.get())) {
                                        ExamApplyCommandNextActivity.this.viewModel.examLevel.set(levelOne);
                                        ExamApplyCommandNextActivity.this.viewModel.examMajor.set("");
                                        ExamApplyCommandNextActivity.this.viewModel.examCode.set("");
                                    }
                                }
                            }
                    );
                    break;
                case ADVANCE:
                    getPicker(ExamApplyCommandNextActivity.this).show(
                            ExamApplyCommandNextActivity.this.viewModel.advanceLevels, new PickerCallbacks.ValueCallback<String>() {
                                @Override
                                public void onSelected(String key) {
                                    String levelTwo = key;
                                    // For ADVANCE only the level changes; major and code are kept,
                                    // since the ADVANCE major query does not depend on the level.
                                    if (!TextUtils.equals(levelTwo, ExamApplyCommandNextActivity.this.viewModel.examLevel.get())) {
                                        ExamApplyCommandNextActivity.this.viewModel.examLevel.set(levelTwo);
                                    }
                                }
                            }
                    );
                    break;
            }
        }


        /**
         * Opens the shared text editor for the current qualification, with the same two numeric
         * arguments as the other edit handlers and the field's hint string.
         */
        @Override
        public void onEditQualification(ActivityExamApplyCommandNextVM viewModel) {
            ImagePickerUtils.startEditValue(ExamApplyCommandNextActivity.this, 293, viewModel.currentQualification, R.string.exam_apply_current_qualification_hint, 50);
        }

        @Override
        public void onAddImage(ItemExamApplyCommandImgVM itemViewModel, ItemExamApplyCommandImgRowVM imgRowVM) {
        }

        @Override
        public void onShowTips(ActivityExamApplyCommandNextVM viewModel) {

        }

        /**
         * Shows the soldier options in the shared string picker and stores the chosen value as is.
         */
        @Override
        public void onSelectSoldier(ActivityExamApplyCommandNextVM viewModel) {
            getPicker(ExamApplyCommandNextActivity.this).show(
                    ExamApplyCommandNextActivity.this.viewModel.soldierOptions, new PickerCallbacks.ValueCallback<String>() {
                        @Override
                        public void onSelected(String key) {
                            ExamApplyCommandNextActivity.this.viewModel.soldier.set(key);
                        }
                    }
            );
        }

        /**
         * Loads the major choices for the current exam type. The switch reads the type from the
         * parameter, while the level is read from the activity's own view model. NURSE and MEDICAL
         * do nothing.
         */
        @Override
        public void onSelectMajor(ActivityExamApplyCommandNextVM viewModel) {
            int idx;
            switch (viewModel.examType.get()) {
                case HEALTH:
                    // HEALTH needs a level first; without one a toast is shown and no query is
                    // sent.
                    if (TextUtils.isEmpty(ExamApplyCommandNextActivity.this.viewModel.examLevel.get())) {
                        ToastUtils.showToast(ExamApplyCommandNextActivity.this, "请先选择报考级别", 1);
                        return;
                    }

                    // The three known level labels map in order to 0, 1 and 2; any other label
                    // gives -1, which matches no case below, so nothing is queried.
                    switch (ExamApplyCommandNextActivity.this.viewModel.examLevel.get()) {
                        case "初级（士）":
                            idx = 0;
                            break;
                        case "初级（师）":
                            idx = 1;
                            break;
                        case "中级":
                            idx = 2;
                            break;
                        default:
                            idx = -1;
                            break;
                    }

                    switch (idx) {
                        case 0:
                            // Index 0, 1 and 2 become the query strings "1", "2" and "3"; the
                            // answer arrives in ExaminationListObserver.
                            examService.queryExaminations(new ExaminationListObserver(), "1");
                            break;
                        case 1:
                            examService.queryExaminations(new ExaminationListObserver(), "2");
                            break;
                        case 2:
                            examService.queryExaminations(new ExaminationListObserver(), "3");
                            break;
                    }

                    break;
                case ADVANCE:
                    // ADVANCE asks the server for a list of majors; the response is mapped to a
                    // list by ExamMajorListMapper, delivered on the main thread and shown by
                    // MajorListObserver.
                    MajorListObserver majorObserver = new MajorListObserver();
                    BaseQO<String> qo = new ExaminationQO();
                    qo.setResultType(BaseQO.RESULT_TYPE_LIST);
                    PostEngine.getNetPOSTResultObservable("/qualificationExamination/queryExaminationMajor", qo)
                            .map(new ExamMajorListMapper()).observeOn(AndroidSchedulers.mainThread()).subscribe(majorObserver);
                    break;
            }

        }

        /**
         * Removes one image from a row and closes the gap by moving later images one slot to the
         * left. Position is 1-based here, so position - 1 is the list index.
         */
        @Override
        public void onDeleteImage(ItemExamApplyCommandImgVM itemViewModel, ItemExamApplyCommandImgRowVM imgRowVM) {
            // With one image left, the first slot is cleared but stays visible and cannot be
            // deleted.
            if (imgRowVM.count.get() == 1) {
                ItemExamApplyCommandImgVM firstVM = imgRowVM.images.get(0).get();
                firstVM.imageUrl.set(null);
                firstVM.visible.set(true);
                firstVM.deletable.set(false);

            } else {
                int fromIndex = itemViewModel.position.get() - 1;
                int toIndex = imgRowVM.count.get() - 1;
                // When count is above 3, the shift runs to the end of the images list; otherwise
                // it stops at count - 1.
                if (imgRowVM.count.get() > 3) {
                    toIndex = imgRowVM.images.size() - 1;
                }

                ItemExamApplyCommandImgVM formVM;
                // Example with count 3, deleting position 1: fromIndex 0 and toIndex 2, so slot 0
                // takes slot 1's URL and path, and slot 1 takes slot 2's. Deletability follows
                // whether a URL arrived.
                for (int i = fromIndex; i < toIndex; i++) {
                    formVM = imgRowVM.images.get(i).get();
                    formVM.imageUrl.set(imgRowVM.images.get(i + 1).get().imageUrl.get());
                    formVM.imagePath.set(imgRowVM.images.get(i + 1).get().imagePath.get());
                    formVM.deletable.set(formVM.imageUrl.get() != null);

                    formVM.notifyChange();
                }
                ItemExamApplyCommandImgVM lastVM;
                // The slot freed at the end is emptied. Above a count of 3 it stays visible;
                // otherwise slot count - 1 is also hidden.
                if (imgRowVM.count.get() > 3) {
                    lastVM = imgRowVM.images.get(imgRowVM.images.size() - 1).get();
                    lastVM.imageUrl.set(null);
                    lastVM.visible.set(true);
                    lastVM.deletable.set(false);
                } else {
                    lastVM = imgRowVM.images.get(imgRowVM.count.get() - 1).get();
                    lastVM.imageUrl.set(null);
                    lastVM.visible.set(false);
                    lastVM.deletable.set(false);
                }
                // Example with count 2, deleting position 2: no loop runs, slot 1 is cleared and
                // hidden, and count drops to 1.
                imgRowVM.count.set(imgRowVM.count.get() - 1);

                // Once one image remains, it can be deleted only if it holds a URL, matching the
                // count == 1 branch above.
                if (imgRowVM.count.get() == 1) {
                    imgRowVM.images.get(0).get().deletable.set(imgRowVM.images.get(0).get().imageUrl.get() != null);
                }
            }
        }

        /**
         * Opens a ValuePopup anchored to the root view with the view model's popup options and an
         * empty callback.
         */
        @Override
        public void onShowValuePopup(ActivityExamApplyCommandNextVM viewModel) {
            new ValuePopup(ExamApplyCommandNextActivity.this, ExamApplyCommandNextActivity.this.binding.getRoot(), 110, ExamApplyCommandNextActivity.this.viewModel.popupOptions, new ValuePopup.PopupCallback() {
            });
        }

        /**
         * Same editor as the other text fields, writing into the assistant practice code.
         */
        @Override
        public void onEditAssistPracticeCode(ActivityExamApplyCommandNextVM viewModel) {
            ImagePickerUtils.startEditValue(ExamApplyCommandNextActivity.this, 293, viewModel.assistPracticeCode, R.string.exam_apply_practice_assist_doctor_number_hint, 50);
        }

        /**
         * Date pick writes directly into the assistant qualification date; onSubmit parses these
         * strings as yyyy-MM-dd.
         */
        @Override
        public void onPickAssistQualificationDate(ActivityExamApplyCommandNextVM viewModel) {
            ImagePickerUtils.pickDate(ExamApplyCommandNextActivity.this, viewModel.assistQualificationDate);
        }

        @Override
        public void onShowSample(ActivityExamApplyCommandNextVM viewModel) {

        }

        /**
         * Fetches the exam categories as a list from the server; CategoryListObserver receives
         * them on the main thread and opens the category picker.
         */
        @Override
        public void onSelectCategory(ActivityExamApplyCommandNextVM viewModel) {
            CategoryListObserver categoryObserver = new CategoryListObserver();
            BaseQO<String> qo = new ExaminationQO();
            qo.setResultType(BaseQO.RESULT_TYPE_LIST);
            PostEngine.getNetPOSTResultObservable("/qualificationExamination/queryExaminationCategory", qo)
                    .map(new ExamCategoryListMapper()).observeOn(AndroidSchedulers.mainThread()).subscribe(categoryObserver);
        }

        /**
         * The qualification date picked here is required for HEALTH and ADVANCE and is sent for
         * both of those type labels.
         */
        @Override
        public void onPickQualificationDate(ActivityExamApplyCommandNextVM viewModel) {
            ImagePickerUtils.pickDate(ExamApplyCommandNextActivity.this, viewModel.qualificationDate);
        }

        /**
         * Writes the assistant register date, which is required only for MEDICAL.
         */
        @Override
        public void onPickAssistRegisterDate(ActivityExamApplyCommandNextVM viewModel) {
            ImagePickerUtils.pickDate(ExamApplyCommandNextActivity.this, viewModel.assistRegisterDate);
        }

        /**
         * Writes the assistant qualification code, which is required only for MEDICAL.
         */
        @Override
        public void onEditAssistQualificationCode(ActivityExamApplyCommandNextVM viewModel) {
            ImagePickerUtils.startEditValue(ExamApplyCommandNextActivity.this, 293, viewModel.assistQualificationCode, R.string.exam_apply_practice_assist_qualification_number_hint, 50);
        }

        /**
         * Validates the form for the current exam type and, if it passes, builds and posts the
         * command. Checks run in a fixed order and stop at the first failure, so the order decides
         * which hint the user sees.
         */
        @Override
        public void onSubmit(ActivityExamApplyCommandNextVM viewModel) {
            ExamApplyCommandNextActivity activity = ExamApplyCommandNextActivity.this;

            // only the first missing field is reported
            boolean canCommit = false;
            // Working through the chain, NURSE must supply only the ID card front and back, the
            // diploma row and the registration form row. HEALTH adds the level, major, subject,
            // qualification, its date and three more image rows. ADVANCE matches HEALTH except for
            // the subject. MEDICAL drops the diploma row and instead needs soldier, work unit,
            // category, four assistant fields and three image rows.
            if ((activity.viewModel.examType.get() == ExamType.HEALTH || activity.viewModel.examType.get() == ExamType.ADVANCE)
                    && activity.isBlank(activity.viewModel.examLevel.get())) {
                ToastUtils.showToast(activity, activity.getString(R.string.exam_apply_exam_level_hint), 1);
            } else if ((activity.viewModel.examType.get() == ExamType.HEALTH || activity.viewModel.examType.get() == ExamType.ADVANCE)
                    && activity.isBlank(activity.viewModel.examMajor.get())) {
                ToastUtils.showToast(activity, activity.getString(R.string.exam_apply_exam_major_hint), 1);
            } else if (activity.viewModel.examType.get() == ExamType.HEALTH
                    && activity.isBlank(activity.viewModel.examSubject.get())) {
                ToastUtils.showToast(activity, activity.getString(R.string.exam_apply_exam_project_hint), 1);
            } else if ((activity.viewModel.examType.get() == ExamType.HEALTH || activity.viewModel.examType.get() == ExamType.ADVANCE)
                    && activity.isBlank(activity.viewModel.currentQualification.get())) {
                ToastUtils.showToast(activity, activity.getString(R.string.exam_apply_current_qualification_hint), 1);
            } else if ((activity.viewModel.examType.get() == ExamType.HEALTH || activity.viewModel.examType.get() == ExamType.ADVANCE)
                    && activity.isBlank(activity.viewModel.qualificationDate.get())) {
                ToastUtils.showToast(activity, activity.getString(R.string.exam_apply_qualification_date_hint), 1);
            } else if (activity.viewModel.examType.get() == ExamType.MEDICAL
                    && activity.isBlank(activity.viewModel.soldier.get())) {
                ToastUtils.showToast(activity, activity.getString(R.string.exam_apply_active_service_military_hint), 1);
            } else if (activity.viewModel.examType.get() == ExamType.MEDICAL
                    && activity.isBlank(activity.viewModel.workUnit.get())) {
                ToastUtils.showToast(activity, activity.getString(R.string.exam_apply_company_hint), 1);
            } else if (activity.viewModel.examType.get() == ExamType.MEDICAL
                    && activity.isBlank(activity.viewModel.examCategory.get())) {
                ToastUtils.showToast(activity, activity.getString(R.string.exam_apply_exam_type_hint), 1);
            } else if (activity.viewModel.examType.get() == ExamType.MEDICAL
                    && activity.isBlank(activity.viewModel.assistQualificationDate.get())) {
                ToastUtils.showToast(activity,
                        activity.getString(R.string.exam_apply_practice_assist_qualification_date_hint), 1);
            } else if (activity.viewModel.examType.get() == ExamType.MEDICAL
                    && activity.isBlank(activity.viewModel.assistQualificationCode.get())) {
                ToastUtils.showToast(activity,
                        activity.getString(R.string.exam_apply_practice_assist_qualification_number_hint), 1);
            } else if (activity.viewModel.examType.get() == ExamType.MEDICAL
                    && activity.isBlank(activity.viewModel.assistRegisterDate.get())) {
                ToastUtils.showToast(activity,
                        activity.getString(R.string.exam_apply_practice_assist_doctor_register_date_hint), 1);
            } else if (activity.viewModel.examType.get() == ExamType.MEDICAL
                    && activity.isBlank(activity.viewModel.assistPracticeCode.get())) {
                ToastUtils.showToast(activity,
                        activity.getString(R.string.exam_apply_practice_assist_doctor_number_hint), 1);
            } else if (activity.isBlank(activity.viewModel.idCardFront.get().imageUrl.get())) {
                ToastUtils.showToast(activity, activity.getString(R.string.exam_apply_command_img_id_card_front_hint), 1);
            } else if (activity.isBlank(activity.viewModel.idCardBack.get().imageUrl.get())) {
                ToastUtils.showToast(activity, activity.getString(R.string.exam_apply_command_img_id_card_back_hint), 1);
            } else if (activity.viewModel.examType.get() != ExamType.MEDICAL
                    && activity.isImageRowEmpty(activity.viewModel.diplomaRow.get())) {
                ToastUtils.showToast(activity, activity.getString(R.string.exam_apply_command_img_graduate_or_prove_hint), 1);
            } else if (activity.isImageRowEmpty(activity.viewModel.registrationFormRow.get())) {
                ToastUtils.showToast(activity, activity.getString(R.string.exam_apply_command_img_entry_form_hint), 1);
            } else if (activity.viewModel.examType.get() == ExamType.MEDICAL
                    && activity.isImageRowEmpty(activity.viewModel.graduateRow.get())) {
                ToastUtils.showToast(activity, activity.getString(R.string.exam_apply_command_img_graduate_hint), 1);
            } else if ((activity.viewModel.examType.get() == ExamType.HEALTH || activity.viewModel.examType.get() == ExamType.ADVANCE)
                    && activity.isImageRowEmpty(activity.viewModel.practiceRegisterRow.get())) {
                ToastUtils.showToast(activity, activity.getString(R.string.exam_apply_command_img_practice_register_hint), 1);
            } else if ((activity.viewModel.examType.get() == ExamType.HEALTH || activity.viewModel.examType.get() == ExamType.ADVANCE)
                    && activity.isImageRowEmpty(activity.viewModel.majorCertificateRow.get())) {
                ToastUtils.showToast(activity, activity.getString(R.string.exam_apply_command_img_major_hint), 1);
            } else if ((activity.viewModel.examType.get() == ExamType.HEALTH || activity.viewModel.examType.get() == ExamType.ADVANCE)
                    && activity.isImageRowEmpty(activity.viewModel.appointmentRow.get())) {
                ToastUtils.showToast(activity, activity.getString(R.string.exam_apply_command_img_hire_hint), 1);
            } else if (activity.viewModel.examType.get() == ExamType.MEDICAL
                    && activity.isImageRowEmpty(activity.viewModel.assistPracticeRow.get())) {
                ToastUtils.showToast(activity, activity.getString(R.string.exam_apply_command_img_assist_doctor_practice_register_hint), 1);
            } else if (activity.viewModel.examType.get() == ExamType.MEDICAL
                    && activity.isImageRowEmpty(activity.viewModel.doctorQualificationRow.get())) {
                ToastUtils.showToast(activity, activity.getString(R.string.exam_apply_command_img_doctor_qualification_hint), 1);
            } else {
                // Reached only when every check that applies to the current type has passed.
                canCommit = true;
            }

            if (canCommit) {
                ExamApplyService service = examService;
                SubmitObserver submitObserver = new SubmitObserver();
                String type = viewModel.examTypeString.get();
                // One yyyy-MM-dd format parses every date field. A value it cannot parse is logged
                // and its setter skipped, so the submit still goes ahead without that date.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                SubmitExaminationCommand command = new SubmitExaminationCommand();
                command.setType(type);
                // Every submission is sent with the fixed status "status_wait".
                command.setStatus("status_wait");
                // Only the two named labels fill the level, major, qualification and certificate
                // fields. Each has its own setter family, "One" setters for one label and "Two"
                // setters for the other, and any other label skips this block.
                switch (type) {
                    case "hainan_weisheng":
                        if (!TextUtils.isEmpty(viewModel.examLevel.get())) {
                            command.setExaminationLevelOne(viewModel.examLevel.get());
                        }
                        if (!TextUtils.isEmpty(viewModel.examMajor.get())) {
                            command.setExaminationMajorOne(viewModel.examMajor.get());
                        }
                        if (!TextUtils.isEmpty(viewModel.currentQualification.get())) {
                            command.setTechnicalQualification(viewModel.currentQualification.get());
                        }
                        if (!TextUtils.isEmpty(viewModel.qualificationDate.get())) {
                            try {
                                command.setTechnicalQualificationTime(format.parse(viewModel.qualificationDate.get()));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        if (!ImagePickerUtils.isRowEmpty(viewModel.majorCertificateRow.get())) {
                            command.setQualificationCertificateImage(ImagePickerUtils.collectImages(viewModel.majorCertificateRow.get()));
                        }
                        break;
                    case "hainan_gaoji":
                        if (!TextUtils.isEmpty(viewModel.examLevel.get())) {
                            command.setExaminationLevelTwo(viewModel.examLevel.get());
                        }
                        if (!TextUtils.isEmpty(viewModel.examMajor.get())) {
                            command.setExaminationMajorTwo(viewModel.examMajor.get());
                        }
                        if (!TextUtils.isEmpty(viewModel.currentQualification.get())) {
                            command.setExistingQualifications(viewModel.currentQualification.get());
                        }
                        if (!TextUtils.isEmpty(viewModel.qualificationDate.get())) {
                            try {
                                command.setExistingQualificationsDate(format.parse(viewModel.qualificationDate.get()));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        if (!ImagePickerUtils.isRowEmpty(viewModel.majorCertificateRow.get())) {
                            command.setMajorQualificationCertificateImage(ImagePickerUtils.collectImages(viewModel.majorCertificateRow.get()));
                        }
                        break;
                    default:
                        break;
                }
                // The shared fields below are copied for every type whenever they are non-empty,
                // so values still in the model from another type are sent too.
                if (!TextUtils.isEmpty(viewModel.examCode.get())) {
                    command.setExaminationCode(viewModel.examCode.get());
                }
                if (!TextUtils.isEmpty(viewModel.examSubject.get())) {
                    command.setExaminationSubject(viewModel.examSubject.get());
                }
                if (!TextUtils.isEmpty(viewModel.soldier.get())) {
                    command.setIsSoldier(viewModel.soldier.get());
                }
                if (!TextUtils.isEmpty(viewModel.workUnit.get())) {
                    command.setWorkUnit(viewModel.workUnit.get());
                }
                if (!TextUtils.isEmpty(viewModel.examCategory.get())) {
                    command.setExaminationCategory(viewModel.examCategory.get());
                }
                if (!TextUtils.isEmpty(viewModel.examCategoryCode.get())) {
                    command.setExaminationCategoryCode(viewModel.examCategoryCode.get());
                }
                if (!TextUtils.isEmpty(viewModel.assistQualificationDate.get())) {
                    try {
                        command.setMediastinusQualificationsDate(format.parse(viewModel.assistQualificationDate.get()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                if (!TextUtils.isEmpty(viewModel.assistQualificationCode.get())) {
                    command.setMediastinusQualificationCode(viewModel.assistQualificationCode.get());
                }
                if (!TextUtils.isEmpty(viewModel.assistRegisterDate.get())) {
                    try {
                        command.setMediastinusRegisterDate(format.parse(viewModel.assistRegisterDate.get()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                if (!TextUtils.isEmpty(viewModel.assistPracticeCode.get())) {
                    command.setMediastinusPracticeCode(viewModel.assistPracticeCode.get());
                }
                // ID card URLs are copied only when ImagePickerUtils does not report them empty.
                if (!ImagePickerUtils.isEmptyImage(viewModel.idCardFront.get().imageUrl.get())) {
                    command.setIdCardFacadeImage(viewModel.idCardFront.get().imageUrl.get());
                }
                if (!ImagePickerUtils.isEmptyImage(viewModel.idCardBack.get().imageUrl.get())) {
                    command.setIdCardOppositeImage(viewModel.idCardBack.get().imageUrl.get());
                }
                // Image rows are copied only when ImagePickerUtils reports them non-empty, turning
                // each into a single value through collectImages.
                if (!ImagePickerUtils.isRowEmpty(viewModel.diplomaRow.get())) {
                    command.setDiplomaImage(ImagePickerUtils.collectImages(viewModel.diplomaRow.get()));
                }
                if (!ImagePickerUtils.isRowEmpty(viewModel.registrationFormRow.get())) {
                    command.setRegistrationFormImage(ImagePickerUtils.collectImages(viewModel.registrationFormRow.get()));
                }
                if (!ImagePickerUtils.isRowEmpty(viewModel.practiceRegisterRow.get())) {
                    command.setRegistrationImage(ImagePickerUtils.collectImages(viewModel.practiceRegisterRow.get()));
                }
                if (!ImagePickerUtils.isRowEmpty(viewModel.appointmentRow.get())) {
                    command.setLetterOfAppointmentImage(ImagePickerUtils.collectImages(viewModel.appointmentRow.get()));
                }
                // This also calls setDiplomaImage, so when both the diploma and graduate rows hold
                // images, the graduate row's value replaces the diploma row's.
                if (!ImagePickerUtils.isRowEmpty(viewModel.graduateRow.get())) {
                    command.setDiplomaImage(ImagePickerUtils.collectImages(viewModel.graduateRow.get()));
                }
                if (!ImagePickerUtils.isRowEmpty(viewModel.assistPracticeRow.get())) {
                    command.setMediastinusPracticeImage(ImagePickerUtils.collectImages(viewModel.assistPracticeRow.get()));
                }
                if (!ImagePickerUtils.isRowEmpty(viewModel.doctorQualificationRow.get())) {
                    command.setExaminationTestImage(ImagePickerUtils.collectImages(viewModel.doctorQualificationRow.get()));
                }
                if (!ImagePickerUtils.isRowEmpty(viewModel.graduatesCertificateRow.get())) {
                    command.setGraduatesCertificateImage(ImagePickerUtils.collectImages(viewModel.graduatesCertificateRow.get()));
                }
                if (!ImagePickerUtils.isRowEmpty(viewModel.assistQualificationRow.get())) {
                    command.setMediastinusQualificationsImage(ImagePickerUtils.collectImages(viewModel.assistQualificationRow.get()));
                }
                // The POST result passes through SubmitResponseMapper, then SubmitResultMapper
                // with the service, and reaches SubmitObserver on the main thread.
                PostEngine.getNetPOSTResultObservable("/qualificationExamination/submitExamination", command)
                        .map(new SubmitResponseMapper()).map(new SubmitResultMapper(service))
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(submitObserver);
            }
        }

        /**
         * The request code is the product of the slot's position and the given index, for example
         * 8739 × 2 = 17478. onActivityResult maps that product back to the right slot, so a new
         * row needs matching cases there.
         */
        @Override
        public void onPickImage(ItemExamApplyCommandImgVM itemViewModel, int index) {
            int requestCode = itemViewModel.position.get() * index;
            new ImageSelectDialog(ExamApplyCommandNextActivity.this, new ImageSizeOption(ExamApplyCommandNextActivity.this, requestCode)).show();
        }

        /**
         * The edited value goes into workUnit, which is required for MEDICAL.
         */
        @Override
        public void onEditCompany(ActivityExamApplyCommandNextVM viewModel) {
            ImagePickerUtils.startEditValue(ExamApplyCommandNextActivity.this, 293, viewModel.workUnit, R.string.exam_apply_company_hint, 50);
        }

    }

    /**
     * Receives the ADVANCE major list and shows it in a fresh shared picker. The item callback is
     * given this observer, which carries the outer activity reference in its activity field.
     */
    public class MajorListObserver extends BaseDataObserver {
        public final ExamApplyCommandNextActivity activity = ExamApplyCommandNextActivity.this;

        @Override
        public void onNext(Object response) {
            // The cast assumes ExamMajorListMapper produced a list of strings; a different type
            // would throw here.
            List<String> majorList = (List<String>) response;

            getPicker(ExamApplyCommandNextActivity.this).show(
                    majorList, new MajorItemCallback(this));
        }

        /**
         * A data error only shows its message in a toast; no picker opens.
         */
        @Override
        public void onDataError(DataException exception) {
            ToastUtils.showToast(ExamApplyCommandNextActivity.this, exception.getMsg(), 1);
        }
    }

    /**
     * Receives the examinations queried for a HEALTH level and shows them in a newly built
     * ExaminationPicker, which replaces the examinationPicker field.
     */
    public class ExaminationListObserver extends BaseDataObserver {
        public final ExamApplyCommandNextActivity activity = ExamApplyCommandNextActivity.this;
        @Override
        public void onNext(Object response) {
            // The cast assumes the service returns a list of Examination items.
            List<Examination> list = (List<Examination>) response;
            examinationPicker = new ExaminationPicker(
                    ExamApplyCommandNextActivity.this,
                    ExamApplyCommandNextActivity.this,
                    -1,
                    ScreenUtils.screenHeight / 3
            );

            examinationPicker.show(
                    list, new ExaminationItemCallback(this));
        }

        /**
         * Failures show the error message and leave the form as it was.
         */
        @Override
        public void onDataError(DataException exception) {
            ToastUtils.showToast(ExamApplyCommandNextActivity.this, exception.getMsg(), 1);
        }
    }

    /**
     * Receives the category list and shows it in a new CategoryPicker. The callback is given this
     * observer, and through its activity field it can reach the activity.
     */
    public class CategoryListObserver extends BaseDataObserver {
        public final ExamApplyCommandNextActivity activity = ExamApplyCommandNextActivity.this;
        @Override
        public void onNext(Object response) {
            // The cast assumes ExamCategoryListMapper produced ExaminationCategory items.
            List<ExaminationCategory> majorList = (List<ExaminationCategory>) response;
            categoryPicker = new CategoryPicker(
                    ExamApplyCommandNextActivity.this,
                    ExamApplyCommandNextActivity.this,
                    -1,
                    ScreenUtils.screenHeight / 3
            );

            categoryPicker.show(
                    majorList, new CategoryItemCallback(this));
        }

        /**
         * A failed category request only shows its message in a toast.
         */
        @Override
        public void onDataError(DataException exception) {
            ToastUtils.showToast(ExamApplyCommandNextActivity.this, exception.getMsg(), 1);
        }
    }

    /**
     * Finishes a successful submit by opening the check screen for the created application.
     */
    public class SubmitObserver extends BaseDataObserver {

        @Override
        public void onNext(Object response) {
            // The mapped result is expected to be the new application's id string; it is passed to
            // ExamApplyCheckActivity.start together with true.
            String uuid = (String) response;
            ExamApplyCheckActivity.start(ExamApplyCommandNextActivity.this, uuid, true);
        }

        /**
         * On failure the user stays on this screen with the form intact and sees the error
         * message.
         */
        @Override
        public void onDataError(DataException exception) {
            ToastUtils.showToast(ExamApplyCommandNextActivity.this, exception.getMsg(), 1);
        }
    }
}
