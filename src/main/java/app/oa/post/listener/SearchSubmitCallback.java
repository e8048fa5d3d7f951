/*
 * Links the keyword box's events to a toolbar search activity. On submit it saves history, hides
 * the header, copies the keyword into the query, closes the keyboard, notifies the search item
 * listener and runs doSearch. A text change only copies the keyword into the query.
 */
package app.oa.post.listener;

import app.base.search.SearchKeywordVM;
import app.common.util.CommonUtils;
import com.calvera.oa.hainan.ui.BaseBindToolbarSearchTabActivity;

public class SearchSubmitCallback implements SearchKeywordVM.Callback
{
    private final BaseBindToolbarSearchTabActivity activity;

    public SearchSubmitCallback( BaseBindToolbarSearchTabActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void onSearchSubmit(SearchKeywordVM model)
    {
        // With no search item listener, a submit does nothing, not even saving history.
        if(activity.getSearchItemListener() != null) {

            BaseBindToolbarSearchTabActivity.saveSearchHistory(activity, model.keyword.get());

            activity.searchViewModel.showHeader.set(false);

            activity.searchViewModel.query.set(model.keyword.get());

            // close soft input
            CommonUtils.hideKeyboard(activity.binding.getRoot());
            activity.getSearchItemListener().onStart(activity.searchViewModel);
            activity.doSearch(model.keyword.get());
        }
    }

    @Override
    public void onSearchTextUpdate(SearchKeywordVM model) {
        activity.searchViewModel.query.set(model.keyword.get());
    }
}
