/*
 * Callback for a tap on one entry item; HomeEntryTabFragment implements it to open the item's
 * entry.
 */
package com.calvera.home.view.entrysimple.listener;

import com.calvera.home.view.entrysimple.vm.ItemEntrySimpleVM;

/**
 * 点简单入口的一项
 */
public interface EntrySimpleClickListener {
    void onEntryClick(ItemEntrySimpleVM model);
}
