/*
 * Stores text confirmed in the ID-card input dialog into the view model's idCard field, which
 * onSubmitClick later validates.
 */
package com.calvera.plesson.activity;

import app.common.resource.view.dialog.input.SelectorConfig;

public class IdCardInputCallback implements SelectorConfig.OnConfirmListener {
    public final ActionListener listener;

    public IdCardInputCallback(ActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onConfirm(String firstInputString) {
        listener.activity.viewModel.idCard.set(firstInputString);
    }
}
