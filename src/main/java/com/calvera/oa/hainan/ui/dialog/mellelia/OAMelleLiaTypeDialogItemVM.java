/*
 * One row of the patrol item option dialog, holding its MelleLiaOption and a watchable selected
 * flag.
 */
package com.calvera.oa.hainan.ui.dialog.mellelia;

import androidx.databinding.ObservableBoolean;

import com.calvera.oa.hainan.data.model.MelleLiaOption;

/**
 * 选项对话框的一项，scale 为真时选中
 */
public class OAMelleLiaTypeDialogItemVM {
    public final MelleLiaOption option;
    public final ObservableBoolean selected = new ObservableBoolean();

    public OAMelleLiaTypeDialogItemVM(MelleLiaOption option) {
        this.option = option;
        // The first mark follows the option's scale flag, so several rows can start marked.
        selected.set(option.isScale());
    }

    public interface Listener {
        void onSelect(OAMelleLiaTypeDialogItemVM vm);
    }
}
