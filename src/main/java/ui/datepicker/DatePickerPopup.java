/*
 * A bottom popup around a DatePicker view that turns the picked year, month and day strings into a
 * Date for an OnDateChangedListener. The constructor inflates the layout, wires confirm and
 * cancel, and sets up a full-width, focusable window with a translucent background. Taps above the
 * inner panel close it. setVisibleFields hides wheels and also decides how confirm builds the
 * Date, so the two should agree. showAtBottom and showWithDate place the popup on the activity's
 * content view, load a date into the picker and remember it in selectedDate.
 */
package ui.datepicker;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calvera.baseresource.R;
import com.calvera.baseresource.view.dialog.date.DatePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * 日期选择框（弹出框）
 */

public class DatePickerPopup extends PopupWindow {

    public View contentView;
    public DatePicker picker;
    public TextView confirmButton;
    public TextView cancelButton;
    public View parentView;
    /**
     * Strings read from the picker on confirm; they start empty.
     */
    public String year = "", month = "", day = "";
    public OnDateChangedListener listener;

    /**
     * 初始化参数
     */
    public Date selectedDate;
    /**
     * Read by the confirm handler to choose which parts of the date come from the picker.
     */
    public boolean showYear = true;
    public boolean showMonth = true;
    public boolean showDay = true;

    /**
     * The activity supplies both the inflater and the content root used as the anchor when
     * showing. The listener is called on confirm without a null check, so it must not be null.
     */
    public DatePickerPopup(Activity context, OnDateChangedListener listener) {
        super(context);

        this.listener = listener;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.item_account_popwindow_select_birthday, null);
        confirmButton = (TextView) contentView.findViewById(R.id.tv_account_bitrh_ok);
        cancelButton = (TextView) contentView.findViewById(R.id.tv_account_birth_cancel);
        picker = (DatePicker) contentView.findViewById(R.id.datepicker);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                year = picker.getYear();
                month = picker.getMonth();
                day = picker.getDay();

                // 创建日期
                Date result = null;
                try {
                    Calendar c = Calendar.getInstance();
                    // Calendar months are zero-based, hence month - 1. With the day hidden the
                    // first of the month is used, and with only the year shown the first of
                    // January. The time of day stays whatever getInstance returned. If showYear is
                    // false, no branch runs and the current moment is returned.
                    if (showYear && showMonth && showDay) {
                        c.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));
                    } else if (showYear && showMonth) {
                        c.set(Integer.parseInt(year), Integer.parseInt(month) - 1, 1);
                    } else if (showYear) {
                        c.set(Integer.parseInt(year), 0, 1);
                    }
                    result = c.getTime();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                // 只有在日期创建成功时，才回调
                if (result != null) {
                    DatePickerPopup.this.listener.onDateChanged(result);
                    dismiss();
                }
            }

        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();

            }
        });

        //设置contentView
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.PopupAnimation);
        // setAlpha replaces the color's own alpha, so the background ends at 204 of 255 opacity.
        ColorDrawable drawable = new ColorDrawable(0xB0000000);
        drawable.setAlpha(204);
        setBackgroundDrawable(drawable);
        parentView = context.getWindow().getDecorView().findViewById(android.R.id.content);
        // An ACTION_UP whose y lies above the top of the inner panel, on the dimmed area,
        // dismisses the popup. Returning true consumes every touch on the content view.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                int height = contentView.findViewById(R.id.poplayout_birth).getTop();//出现菜单布局TOP坐标
                int y = (int) event.getY();//点击时Y坐标值
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    /**
     * 设置是否显示年、月、日
     * 默认都显示
     * 显示：true、不显示：false
     */
    public void setVisibleFields(boolean showYear, boolean showMonth, boolean showDay) {
        this.showDay = showDay;
        this.showMonth = showMonth;
        this.showYear = showYear;

        // GONE removes a wheel from the layout so the others take its space.
        if (showYear) {
            picker.yearWheel.setVisibility(View.VISIBLE);
        } else {
            picker.yearWheel.setVisibility(View.GONE);
        }

        if (showMonth) {
            picker.monthWheel.setVisibility(View.VISIBLE);
        } else {
            picker.monthWheel.setVisibility(View.GONE);
        }

        if (showDay) {
            picker.dayWheel.setVisibility(View.VISIBLE);
        } else {
            picker.dayWheel.setVisibility(View.GONE);
        }

    }

    /**
     * 显示弹出框，定位在Bottom，初始化日期为现在的日期
     */
    public void showAtBottom() {
        // Shows first, then loads the date. With no stored date it uses the current time and
        // stores it, so later calls reopen on the same date.
        showAtLocation(parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        if (null == selectedDate) {
            selectedDate = new Date();
        }
        picker.setDate(selectedDate);
    }

    /**
     * 显示弹出框，定位在Bottom，并且选中date日期
     * 若date为null，则日期初始化为现在的日期
     */
    public void showWithDate(Date date) {
        // A null date falls back to showAtBottom. Otherwise the date is shown and stored for later
        // showAtBottom calls.
        if (null == date) {
            showAtBottom();
        } else {
            showAtLocation(parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            picker.setDate(date);
            selectedDate = date;
        }
    }

    /**
     * 日期改变事件
     */
    public interface OnDateChangedListener {
        void onDateChanged(Date date);
    }

}
