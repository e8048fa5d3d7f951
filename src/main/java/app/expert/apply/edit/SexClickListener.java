/*
 * Handles taps in the sex popup. The popup is always dismissed, then the tapped view id decides
 * which key and display text go into the ChoiceField. Any other id leaves the field unchanged.
 */
package app.expert.apply.edit;

import android.view.View;

import com.calvera.identificationningxia.R;
import com.calvera.identificationningxia.ui.expert.apply.edit.ApplyExpertEditFragment;

import app.expert.apply.field.ChoiceField;

public class SexClickListener implements View.OnClickListener {

    public final ApplyExpertEditFragment owner;
    public final ChoiceField choice;

    public SexClickListener(ApplyExpertEditFragment fragment, ChoiceField choice) {
        owner = fragment;
        this.choice = choice;
    }

    @Override
    public void onClick(View v) {
        owner.sexPopup.dismiss();
        if (v.getId() == R.id.tv_sex_male) {
            // The key is set before valueLive, so observers of the display text already see the
            // matching selectedKey.
            choice.selectedKey = "male";
            choice.valueLive.setValue("男");
        } else if (v.getId() == R.id.tv_sex_female) {
            choice.selectedKey = "female";
            choice.valueLive.setValue("女");
        }
    }

}
