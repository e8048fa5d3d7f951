/*
 * Pairs one room with a mutable chosen flag, and declares the callback that a tap on a room's row
 * goes to.
 */
package com.calvera.oa.hainan.ui.reserveconfroom;

import com.calvera.oa.hainan.data.model.SimpleBean;

/**
 * 一间会议室，selected 为所选
 */
public class ConfRoomItemVM {
    public final SimpleBean room;
    public boolean selected;

    public ConfRoomItemVM(SimpleBean room, boolean selected) {
        this.room = room;
        this.selected = selected;
    }

    public interface OnItemClickListener {
        void onItemClick(ConfRoomItemVM vm);
    }
}
