/*
 * A bottom dialog with four wheels (year, month, day, and a two-entry list) that reports the
 * chosen values to a listener. The constructor builds the wheel adapters from a DatePickerConfig
 * and preselects the config's calendar date. applyLayout sets the wheel labels, and bindListener
 * wires the buttons and the year and month wheels. When the year or month wheel settles, and each
 * time the dialog is shown, updateDayCount swaps in a day adapter whose range matches that month.
 * Confirm reads each wheel's current item and hands the values to config.listener before
 * dismissing.
 */
package ui.datepicker;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.calvera.baselibrary.databinding.BaseViewLibDatePickerBinding;
import com.calvera.baseresource.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import pickerview.adapter.ListWheelAdapter;
import pickerview.adapter.NumberWheelAdapter;
import app.core.widget.dialog.base.BaseDialog;
import wheelview.listener.WheelItemSelectedListener;

public class DatePickerDialog extends BaseDialog<BaseViewLibDatePickerBinding> {


    /**
     * Holds the inputs for one dialog. A fresh instance defaults to the current date and a year
     * range of 50 years either side of it, so a current year Y gives Y-50 through Y+50 inclusive.
     */
    public static class DatePickerConfig {


        public DatePickerConfig() {

            calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            minYear = year - 50;
            maxYear = year + 50;

        }

        public int maxYear;
        public int minYear;
        public String title = "";
        public OnDateSelectedListener listener;
        public Calendar calendar;
    }

    /**
     * Month numbers here are 1-based, matching the +1 applied to Calendar.MONTH in the
     * constructor. updateDayCount checks longMonths, and a month that is neither February nor in
     * that list gets 30 days.
     */
    public Integer[] monthsWith31Days = {1, 3, 5, 7, 8, 10, 12};
    public Integer[] monthsWith30Days = {4, 6, 9, 11};
    public final List<Integer> longMonths = Arrays.asList(monthsWith31Days);
    public final List<Integer> shortMonths = Arrays.asList(monthsWith30Days);
    public final DatePickerConfig config;
    public NumberWheelAdapter yearAdapter;
    public NumberWheelAdapter monthAdapter;
    public NumberWheelAdapter dayAdapter;
    public ListWheelAdapter<String> ampmAdapter;
    public int minYear;
    public int maxYear;

    /**
     * Copies the year bounds out of the config, then selects year, month and day by looking up
     * each value's index in its adapter. The day wheel starts at 1..31 whatever the month, and
     * show trims it later.
     */
    public DatePickerDialog(Context context, DatePickerConfig config, DatePickerCallback callback) {
        super(context, Gravity.BOTTOM, true, true);
        this.config = config;
        binding.tvTitle.setText(config.title);
        Calendar calendar = config.calendar;
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so the +1 lines it up with the month adapter, which runs 1
        // to 12.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        minYear = config.minYear;
        maxYear = config.maxYear;


        yearAdapter = new NumberWheelAdapter(minYear, maxYear);
        monthAdapter = new NumberWheelAdapter(1, 12);
        dayAdapter = new NumberWheelAdapter(1, 31);
        // The fourth wheel shows these two fixed labels in this order, and the constructor selects
        // the first.
        List<String> ampmData = new ArrayList<>();
        ampmData.add("上午");
        ampmData.add("下午");
        ampmAdapter = new ListWheelAdapter<>(ampmData);

        binding.wheelYear.setAdapter(yearAdapter);
        binding.wheelMonth.setAdapter(monthAdapter);
        binding.wheelDay.setAdapter(dayAdapter);
        binding.wheelAmPm.setAdapter(ampmAdapter);
        binding.wheelYear.setCurrentItem(yearAdapter.indexOf(year));
        binding.wheelMonth.setCurrentItem(monthAdapter.indexOf(month));
        binding.wheelDay.setCurrentItem(dayAdapter.indexOf(day));
        binding.wheelAmPm.setCurrentItem(0);

    }


    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_view_lib_date_picker;
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void applyLayout() {
        // All four wheels stop at their ends instead of wrapping, so the first and last values are
        // hard limits.
        binding.wheelYear.setCyclic(false);
        binding.wheelMonth.setCyclic(false);
        binding.wheelDay.setCyclic(false);
        binding.wheelAmPm.setCyclic(false);
        binding.wheelYear.setLabel("年");
        binding.wheelMonth.setLabel("月");
        binding.wheelDay.setLabel("日");
        binding.wheelYear.centerLabel = true;
        binding.wheelMonth.centerLabel = true;
        binding.wheelDay.centerLabel = true;
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void bindListener() {

        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != config.listener) {
                    // Each value is the adapter item at the wheel's current index, cast to the
                    // type the adapter was built with. The dialog dismisses even when no listener
                    // is set.
                    config.listener.onDateSelected(
                            (Integer) binding.wheelYear.getAdapter().getItem(binding.wheelYear.getCurrentItem()),
                            (Integer) binding.wheelMonth.getAdapter().getItem(binding.wheelMonth.getCurrentItem()),
                            (Integer) binding.wheelDay.getAdapter().getItem(binding.wheelDay.getCurrentItem()),
                            (String) binding.wheelAmPm.getAdapter().getItem(binding.wheelAmPm.getCurrentItem())
                    );

                }
                dismiss();
            }
        });

        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        // Picking a new year can move February between 28 and 29 days, so the day range is
        // recomputed.
        binding.wheelYear.setOnItemSelectedListener(new WheelItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {

                updateDayCount();

            }
        });


        binding.wheelMonth.setOnItemSelectedListener(new WheelItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                updateDayCount();

            }
        });


    }

    /**
     * Reads the selected year, month and day, works out the month's length, and swaps in a new
     * 1..N day adapter only if N differs from the current item count. For example, moving from the
     * 31st of October to February of a non-leap year gives newMax 28. The old count of 31 differs,
     * so the wheel is rebuilt, and min(27, 30) selects index 27, which is day 28. This relies on
     * the day adapter starting at 1, so each index is the day minus 1.
     */
    public final void updateDayCount() {
        int year = (int) binding.wheelYear.getAdapter().getItem(binding.wheelYear.getCurrentItem());
        int month = (int) binding.wheelMonth.getAdapter().getItem(binding.wheelMonth.getCurrentItem());
        int oldDay = (int) binding.wheelDay.getAdapter().getItem(binding.wheelDay.getCurrentItem());

        // Divisible by 4 but not by 100, or divisible by 400: 1900 is not a leap year, 2000 is.
        boolean leap = year % 4 == 0 && year % 100 != 0 || year % 400 == 0;
        int oldMax = binding.wheelDay.getAdapter().getItemCount();
        int newMax = 31;
        if (month == 2) {
            newMax = leap ? 29 : 28;
        } else if (longMonths.contains(month)) {
            newMax = 31;
        } else {
            newMax = 30;
        }
        if (oldMax != newMax) {
            dayAdapter = new NumberWheelAdapter(1, newMax);
            binding.wheelDay.setAdapter(dayAdapter);
            // 保持选中的日期不超过新的最后一天
            binding.wheelDay.setCurrentItem(Math.min(newMax - 1, oldDay - 1));
        }
    }

    @Override
    public void show() {
        super.show();
        // Window attributes are changed after super.show(). They stretch the dialog to the full
        // screen width, fit its height to the content and remove the window background.
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        WindowManager.LayoutParams ll = getWindow().getAttributes();
        ll.horizontalMargin = 0F;
        ll.width = dm.widthPixels;
        ll.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setBackgroundDrawable(null);
        getWindow().setAttributes(ll);
        // Called here because the constructor left the day wheel at 31 entries whatever month was
        // preselected.
        updateDayCount();
    }

    public interface OnDateSelectedListener {
        void onDateSelected(int year, int month, int day, String amPm);
    }

}
