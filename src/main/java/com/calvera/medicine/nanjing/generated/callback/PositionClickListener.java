package com.calvera.medicine.nanjing.generated.callback;

import android.view.View;

/**
 * 将点击事件连同位置一起回调
 *
 */
public final class PositionClickListener implements View.OnClickListener {

    /**
     * 点击事件回调
     */
    public interface ClickCallback {

        /**
         * 单个位置的点击事件
         *
         * @param position 位置
         * @param v        被点击的控件
         */
        void onItemClick(int position, View v);
    }

    /**
     * The position is fixed when the listener is built, so a view that is reused for another row
     * needs a new listener.
     */
    public final ClickCallback listener;
    public final int position;

    /**
     * @param listener 回调接口
     * @param position 位置
     */
    public PositionClickListener(ClickCallback listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is not checked, so a null callback fails only when the view is clicked.
        listener.onItemClick(position, v);
    }
}
