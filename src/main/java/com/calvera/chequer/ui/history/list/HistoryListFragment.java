/*
 * The guide list, keeping only guides whose history flag is true.
 */
package com.calvera.chequer.ui.history.list;

import com.calvera.chequer.ui.list.ChequerListFragment;

/**
 * 往届的会议指南
 */
public class HistoryListFragment extends ChequerListFragment {
    @Override
    public boolean history() {
        return true;
    }
}
