/*
 * Binds one fixed list position to a view click listener, so a single shared callback can tell
 * which item was tapped. Each click forwards that position together with the clicked view.
 */
package app.learning.click;

import android.view.View;

/**
 * position item的点击回调
 */

public final class PositionClickListener implements View.OnClickListener {
    public final OnPositionClickCallback callback;
    public final int position;

    public PositionClickListener(OnPositionClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }

    public interface OnPositionClickCallback {
        void onItemClick(int position, View view);
    }

}
