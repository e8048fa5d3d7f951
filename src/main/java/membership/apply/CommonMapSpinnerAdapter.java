/*
 * Picker adapter that shows each CommonMap entry by its getValueOne text, which is the same text
 * PoliticalSelectListener writes back into the form item.
 */
package membership.apply;

import android.app.Activity;
import android.widget.TextView;

import com.calvera.baselibrary.model.common.CommonMap;
import com.calvera.membership.ui.member.apply.MemberApplyFragment;

import app.common.widget.ItemPicker;

public class CommonMapSpinnerAdapter extends ItemPicker {

    public CommonMapSpinnerAdapter(MemberApplyFragment fragment, Activity context, int textViewResourceId, int width) {
        super(context, textViewResourceId, width);

    }

    /**
     * Every item must be a CommonMap, or the cast throws a ClassCastException.
     */
    @Override
    public void bindView(TextView cityTextView, Object item) {
        CommonMap map = (CommonMap) item;
        cityTextView.setText(map.getValueOne());
    }
}
