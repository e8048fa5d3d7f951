/*
 * Fills the registration detail page from its view model and routes the three section toggles to
 * the listener. The constructors map the inflated views into slots, wire the toggles and schedule
 * a first pass. executeBindings then registers observers on the model and its five fields, so a
 * later change to any of them marks the page dirty and schedules another pass. Each pass rewrites
 * every view, because one dirty value stands for all of them. It ends by running the nested photos
 * binding.
 */
package com.calvera.examapply.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvera.examapply.R;
import com.calvera.examapply.model.vo.QualificationExamination;
import com.calvera.examapply.ui.ExamApplyRegistrationActivity;
import com.calvera.examapply.vm.ActivityExamApplyRegistrationVM;

import app.module.exam.type.ExamType;

public class ActivityExamApplyRegistrationBindingImpl extends ActivityExamApplyRegistrationBinding implements View.OnClickListener {
    @Nullable
    public static final IncludedLayouts sIncludes = new IncludedLayouts(8);
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"layout_exam_apply_registration_images"}, new int[]{7},
                new int[]{R.layout.layout_exam_apply_registration_images});
        sViewsWithIds.put(R.id.tv_exam, 1);
        // The toggle views sit at the even slots 2, 4 and 6, which the constructor relies on when
        // it fills toggles.
        sViewsWithIds.put(R.id.tv_toggle_first, 2);
        sViewsWithIds.put(R.id.tv_personal, 3);
        sViewsWithIds.put(R.id.tv_toggle_second, 4);
        sViewsWithIds.put(R.id.tv_exam_info, 5);
        sViewsWithIds.put(R.id.tv_toggle_third, 6);
    }

    // any change rebinds the page
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView[] toggles = new TextView[3];

    public ActivityExamApplyRegistrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityExamApplyRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 3, 5 and 7 come from the mapped array. Six is the number of observable slots
        // that executeBindings registers.
        super(bindingComponent, root, 6, (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[5],
                (LayoutExamApplyRegistrationImagesBinding) bindings[7]);
        for (int i = 0; i < toggles.length; i++) {
            // For i = 0, 1 and 2 this reads slots 2, 4 and 6.
            toggles[i] = (TextView) bindings[2 + 2 * i];
            toggles[i].setOnClickListener(this);
        }
        setContainedBinding(layoutImages);
        setRootTag(root);
        // Schedules a first pass. With no model set yet, that pass changes nothing, and setModel
        // schedules another.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
    public void setModel(@Nullable ActivityExamApplyRegistrationVM model) {
        this.mModel = model;
        // A new model rebinds everything, which also moves the observers onto the new model's
        // fields.
        invalidateAll();
    }

    @Override
    public void setListener(@Nullable ExamApplyRegistrationActivity.ActionHandler listener) {
        this.mListener = listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Whichever slot changed, the whole page is marked dirty; returning true makes the base
        // class schedule a pass.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the model is read, so a change that arrives during the
            // pass marks the page dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        ActivityExamApplyRegistrationVM vm = mModel;
        // With no model, every view keeps what it showed and no observers are registered.
        if (vm == null) {
            return;
        }
        // The array length must equal the six slots given to the constructor; slot i watches
        // fields[i].
        Observable[] fields = {vm, vm.examType, vm.detail, vm.isFirst, vm.isSecond, vm.isThird};
        for (int i = 0; i < fields.length; i++) {
            updateRegistration(i, fields[i]);
        }
        ExamType type = vm.examType.get();
        QualificationExamination detail = vm.detail.get();
        // Example: a type whose title is T, with status S, shows T followed by S in full-width
        // brackets. A null detail or status leaves only the title, and a null type leaves only the
        // bracketed status.
        String status = detail == null || detail.status == null ? "" : "（" + detail.status + "）";
        TextViewBindingAdapter.setText(tvExam, (type == null ? "" : type.title) + status);
        // Without a detail, both text views keep their earlier text; only their visibility still
        // updates.
        if (detail != null) {
            TextViewBindingAdapter.setText(tvPersonal, "姓名：" + text(detail.name) + "\n身份证号：" + text(detail.idCard)
                    + "\n工作单位：" + text(detail.workUnit));
            TextViewBindingAdapter.setText(tvExamInfo, "报考类别：" + text(detail.examinationCategory)
                    + "\n报考科目：" + text(detail.examinationSubject));
        }
        // Each flag shows its section when true and sets it to GONE, taking no space, when false.
        tvPersonal.setVisibility(vm.isFirst.get() ? View.VISIBLE : View.GONE);
        tvExamInfo.setVisibility(vm.isSecond.get() ? View.VISIBLE : View.GONE);
        layoutImages.getRoot().setVisibility(vm.isThird.get() ? View.VISIBLE : View.GONE);
        // Runs the included binding now, so the nested views settle in the same pass.
        executeBindingsOn(layoutImages);
    }

    /**
     * Turns null into an empty string, because concatenating null would put the word null into the
     * label.
     */
    private static String text(String value) {
        return value == null ? "" : value;
    }

    @Override
    public void onClick(View v) {
        ExamApplyRegistrationActivity.ActionHandler listener = mListener;
        if (listener == null) {
            return;
        }
        // Only the three toggles carry this listener, so the final branch handles the third one.
        // The current model, possibly null, goes to the handler.
        if (v == toggles[0]) {
            listener.onToggleFirst(mModel);
        } else if (v == toggles[1]) {
            listener.onToggleSecond(mModel);
        } else {
            listener.onToggleThird(mModel);
        }
    }
}
