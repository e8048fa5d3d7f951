/*
 * Picker adapter that labels each Title row with its name.
 */
package membership.apply;

import android.app.Activity;
import android.widget.TextView;

import com.calvera.baselibrary.model.base.entity.Title;
import com.calvera.membership.ui.member.apply.MemberApplyFragment;

import app.common.widget.ItemPicker;

public class TitleAdapter extends ItemPicker {

    public TitleAdapter(MemberApplyFragment fragment, Activity context, int textViewResourceId, int width) {
        super(context, textViewResourceId, width);

    }

    /**
     * Items must be Title objects. The id is not shown here, but TitleSelectListener later stores
     * it in hint.
     */
    @Override
    public void bindView(TextView cityTextView, Object item) {
        Title title = (Title) item;
        cityTextView.setText(title.getName());
    }
}
