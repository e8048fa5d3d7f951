/*
 * ID card field callback. It trims the entry and stores it as both the item's value and its
 * display text. For an 18-character entry it also parses characters 6 to 13 as yyyyMMdd and passes
 * that date to BirthdayPickCallback, which fills the birthday item.
 */
package exam.apply.edit;

import com.calvera.doctor.mvvm.apply.edit.DoctorApplyActivity;
import com.calvera.doctor.mvvm.apply.edit.DoctorApplyItemVM;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.core.ui.widget.dialog.input.SelectorConfig;

/**
 * 身份证号输入后回填；18 位号码同时回填生日条目
 */
public class IdCardInputCallback implements SelectorConfig.OnValueChangedListener {
    public final DoctorApplyActivity activity;
    public final DoctorApplyItemVM vm;
    public final DoctorApplyItemVM birthdayItem;

    public IdCardInputCallback(DoctorApplyActivity activity, DoctorApplyItemVM vm, DoctorApplyItemVM birthdayItem) {
        this.activity = activity;
        this.vm = vm;
        this.birthdayItem = birthdayItem;
    }

    @Override
    public void onValueChanged(String newValue) {
        // A null entry stays null and is stored as null; the birthday step is then skipped.
        String idCard = newValue == null ? null : newValue.trim();
        vm.value = idCard;
        vm.displayValue.setValue(idCard);
        if (birthdayItem != null && idCard != null && idCard.length() == 18) {
            try {
                SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
                // Non-lenient parsing makes an impossible month or day, such as month 13, throw
                // ParseException instead of rolling over into the next year.
                format.setLenient(false);
                // substring(6, 14) takes the eight characters that follow the six-character
                // prefix.
                Date birthday = format.parse(idCard.substring(6, 14));
                new BirthdayPickCallback(activity, birthdayItem).onDatePicked(birthday);
            } catch (ParseException e) {
                // 号码中的生日无法解析时不回填
            }
        }
    }
}
