/*
 * Stores text confirmed in the name input dialog into the view model's name field, which
 * onSubmitClick checks for emptiness.
 */
package com.calvera.plesson.activity;

import app.common.resource.view.dialog.input.SelectorConfig;

public class NameInputCallback implements SelectorConfig.OnConfirmListener {
    public final ActionListener listener;

    public NameInputCallback(ActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onConfirm(String firstInputString) {
        listener.activity.viewModel.name.set(firstInputString);
    }
}
