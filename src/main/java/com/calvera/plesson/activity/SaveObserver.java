/*
 * Receives the result of the user-info modify request. Errors show the server message as a toast.
 * The data must be a Boolean: true sets RESULT_OK and closes the edit page, while false leaves it
 * open with no message.
 */
package com.calvera.plesson.activity;

import android.app.Activity;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;

import app.common.util.ToastUtils;

public class SaveObserver extends BaseDataObserver {
    public final ActionListener listener;

    public SaveObserver(ActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDataError(DataException exception) {
        ToastUtils.showToast(listener.activity, exception.getMsg(), 1);
    }

    @Override
    public void onNext(Object data) {
        boolean dataBoolean = (Boolean) data;
        if (dataBoolean) {
            listener.activity.setResult(Activity.RESULT_OK);
            listener.activity.finish();
        }
    }
}
