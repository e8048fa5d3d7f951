/*
 * Binds a fixed position to a click listener, so one callback can serve many items and learn which
 * index was tapped.
 */
package app.toolbar.listener;

import android.view.View;

public final class ClickPositionListener implements View.OnClickListener {
    public final PositionClickCallback listener;
    public final int position;

    public ClickPositionListener(PositionClickCallback listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The position is the value fixed at construction, not looked up from the view.
        this.listener.onItemClick(this.position, view);
    }

    public interface PositionClickCallback {

        void onItemClick(int position, View view);
    }
}
