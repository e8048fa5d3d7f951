/*
 * Receives the confirmed text from a text input popup and writes it into one membership form item,
 * both as its hint and as its observed value.
 */
package app.core.membership.ui.member.apply;

import com.calvera.membership.ui.member.apply.MemberApplyFragment;
import com.calvera.membership.ui.member.apply.MemberApplyItemVM;

import app.core.ui.view.popup.input.OptionPopup;

/**
 * 入会表单的文字输入确定：写入该项
 */
public class PopupConfirmListener implements OptionPopup.ConfirmListener {
    public final MemberApplyFragment fragment;
    public final MemberApplyItemVM item;

    public PopupConfirmListener(MemberApplyFragment fragment, MemberApplyItemVM item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onConfirm(String value) {
        item.hint = value;
        item.valueData.setValue(value);
    }
}
