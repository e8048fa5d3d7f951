/*
 * Declares the view handles and bindable variables for the second application step page; the typed
 * setters are left to the implementation class. The constructor locates views with findViewById:
 * the advice and submit text at the top level, and a Content object. Content gathers the form's
 * twelve text fields, two ID card photo slots and ten photo rows. ImgRow and Img search only
 * inside their own root, so every row and photo can reuse the same inner ids.
 */
package com.calvera.examapply.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvera.examapply.R;
import com.calvera.examapply.vm.ActivityExamApplyCommandNextVM;
import com.calvera.examapply.vm.ItemExamApplyCommandImgVM;

import app.modules.exam.action.ExamApplyActions;

/**
 * Binding of activity_exam_apply_command_next: the advice, the form (content) and the submit button.
 */
public abstract class ActivityExamApplyCommandNextBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAdvice;
    @NonNull
    public final Content content;
    @NonNull
    public final TextView tvSubmit;

    /**
     * Written by setViewModel in the implementation, which also schedules a full rebind. Click
     * lambdas read it when a tap happens.
     */
    @Bindable
    public ActivityExamApplyCommandNextVM mViewModel;
    /**
     * Read only when a tap happens, so changing it needs no rebind.
     */
    @Bindable
    public ExamApplyActions mActionHandler;
    /**
     * Called from the photo slots' listeners, which read it at tap time.
     */
    @Bindable
    public ItemExamApplyCommandImgVM.ImageItemActions mImageHandler;

    /**
     * localFieldCount is forwarded to the base class, which sizes its table of observed fields
     * from it.
     */
    protected ActivityExamApplyCommandNextBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        tvAdvice = root.findViewById(R.id.tv_advice);
        tvSubmit = root.findViewById(R.id.tv_submit);
        // Built last from the same root; its lookups cover the whole page, so the ids it uses must
        // be unique on the page.
        content = new Content(root);
    }

    public abstract void setViewModel(@Nullable ActivityExamApplyCommandNextVM viewModel);

    public abstract void setActionHandler(@Nullable ExamApplyActions actionHandler);

    public abstract void setImageHandler(@Nullable ItemExamApplyCommandImgVM.ImageItemActions imageHandler);

    /**
     * The form: its text rows and its photos.
     */
    public static class Content {
        /**
         * Text rows that the implementation shows, hides and fills from the view model, falling
         * back to a hint string when a value is empty.
         */
        public final TextView level, major, subject, qualification, qualificationDate, soldier, workUnit, category,
                assistQualificationDate, assistQualificationCode, assistRegisterDate, assistPracticeCode;
        /**
         * The two ID card photos are standalone slots, not part of an ImgRow, so they have no row
         * title.
         */
        public final Img idCardFront, idCardBack;
        public final ImgRow diplomaRow, registrationFormRow, practiceRegisterRow, majorCertificateRow, appointmentRow,
                graduateRow, assistPracticeRow, doctorQualificationRow, graduatesCertificateRow, assistQualificationRow;

        /**
         * Package-private, so only bindings in this package create it.
         */
        Content(View root) {
            level = root.findViewById(R.id.tv_level);
            major = root.findViewById(R.id.tv_major);
            subject = root.findViewById(R.id.tv_subject);
            qualification = root.findViewById(R.id.tv_qualification);
            qualificationDate = root.findViewById(R.id.tv_qualification_date);
            soldier = root.findViewById(R.id.tv_soldier);
            workUnit = root.findViewById(R.id.tv_work_unit);
            category = root.findViewById(R.id.tv_category);
            assistQualificationDate = root.findViewById(R.id.tv_assist_qualification_date);
            assistQualificationCode = root.findViewById(R.id.tv_assist_qualification_code);
            assistRegisterDate = root.findViewById(R.id.tv_assist_register_date);
            assistPracticeCode = root.findViewById(R.id.tv_assist_practice_code);
            // Each Img is handed the root of one included photo layout and finds its children
            // inside it.
            idCardFront = new Img(root.findViewById(R.id.id_card_front));
            idCardBack = new Img(root.findViewById(R.id.id_card_back));
            // Each row's root is found on the page by its own id; its title and photos are then
            // found under that root.
            diplomaRow = new ImgRow(root.findViewById(R.id.diploma_row));
            registrationFormRow = new ImgRow(root.findViewById(R.id.registration_form_row));
            practiceRegisterRow = new ImgRow(root.findViewById(R.id.practice_register_row));
            majorCertificateRow = new ImgRow(root.findViewById(R.id.major_certificate_row));
            appointmentRow = new ImgRow(root.findViewById(R.id.appointment_row));
            graduateRow = new ImgRow(root.findViewById(R.id.graduate_row));
            assistPracticeRow = new ImgRow(root.findViewById(R.id.assist_practice_row));
            doctorQualificationRow = new ImgRow(root.findViewById(R.id.doctor_qualification_row));
            graduatesCertificateRow = new ImgRow(root.findViewById(R.id.graduates_certificate_row));
            assistQualificationRow = new ImgRow(root.findViewById(R.id.assist_qualification_row));
        }
    }

    /**
     * item_exam_apply_command_img_row: a title and up to three photos.
     */
    public static class ImgRow {
        /**
         * Kept so the whole row, title included, can be hidden at once.
         */
        public final View root;
        public final TextView title;
        /**
         * Always three slots; how many show is decided per slot from its view model.
         */
        public final Img first, second, third;

        /**
         * The lookups run inside this row's root, so R.id.first and the other inner ids resolve to
         * this row's copy and not another row's.
         */
        ImgRow(View root) {
            this.root = root;
            title = root.findViewById(R.id.tv_title);
            first = new Img(root.findViewById(R.id.first));
            second = new Img(root.findViewById(R.id.second));
            third = new Img(root.findViewById(R.id.third));
        }
    }

    /**
     * item_exam_apply_command_img: the photo and its delete button.
     */
    public static class Img {
        /**
         * Kept so the implementation can hide the whole slot, not just the image.
         */
        public final View root;
        public final ImageView image;
        public final TextView delete;

        /**
         * image and tv_delete are searched under this slot's root only.
         */
        Img(View root) {
            this.root = root;
            image = root.findViewById(R.id.image);
            delete = root.findViewById(R.id.tv_delete);
        }
    }
}
