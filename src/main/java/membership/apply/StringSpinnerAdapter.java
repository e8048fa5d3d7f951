/*
 * Picker adapter for plain string options that shows each item exactly as given.
 */
package membership.apply;

import android.app.Activity;
import android.widget.TextView;

import com.calvera.membership.ui.member.apply.MemberApplyFragment;

import app.common.widget.ItemPicker;

public class StringSpinnerAdapter extends ItemPicker {

    public StringSpinnerAdapter(MemberApplyFragment fragment, Activity context, int textViewResourceId, int width) {
        super(context, textViewResourceId, width);

    }

    /**
     * Every item must be a String, and the text view shows it unchanged.
     */
    @Override
    public void bindView(TextView cityTextView, Object item) {
        String str = (String) item;
        cityTextView.setText(str);
    }
}
