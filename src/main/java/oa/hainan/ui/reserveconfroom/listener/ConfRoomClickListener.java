/*
 * A click handler that takes the ConfRoomItemVM stored as the clicked view's tag and passes it to
 * the fragment's itemListener.
 */
package oa.hainan.ui.reserveconfroom.listener;

import android.view.View;

import com.calvera.oa.hainan.ui.reserveconfroom.ConfRoomItemVM;
import com.calvera.oa.hainan.ui.reserveconfroom.OAReserveConfRoomDetailFragment;

public class ConfRoomClickListener implements View.OnClickListener {

    private final OAReserveConfRoomDetailFragment fragment;

    public ConfRoomClickListener(final OAReserveConfRoomDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ConfRoomItemVM vm = (ConfRoomItemVM) v.getTag();
        // itemListener is read at click time, so a later replacement on the fragment takes effect.
        // It must be non-null by the time of the click.
        fragment.itemListener.onItemClick(vm);
    }
}
