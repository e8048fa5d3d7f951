/*
 * Handles a picked date for a member-application form item. It writes the date back as yyyy-MM-dd
 * text and as the raw Date. When the item's field key is birthday, it also fills the separate age
 * item that the fragment keeps in itemsByKey.
 */
package membership.apply;

import com.calvera.membership.ui.member.apply.MemberApplyFragment;
import com.calvera.membership.ui.member.apply.MemberApplyItemVM;

import app.common.widget.date.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期选择控件的点击事件监听器.
 *
 */
public class DateSelectListener implements DatePickerDialog.OnDateSelectedListener {


    public final MemberApplyFragment fragment;

    public final MemberApplyItemVM viewModel;

    public DateSelectListener(MemberApplyFragment fragment, MemberApplyItemVM viewModel) {

        this.fragment = fragment;

        this.viewModel = viewModel;
    }

    @Override
    public void onDateSelected(Date value) {
        // hint and valueData both receive the same formatted text, while tag keeps the Date
        // itself, so consumers can read either form.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        viewModel.hint = sdf.format(value);
        viewModel.valueData.setValue(sdf.format(value));
        viewModel.tag = value;
        String fieldKey = viewModel.fieldDto.getFieldNameKey();
        // Only the birthday field drives the age item; every other date field stops after its own
        // write-back.
        if (!"birthday".equals(fieldKey)) {
            return;
        }
        // 如果是出生日期
        Calendar userDate = Calendar.getInstance();
        userDate.setTime(value);
        Calendar nowDate = Calendar.getInstance();
        // Age is the difference of calendar years only, so a birth year two years before the
        // current one gives 2 whatever the month and day.
        int age = nowDate.get(Calendar.YEAR) - userDate.get(Calendar.YEAR);
        String ageStr = String.valueOf(age);
        // Age
        MemberApplyItemVM viewModel = fragment.itemsByKey.get("age");
        // The form may have no age item, hence the null check. This local shadows the viewModel
        // field, and its tag receives the int rather than the string.
        if (viewModel != null) {
            viewModel.hint = ageStr;
            viewModel.valueData.setValue(ageStr);
            viewModel.tag = age;
        }
    }
}
