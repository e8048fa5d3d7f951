/*
 * Text-change callback for the search toolbar binding. After each edit it reads the view model and
 * listener fields from the owning BindBaseToolbarSearchTabBindingImpl and calls the listener's
 * onQueryChanged with that view model. The edited Editable itself is not passed on.
 */
package com.calvera.oa.hainan.generated.callback;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvera.oa.hainan.databinding.BindBaseToolbarSearchTabBinding;
import com.calvera.oa.hainan.databinding.BindBaseToolbarSearchTabBindingImpl;

import app.model.document.SearchListener;
import app.model.document.SearchViewModel;

public final class AfterTextChanged implements TextViewBindingAdapter.AfterTextChanged {
    public final TextOwner owner;

    public final int callbackId;

    public AfterTextChanged(TextOwner owner, int callbackId) {
        this.owner  = owner;
        this.callbackId  = callbackId;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The owner must be a BindBaseToolbarSearchTabBindingImpl, or this cast throws
        // ClassCastException on the first edit.
        BindBaseToolbarSearchTabBinding instance = (BindBaseToolbarSearchTabBindingImpl) owner;
        SearchViewModel viewModel = instance.mViewModel;

        SearchListener listener = instance.mListener;

        boolean listenerNotNull = listener != null;

        // With no listener set, the edit is ignored. A null view model is still passed through to
        // the listener.
        if (listenerNotNull) { 
            listener.onQueryChanged(viewModel);
        }

    }

    /**
     * Marker interface with no methods; it only types the owner field.
     */
    public interface TextOwner {
        
    }
}
