/*
 * Checks the start and end fields on the sign-time manager screen. If they form a valid range, it
 * adds the pair to the adapter list and clears both fields for the next entry. Nothing is sent to
 * the server here.
 */
package app.conference.ui.handler;

import android.text.TextUtils;
import android.view.View;

import app.common.util.ToastUtils;
import com.calvera.conference.ui.ManagerSignTimeActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SignTimeSaveClickListener implements View.OnClickListener {

    private final ManagerSignTimeActivity activity;

    public SignTimeSaveClickListener(ManagerSignTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        boolean startTimeNull = TextUtils.isEmpty(this.activity.startTimeView.getText().toString());
        boolean endTimeNull = TextUtils.isEmpty(this.activity.endTimeView.getText().toString());

        boolean validate = false;
        // The start field is checked first, so when both are empty only the start prompt is shown.
        // The prompt includes the sign type's label.
        if (startTimeNull) {
            ToastUtils.showToast(this.activity, new StringBuilder("请添加").append(this.activity.signType.label).append("开始时间").toString(), 1);
        } else if (endTimeNull) {
            ToastUtils.showToast(this.activity, new StringBuilder("请添加").append(this.activity.signType.label).append("结束时间").toString(), 1);
        } else {
            validate = true;
        }

        if (validate) {
            boolean after = false;

            // A new formatter is built on each click. The field text must match year-month-day
            // hour:minute.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            try {
                Date startDate = sdf.parse(this.activity.startTimeView.getText().toString());
                Date endDate = sdf.parse(this.activity.endTimeView.getText().toString());
                // before() is strict, so equal times are rejected. A 09:00 start and an 08:00 end
                // on the same day also fail, with the end-time toast.
                if (startDate.before(endDate)) {
                    after = true;
                } else {
                    ToastUtils.showToast(this.activity, "结束时间必须大于开始时间", 1);
                }
            } catch (ParseException e) {
                e.printStackTrace();
                ToastUtils.showToast(this.activity, "请检查设置时间是否正确", 1);
            }
            // On any failure the fields keep their text, so the user can correct it.
            if (after) {
                // The text is parsed again by parseDateRange. The pair is appended only when it
                // yields exactly two values.
                List signDates = ManagerSignTimeActivity.parseDateRange(this.activity);
                if (signDates.size() == 2) {
                    this.activity.adapter.addData(this.activity.adapter.getItemCount(), signDates);
                }

                this.activity.startTimeView.setText("");
                this.activity.endTimeView.setText("");
            }
        }
    }
}
