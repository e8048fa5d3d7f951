/*
 * Abstract binding for the hand-in result screen, casting the message text and back button out of
 * the view array its subclass fills.
 */
package com.calvera.exam.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of exam_xuzhou_fragment_result: the paper is handed in.
 */
public abstract class ExamXuzhouFragmentResultBinding extends ViewDataBinding {
    public final TextView messageText;
    public final Button backButton;

    protected ExamXuzhouFragmentResultBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        // Slots 1 and 2 must match the indexes the subclass maps.
        this.messageText = (TextView) views[1];
        this.backButton = (Button) views[2];
    }
}
