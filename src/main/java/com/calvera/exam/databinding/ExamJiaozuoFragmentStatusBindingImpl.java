/*
 * Drives the exam status page from one ExamJiaozuoStatusVM, whose stateAction string picks which
 * section is visible. "chronometer" shows the countdown, "start" shows the start button and "end"
 * shows the end text. "result" shows the score and message, plus the makeup button when it is
 * allowed. setVm schedules a rebind. executeBindings registers the vm's observables in slots 0 to
 * 8 and the nested dialog view model's score and message in slots 9 and 10, then writes every view
 * from the current values. A change in any registered observable marks the binding dirty for the
 * next pass.
 */
package com.calvera.exam.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calvera.exam.R;
import com.calvera.exam.jiaozuo.ui.status.ExamJiaozuoStatusVM;
import com.calvera.exam.jiaozuo.ui.status.dialog.ExamDialogStatusVM;

public class ExamJiaozuoFragmentStatusBindingImpl extends ExamJiaozuoFragmentStatusBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indexes 1 to 7 match the order in which the base constructor reads its views. Index 0 of
        // the mapped array is the root, which is taken as the refresh layout.
        sViewsWithIds.put(R.id.tv_base_name, 1);
        sViewsWithIds.put(R.id.tv_countdown, 2);
        sViewsWithIds.put(R.id.btn_start, 3);
        sViewsWithIds.put(R.id.tv_end, 4);
        sViewsWithIds.put(R.id.tv_result_score, 5);
        sViewsWithIds.put(R.id.tv_result_message, 6);
        sViewsWithIds.put(R.id.btn_makeup, 7);
    }

    public long mDirtyFlags = -1L;

    public ExamJiaozuoFragmentStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven local fields cover registration slots 0 to 10 in executeBindings. The eight
        // mapped entries are the root plus seven views.
        super(bindingComponent, root, 11, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    // Both handlers pass the current mVm, which is null if no vm has been set yet.
                    mCallback.startExam(mVm);
                }
            }
        });
        makeupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    // The makeup button reports through onViewModelReady, not startExam.
                    mCallback.onViewModelReady(mVm);
                }
            }
        });
        setRootTag(root);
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
    public void setVm(@Nullable ExamJiaozuoStatusVM vm) {
        this.mVm = vm;
        invalidateAll();
    }

    @Override
    public void setCallback(@Nullable ExamJiaozuoStatusVM.StatusCallback callback) {
        // No rebind is requested because the callback is only read on click.
        this.mCallback = callback;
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ExamJiaozuoStatusVM vm = mVm;
        // Without a vm the pass ends here and leaves every view as last bound, unlike the result
        // dialog, which clears its views.
        if (vm == null) {
            return;
        }
        // Slot 0 uses updateRegistration rather than the LiveData variant because baseName is an
        // observable field read with get().
        updateRegistration(0, vm.baseName);
        updateLiveDataRegistration(1, vm.stateAction);
        updateLiveDataRegistration(2, vm.days);
        updateLiveDataRegistration(3, vm.hours);
        updateLiveDataRegistration(4, vm.minutes);
        updateLiveDataRegistration(5, vm.seconds);
        updateLiveDataRegistration(6, vm.resultMessage);
        updateLiveDataRegistration(7, vm.makeupAvailable);
        updateLiveDataRegistration(8, vm.dialogStatusVMLiveData);
        String state = vm.stateAction.getValue();
        // The dialog view model is itself LiveData. Its score and message are registered only
        // while it is present, and replacing it re-registers slots 9 and 10 on the next pass.
        ExamDialogStatusVM dialogVm = vm.dialogStatusVMLiveData.getValue();
        String score = null;
        CharSequence message = vm.resultMessage.getValue();
        if (dialogVm != null) {
            updateLiveDataRegistration(9, dialogVm.scoreText);
            updateLiveDataRegistration(10, dialogVm.message);
            score = dialogVm.scoreText.getValue();
            // The vm's own resultMessage wins. The dialog's message is used only when
            // resultMessage is null.
            if (message == null) {
                message = dialogVm.message.getValue();
            }
        }
        // TextUtils.equals treats null as equal only to null, so a null state hides every
        // state-specific view.
        boolean result = TextUtils.equals(state, "result");
        baseNameText.setText(vm.baseName.get());
        // Example: days 1, hours 2, minutes 3 and seconds 4 give "1天2时3分4秒". The text is cleared
        // only when days is null.
        countdownText.setText(vm.days.getValue() == null ? null
                : vm.days.getValue() + "天" + vm.hours.getValue() + "时" + vm.minutes.getValue() + "分" + vm.seconds.getValue() + "秒");
        countdownText.setVisibility(TextUtils.equals(state, "chronometer") ? View.VISIBLE : View.GONE);
        startButton.setVisibility(TextUtils.equals(state, "start") ? View.VISIBLE : View.GONE);
        endText.setVisibility(TextUtils.equals(state, "end") ? View.VISIBLE : View.GONE);
        scoreText.setText(score);
        scoreText.setVisibility(result ? View.VISIBLE : View.GONE);
        messageText.setText(message);
        messageText.setVisibility(result ? View.VISIBLE : View.GONE);
        // safeUnbox maps a null makeupAvailable to false, so the button shows only in the "result"
        // state with makeupAvailable explicitly true.
        makeupButton.setVisibility(result && safeUnbox(vm.makeupAvailable.getValue()) ? View.VISIBLE : View.GONE);
    }
}
