/*
 * Model of the patrol option dialog: the title, button texts, the patrol item's name and the
 * chosen option, all observable, plus cancel and confirm callbacks that get this model back.
 */
package com.calvera.oa.hainan.ui.dialog.mellelia;

import androidx.databinding.ObservableField;

/**
 * 巡查项选项对话框：标题、按钮文字、所选的项与选项
 */
public class OAMelleLiaTypeDialogVM {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> cancelText = new ObservableField<>();
    public final ObservableField<String> confirmText = new ObservableField<>();
    public final ObservableField<String> itemName = new ObservableField<>();
    /**
     * Holds the chosen option as text, not as the option object.
     */
    public final ObservableField<String> selectedOption = new ObservableField<>();

    public interface Listener {
        void onCancel(OAMelleLiaTypeDialogVM vm);

        void onConfirm(OAMelleLiaTypeDialogVM vm);
    }
}
