/*
 * Holds the work-conference id for the bottom-sheet page as LiveData, which the activity fills
 * from its intent. It also declares the CloseListener callback that the activity implements to
 * close itself.
 */
package com.calvera.conferencework.ui.bottomsheet;

import androidx.lifecycle.MutableLiveData;

import com.calvera.bind.base.mvvm.BaseVM;

import app.data.AppContext;
import base.core.workconf.data.api.ConfWorkApi;

/**
 * 底部弹窗
 *
 */
public class ConfWorkDetailBottomDialogVM extends BaseVM<ConfWorkApi> {

    public MutableLiveData<String> workConferenceId = new MutableLiveData<>();

    public ConfWorkDetailBottomDialogVM(AppContext appContext, ConfWorkApi repository) {
        super(appContext, repository);
    }

    public interface CloseListener{
        void onClose(ConfWorkDetailBottomDialogVM vm);
    }
}
