/*
 * Callbacks for three paired search-item events (show/hide, start/stop and enter/exit), each given
 * the SearchViewModel.
 */
package app.model.document;

public interface SearchItemListener {

    void onShow(SearchViewModel vm);
    void onHide(SearchViewModel vm);

    void onStart(SearchViewModel vm);
    void onStop(SearchViewModel vm);

    void onEnter(SearchViewModel vm);
    void onExit(SearchViewModel vm);

}
