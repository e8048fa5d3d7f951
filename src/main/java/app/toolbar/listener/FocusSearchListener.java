/*
 * Forwards focus changes of the toolbar search field to the binding's SearchViewModelHandler,
 * passing along the binding's view model.
 */
package app.toolbar.listener;

import android.view.View;

import com.calvera.baseresource.databinding.BindBaseToolbarSearchBindingImpl;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarSearchVM;

import app.bind.toolbar.SearchViewModelHandler;

public final class FocusSearchListener implements View.OnFocusChangeListener {
    public final SearchFocusTarget parent;

    public interface SearchFocusTarget {
    }

    public FocusSearchListener(SearchFocusTarget target, int position) {
        parent = target;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        SearchViewModelHandler handler;
        BindBaseToolbarSearchVM vm;
        // The target must be a BindBaseToolbarSearchBindingImpl, or this cast throws
        // ClassCastException. Handler and vm are read on each focus change, not cached.
        handler = ((BindBaseToolbarSearchBindingImpl) parent).mHandler;
        vm = ((BindBaseToolbarSearchBindingImpl) parent).mVm;
        boolean hasHandler = handler != null;
        // When no handler is bound, focus changes are ignored.
        if (hasHandler) {
            handler.onFocusChanged(vm);
        }
    }
}
