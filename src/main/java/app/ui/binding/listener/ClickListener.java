/*
 * Click listener tied to one list position. Each click passes that fixed position and the clicked
 * view to the stored ClickCallback.
 */
package app.ui.binding.listener;

import android.view.View;

/**
 * 点击时把 position 和被点击的 View 回调给 callback
 */
public final class ClickListener implements android.view.View.OnClickListener {
    public final ClickCallback callback;
    public final int position;

    /**
     * callback must not be null, because onClick calls it without a check.
     */
    public ClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(android.view.View v) {
        this.callback.onViewClick(position, v);
    }

    public interface ClickCallback {
        void onViewClick(int position, View view);
    }

}
