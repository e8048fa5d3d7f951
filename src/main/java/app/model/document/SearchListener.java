/*
 * Callbacks for search events: opening and closing, item selection and change together with the
 * item's listener, clearing, query changes and refresh, each receiving the SearchViewModel.
 */
package app.model.document;

public interface SearchListener {

    void onSearchOpened(SearchViewModel vm);
    void onSearchClosed(SearchViewModel vm);

    void onItemSelected(SearchViewModel vm, SearchItemListener itemListener);
    void onItemChanged(SearchViewModel vm, SearchItemListener itemListener);

    void onSearchCleared(SearchViewModel vm);
    void onQueryChanged(SearchViewModel vm);

    void onRefresh(SearchViewModel vm);
}
