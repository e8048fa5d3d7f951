/*
 * Abstract binding for one candidacy row, exposing its name text, exam time text and action
 * button, cast from the array the subclass fills.
 */
package com.calvera.exam.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of exam_xuzhou_item_list: one candidacy with its exam time and button.
 */
public abstract class ExamXuzhouItemListBinding extends ViewDataBinding {
    public final TextView nameText;
    public final TextView timeText;
    public final Button actionButton;

    protected ExamXuzhouItemListBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        // Slots 1 to 3 must match the ids the subclass maps.
        this.nameText = (TextView) views[1];
        this.timeText = (TextView) views[2];
        this.actionButton = (Button) views[3];
    }
}
