/*
 * Drives toolbar search on a BaseBindToolbarSearchTabActivity through the SearchViewModel flags
 * showClear and showHeader plus the activity's history helpers. Opening empties the query, query
 * changes redraw history, and clearing deletes the activity's history table rows through its
 * dbHelper before redrawing. onItemChanged and onItemSelected switch between these flag states and
 * hand off to the SearchItemListener when one is given.
 */
package app.oa.post.listener;

import android.database.sqlite.SQLiteDatabase;

import app.common.util.CommonUtils;
import app.model.document.SearchItemListener;
import app.model.document.SearchListener;
import app.model.document.SearchViewModel;
import com.calvera.oa.hainan.ui.BaseBindToolbarSearchTabActivity;

public class ToolbarSearchCallback implements SearchListener
{
    private final BaseBindToolbarSearchTabActivity activity;

    public ToolbarSearchCallback( BaseBindToolbarSearchTabActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void onSearchOpened(SearchViewModel model) {
        model.query.set("");
    }

    @Override
    public void onSearchClosed(SearchViewModel model) {
        // History is shown again on close only while the input still has focus and showClear is
        // set.
        if( activity.binding.searchLayout.searchInput.isFocused()
                && model.showClear.get())
        {
            model.showHeader.set(true);

            BaseBindToolbarSearchTabActivity.showSearchHistory(activity, model.query.get());
        }
    }

    @Override
    public void onItemSelected(SearchViewModel model, SearchItemListener listener) {
        // With showClear set, both flags go false and the keyboard hides; the listener gets onExit
        // only when showClear is already false.
        if(model.showClear.get())
        {
            model.showClear.set(false);
            model.showHeader.set(false);

            CommonUtils.hideKeyboard(activity.binding.getRoot());
        }
        else if(listener != null)
        {
            listener.onExit(model);
        }
    }

    @Override
    public void onQueryChanged(SearchViewModel model) {
        BaseBindToolbarSearchTabActivity.showSearchHistory(activity, model.query.get());
    }

    @Override
    public void onRefresh(SearchViewModel model) {
        activity.searchViewModel.showHeader.set(false);
    }

    @Override
    public void onSearchCleared(SearchViewModel model) {
        // The writable database is stored on the activity, used for one statement, and closed
        // right after.
        SQLiteDatabase database = activity.dbHelper.getWritableDatabase();
        activity.database = database;

        // The statement has no WHERE clause, so every row in the history table is removed.
        String sql = "delete from "
                + activity.getHistoryTableName()
                + "";
        activity.database.execSQL(sql);
        activity.database.close();
        BaseBindToolbarSearchTabActivity.showSearchHistory(activity, model.query.get());
    }

    @Override
    public void onItemChanged(SearchViewModel model, SearchItemListener listener) {
        // mode 0 hands the model to the listener, modes 1 and 2 toggle the clear state
        switch( model.mode.get().ordinal() )
        {
            case 1:
            case 2:
            {
                // A trigger while showClear is set starts the search: header hidden, query saved,
                // then listener.onStart. Otherwise the trigger sets both flags and shows history.
                if(model.showClear.get())
                {
                    model.showHeader.set(false);

                    BaseBindToolbarSearchTabActivity.saveSearchHistory(activity, model.query.get());
                    if(listener != null) {
                        listener.onStart(model);
                    }
                }
                else
                {
                    model.showClear.set(true);
                    model.showHeader.set(true);

                    BaseBindToolbarSearchTabActivity.showSearchHistory(activity, model.query.get());
                }

                return;
            }
            case 0:
            {
                if(listener != null) {
                    listener.onEnter(model);
                }
                return;
            }
        }
    }
}
