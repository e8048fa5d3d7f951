/*
 * Click handler that opens the credit application records page through the router, with the
 * activity as the navigation context. The clicked view is not used.
 */
package app.module.learning.listener;

import android.view.View;

import com.calvera.learning.ui.CommonResultActivity;

import router.Router2;

/**
 * 学分查询：打开学分申请记录
 */
public class CreditCheckClickListener implements View.OnClickListener {
    public final CommonResultActivity activity;

    public CreditCheckClickListener(CommonResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Router2.build("calvera://biz/conference/credit/apply/records").navigate(activity);
    }
}
