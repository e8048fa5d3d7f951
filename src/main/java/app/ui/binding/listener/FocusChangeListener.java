/*
 * Focus listener for the toolbar search bar. On a focus change it treats its owner as the search
 * tab binding, reads that binding's view model and listener, and calls the listener's
 * onSearchClosed with the view model.
 */
package app.ui.binding.listener;

import android.view.View;

import com.calvera.oa.hainan.databinding.BindBaseToolbarSearchTabBinding;
import com.calvera.oa.hainan.databinding.BindBaseToolbarSearchTabBindingImpl;

import app.model.document.SearchListener;
import app.model.document.SearchViewModel;

/**
 * 焦点变化时通知搜索栏的监听
 */
public final class FocusChangeListener implements android.view.View.OnFocusChangeListener {
    public final FocusCallback owner;

    /**
     * position is accepted but not stored.
     */
    public FocusChangeListener(FocusCallback callback, int position) {
        this.owner = callback;
    }

    public interface FocusCallback {
    }

    @Override
    public void onFocusChange(View v , boolean focus) {
        // owner must be a BindBaseToolbarSearchTabBindingImpl, or this cast throws
        // ClassCastException. The focus flag is not checked, so gaining focus also fires the close
        // callback.
        BindBaseToolbarSearchTabBinding binding = (BindBaseToolbarSearchTabBindingImpl) owner;
        SearchViewModel searchViewModel = binding.mVm;
        SearchListener searchListener = binding.mListener;

        // No callback is made when the binding has no listener set.
        if (searchListener != null) {
            searchListener.onSearchClosed(searchViewModel);
        }
    }

}
