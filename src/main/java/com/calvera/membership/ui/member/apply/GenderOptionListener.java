/*
 * Handles taps inside the gender popup. Male or female writes the submit code "male" or "female"
 * to hint and the Chinese label to valueData, then closes the popup; cancel only closes it, and
 * the popup is reached through the handler's genderPopup field.
 */
package com.calvera.membership.ui.member.apply;

import android.view.View;

import com.calvera.membership.R;

public class GenderOptionListener implements View.OnClickListener {

    private final ApplyItemClickHandler handler;
    private final MemberApplyItemVM item;

    public GenderOptionListener(ApplyItemClickHandler handler, MemberApplyItemVM item) {
        this.handler = handler;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_sex_male) {
            item.hint = "male";
            item.valueData.setValue("男");
            handler.genderPopup.dismiss();
        } else if (v.getId() == R.id.tv_sex_female) {
            item.hint = "female";
            item.valueData.setValue("女");
            handler.genderPopup.dismiss();
        } else if (v.getId() == R.id.tv_sex_cancle) {
            handler.genderPopup.dismiss();
        }
    }
}
