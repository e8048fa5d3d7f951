/*
 * Shows one day's schedules. The date label opens a date picker, and the picked day goes to
 * CalendarVM.load as yyyy-MM-dd; at start that day is today. The label follows vm.date. Each
 * successful result rebuilds the list with one row per schedule, its title and time range. A
 * failure shows a long toast and leaves the list as it was.
 */
package com.calvera.oa.hainan.ui.schedule.calendar;

import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.base.BaseOAFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.calendar.schedule.ScheduleItemViewModel;
import app.common.util.ToastUtils;
import app.modules.base.widget.picker.time.DatePicker;

/**
 * The OA schedule calendar that the business page's "schedule" button opens: the schedules of a
 * day, today first, another day picked in the date dialog. This version has no schedule detail or
 * create pages.
 */
public class CalendarFragment extends BaseOAFragment {

    /**
     * Same pattern as the day string the view model sends in its query.
     */
    public final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    @Override
    public int getLayoutId() {
        return R.layout.oa_hainan_schedule_fragment_calendar;
    }

    @Override
    public ViewModel createViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(CalendarVM.class);
    }

    @Override
    public void initView(ViewDataBinding binding, ViewModel model) {
        final CalendarVM vm = (CalendarVM) model;
        final TextView day = binding.getRoot().findViewById(R.id.schedule_date);
        final LinearLayout list = binding.getRoot().findViewById(R.id.schedules);
        day.setOnClickListener(v -> new DatePicker.DatePickerBuilder(getContext(), date -> vm.load(dayFormat.format(date))).build().show());
        // Observers are tied to the view's lifecycle, so they stop when the view goes away.
        vm.date.observe(getViewLifecycleOwner(), day::setText);
        vm.items.observe(getViewLifecycleOwner(), resource -> {
            // A resource that is neither failed nor succeeded changes nothing on screen.
            if (resource.isFailed()) {
                ToastUtils.showToast(getContext(), resource.getMessage(), Toast.LENGTH_LONG);
            } else if (resource.isSucceed()) {
                // Cleared first so each result replaces the rows rather than adding to them.
                list.removeAllViews();
                for (ScheduleItemViewModel item : resource.getData()) {
                    TextView row = new TextView(getContext());
                    row.setPadding(0, 12, 0, 12);
                    row.setText(item.title.getValue() + "  " + item.timeRange.getValue());
                    list.addView(row);
                }
            }
        });
        // Loads today once the observers are in place.
        vm.load(dayFormat.format(new Date()));
    }
}
