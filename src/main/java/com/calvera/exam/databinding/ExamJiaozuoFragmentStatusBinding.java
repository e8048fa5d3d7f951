/*
 * Declares the abstract binding for the exam status page, holding the refresh container, seven
 * child views, the status view model and a callback. The constructor reads the views by fixed
 * position from the array it is given. Index 0, the root, must be a SmartRefreshLayout, and
 * indexes 1 to 7 must follow the field order below, or the casts fail with a ClassCastException.
 */
package com.calvera.exam.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvera.exam.jiaozuo.ui.status.ExamJiaozuoStatusVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of exam_jiaozuo_fragment_status: the page of the state the exam is in (countdown, start,
 * ended, result).
 */
public abstract class ExamJiaozuoFragmentStatusBinding extends ViewDataBinding {
    public final SmartRefreshLayout refreshLayout;
    public final TextView baseNameText;
    public final TextView countdownText;
    public final Button startButton;
    public final TextView endText;
    public final TextView scoreText;
    public final TextView messageText;
    public final Button makeupButton;

    /**
     * Passed to the callback on button clicks, and read by the implementation on each rebind.
     */
    public ExamJiaozuoStatusVM mVm;
    /**
     * Receives the start and makeup clicks. It is read at click time, so it can be set at any
     * point.
     */
    public ExamJiaozuoStatusVM.StatusCallback mCallback;

    protected ExamJiaozuoFragmentStatusBinding(Object bindingComponent, View root, int localFieldCount, Object[] views) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = (SmartRefreshLayout) views[0];
        this.baseNameText = (TextView) views[1];
        this.countdownText = (TextView) views[2];
        this.startButton = (Button) views[3];
        this.endText = (TextView) views[4];
        this.scoreText = (TextView) views[5];
        this.messageText = (TextView) views[6];
        this.makeupButton = (Button) views[7];
    }

    public abstract void setVm(@Nullable ExamJiaozuoStatusVM vm);

    public abstract void setCallback(@Nullable ExamJiaozuoStatusVM.StatusCallback callback);
}
