/*
 * Writes the gender picked in GenderPopupWindow into the view model's gender field, which
 * onSubmitClick reads.
 */
package com.calvera.plesson.activity;

import app.common.lesson.widget.GenderPopupWindow;

public class PopupCallback implements GenderPopupWindow.Callback {
    public final ActionListener listener;

    public PopupCallback(ActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGenderSelected(String gender) {
        listener.activity.viewModel.gender.set(gender);
    }
}
