/*
 * Binds the second application step page with one dirty flag: any observed change marks the page
 * dirty, and the next pass redraws every view from the view model. Each pass clears the flag and
 * registers every observable it reads into consecutive slots through watch. It then sets
 * visibility from the exam type, text with hint fallbacks, and photo bitmaps with their click
 * handlers. Text row listeners are set once in the constructor and read the current view model and
 * action handler on each tap. Photo listeners are replaced on every pass so they point at the
 * current slot's view model.
 */
package com.calvera.examapply.databinding;

import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.calvera.examapply.R;
import com.calvera.examapply.vm.ActivityExamApplyCommandNextVM;
import com.calvera.examapply.vm.ItemExamApplyCommandImgRowVM;
import com.calvera.examapply.vm.ItemExamApplyCommandImgVM;

import app.module.exam.type.ExamType;
import app.modules.exam.action.ExamApplyActions;

/**
 * Tracks no per-field bits; a single flag stands for the whole page.
 */
public class ActivityExamApplyCommandNextBindingImpl extends ActivityExamApplyCommandNextBinding {
    // any change rebinds the page
    public long mDirtyFlags = -1L;
    /**
     * Next free observation slot. Reset to 0 at the start of each pass and advanced by each watch
     * call.
     */
    private int mRegistered;

    public ActivityExamApplyCommandNextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 160 slots are reserved for observed fields. A pass uses 153 of them: 3 for the view
        // model, exam type and advice, 12 for the text rows, 4 for each of the 2 ID card slots and
        // 13 for each of the 10 rows. Watching more fields must stay within 160.
        super(bindingComponent, root, 160);
        // These lambdas read mActionHandler and mViewModel at tap time, so handlers set after
        // construction still take effect.
        tvSubmit.setOnClickListener(v -> mActionHandler.onSubmit(mViewModel));
        content.level.setOnClickListener(v -> mActionHandler.onSelectLevel(mViewModel));
        content.major.setOnClickListener(v -> mActionHandler.onSelectMajor(mViewModel));
        content.subject.setOnClickListener(v -> mActionHandler.onShowValuePopup(mViewModel));
        content.qualification.setOnClickListener(v -> mActionHandler.onEditQualification(mViewModel));
        content.qualificationDate.setOnClickListener(v -> mActionHandler.onPickQualificationDate(mViewModel));
        content.soldier.setOnClickListener(v -> mActionHandler.onSelectSoldier(mViewModel));
        content.workUnit.setOnClickListener(v -> mActionHandler.onEditCompany(mViewModel));
        content.category.setOnClickListener(v -> mActionHandler.onSelectCategory(mViewModel));
        content.assistQualificationDate.setOnClickListener(v -> mActionHandler.onPickAssistQualificationDate(mViewModel));
        content.assistQualificationCode.setOnClickListener(v -> mActionHandler.onEditAssistQualificationCode(mViewModel));
        content.assistRegisterDate.setOnClickListener(v -> mActionHandler.onPickAssistRegisterDate(mViewModel));
        content.assistPracticeCode.setOnClickListener(v -> mActionHandler.onEditAssistPracticeCode(mViewModel));
        // Marks the page dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under the binding's lock because a change can be reported
        // while a pass is running.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable ActivityExamApplyCommandNextVM viewModel) {
        // A new view model changes everything drawn, so the whole page is rebound.
        this.mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    public void setActionHandler(@Nullable ExamApplyActions actionHandler) {
        // No rebind is needed: nothing drawn depends on the handler, and the click lambdas read it
        // when tapped.
        this.mActionHandler = actionHandler;
    }

    @Override
    public void setImageHandler(@Nullable ItemExamApplyCommandImgVM.ImageItemActions imageHandler) {
        // No rebind is needed, because the photo listeners read this field only when tapped.
        this.mImageHandler = imageHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before anything is read, so a change that lands mid-pass dirties the
        // page again and triggers another pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ActivityExamApplyCommandNextVM vm = mViewModel;
        // With no view model, the views keep their last content and the previous pass's
        // registrations stay in place.
        if (vm == null) {
            return;
        }
        // Slots are reused in the same order on every pass. If a slot's object has changed,
        // updateRegistration moves its listener to the new one, so the sequence of watch calls
        // below must not depend on data.
        mRegistered = 0;
        watch(vm);
        watch(vm.examType);
        watch(vm.advice);
        ExamType type = vm.examType.get();
        // ExamType.MEDICAL shows the medical text fields and rows. HEALTH and ADVANCE show the
        // levelled fields and rows. For HEALTH: level, major, subject, qualification and its date
        // appear with the diploma, registration form, practice register, major certificate and
        // appointment rows, and the medical items are hidden. A null type hides every text row and
        // leaves only the diploma and registration form rows.
        boolean medical = type == ExamType.MEDICAL;
        boolean levelled = type == ExamType.HEALTH || type == ExamType.ADVANCE;
        tvAdvice.setText(vm.advice.get());
        text(content.level, vm.examLevel, R.string.exam_apply_exam_level_hint, levelled);
        text(content.major, vm.examMajor, R.string.exam_apply_exam_major_hint, levelled);
        // The subject row shows only for HEALTH, not ADVANCE.
        text(content.subject, vm.examSubject, R.string.exam_apply_exam_project_hint, type == ExamType.HEALTH);
        text(content.qualification, vm.currentQualification, R.string.exam_apply_current_qualification_hint, levelled);
        text(content.qualificationDate, vm.qualificationDate, R.string.exam_apply_qualification_date_hint, levelled);
        text(content.soldier, vm.soldier, R.string.exam_apply_active_service_military_hint, medical);
        text(content.workUnit, vm.workUnit, R.string.exam_apply_company_hint, medical);
        text(content.category, vm.examCategory, R.string.exam_apply_exam_type_hint, medical);
        text(content.assistQualificationDate, vm.assistQualificationDate, R.string.exam_apply_practice_assist_qualification_date_hint, medical);
        text(content.assistQualificationCode, vm.assistQualificationCode, R.string.exam_apply_practice_assist_qualification_number_hint, medical);
        text(content.assistRegisterDate, vm.assistRegisterDate, R.string.exam_apply_practice_assist_doctor_register_date_hint, medical);
        text(content.assistPracticeCode, vm.assistPracticeCode, R.string.exam_apply_practice_assist_doctor_number_hint, medical);
        // The ID card slots have no row, so their delete listener receives a null row. Their
        // visibility comes only from each slot's own view model, not from the exam type.
        img(content.idCardFront, vm.idCardFront.get(), null, 8737);
        img(content.idCardBack, vm.idCardBack.get(), null, 8738);
        // The diploma row shows for every type except MEDICAL, including a null type.
        row(content.diplomaRow, vm.diplomaRow.get(), getRoot().getContext().getString(R.string.exam_apply_command_img_graduate_or_prove_hint), !medical);
        // The registration form row shows for every exam type.
        row(content.registrationFormRow, vm.registrationFormRow.get(), getRoot().getContext().getString(R.string.exam_apply_command_img_entry_form_hint), true);
        row(content.practiceRegisterRow, vm.practiceRegisterRow.get(), getRoot().getContext().getString(R.string.exam_apply_command_img_practice_register_hint), levelled);
        row(content.majorCertificateRow, vm.majorCertificateRow.get(), getRoot().getContext().getString(R.string.exam_apply_command_img_major_hint), levelled);
        row(content.appointmentRow, vm.appointmentRow.get(), getRoot().getContext().getString(R.string.exam_apply_command_img_hire_hint), levelled);
        row(content.graduateRow, vm.graduateRow.get(), getRoot().getContext().getString(R.string.exam_apply_command_img_graduate_hint), medical);
        row(content.assistPracticeRow, vm.assistPracticeRow.get(), getRoot().getContext().getString(R.string.exam_apply_command_img_assist_doctor_practice_register_hint), medical);
        row(content.doctorQualificationRow, vm.doctorQualificationRow.get(), getRoot().getContext().getString(R.string.exam_apply_command_img_doctor_qualification_hint), medical);
        // These two row titles are fixed strings rather than resources.
        row(content.graduatesCertificateRow, vm.graduatesCertificateRow.get(), "应届毕业生证明（选填）", medical);
        row(content.assistQualificationRow, vm.assistQualificationRow.get(), "助理医师资格证书（选填）", medical);
    }

    private void watch(Observable observable) {
        // Registers at the current slot, then advances the counter.
        updateRegistration(mRegistered++, observable);
    }

    private void text(TextView view, ObservableField<String> value, int hint, boolean visible) {
        // The value is watched, so editing it dirties the page even while the row is hidden.
        watch(value);
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The hint is set as the actual text, not via setHint. An empty or null examLevel shows
        // the level hint string.
        view.setText(TextUtils.isEmpty(value.get()) ? view.getResources().getString(hint) : value.get());
    }

    private void row(ImgRow view, final ItemExamApplyCommandImgRowVM row, String title, boolean visible) {
        // Watching count means a change in the number of photos in the row triggers a rebind.
        watch(row.count);
        view.root.setVisibility(visible ? View.VISIBLE : View.GONE);
        view.title.setText(title);
        // All three slots get the row and its code; whether each shows is left to the slot's
        // visible field.
        img(view.first, row.first.get(), row, row.code);
        img(view.second, row.second.get(), row, row.code);
        img(view.third, row.third.get(), row, row.code);
    }

    private void img(Img view, final ItemExamApplyCommandImgVM item, final ItemExamApplyCommandImgRowVM row, final int code) {
        // Four slots per photo: the item itself plus its visible, deletable and imagePath fields.
        watch(item);
        watch(item.visible);
        watch(item.deletable);
        watch(item.imagePath);
        view.root.setVisibility(item.visible.get() ? View.VISIBLE : View.GONE);
        view.delete.setVisibility(item.deletable.get() ? View.VISIBLE : View.GONE);
        // The file is decoded again on every pass. A null path clears the image, and a file that
        // cannot be decoded also leaves it empty, since decodeFile returns null then.
        view.image.setImageBitmap(item.imagePath.get() == null ? null : BitmapFactory.decodeFile(item.imagePath.get()));
        // The code passed here is the row's code, or the fixed number given for an ID card slot.
        // The handler is read at tap time.
        view.image.setOnClickListener(v -> mImageHandler.onPickImage(item, code));
        // Deleting hands over both the slot and its row, which is null for the ID card slots.
        view.delete.setOnClickListener(v -> mImageHandler.onDeleteImage(item, row));
    }
}
