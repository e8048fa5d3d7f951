/*
 * Holds the attachments offered in a choose-file dialog and the confirm button's text, which
 * starts as 下载, with callbacks for confirm and close.
 */
package com.calvera.oa.hainan.vm;

import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.List;

/**
 * 附件选择对话框：附件列表与按钮文字
 */
public class OAPostDocDialogChooseFileVm {
    public List<OAPostDocVm> docList = new ArrayList<>();
    public final ObservableField<String> actionText = new ObservableField<>("下载");

    public interface ChooseFileListener {
        void onConfirm(OAPostDocDialogChooseFileVm vm);

        void onClose();
    }
}
