/*
 * Dialog button handler that, on click, opens the application page through the router, using the
 * activity of the fragment it was built with. The dialog is not dismissed here.
 */
package learning.detail;

import android.view.View;

import com.calvera.learning.mvvm.learning.detail.LearningDetailFragment;

import app.widget.dialog.CommonDialog;
import router.Router2;

/**
 * 学习申请点击监听器
 */
public class ApplyClickListener implements CommonDialog.DialogButtonListener {

    /**
     * 关联Fragment
     */
    public final LearningDetailFragment fragment;

    /**
     * The fragment is kept only to reach its activity at click time.
     */
    public ApplyClickListener(LearningDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 点击事件
     *
     * @param dialog 弹窗
     * @param view   被点击的View
     */
    @Override
    public void onClick(CommonDialog dialog, View view) {
        // 跳转到申请界面
        Router2.build("calvera://biz/doctor/apply").navigate(fragment.getActivity());
    }
}
