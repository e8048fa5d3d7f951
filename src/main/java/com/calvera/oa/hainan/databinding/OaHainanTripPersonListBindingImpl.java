/*
 * Keeps the search EditText and TripPersonListVM.keyword equal in both directions and wires the
 * search tap to the listener. Each executeBindings pass observes keyword and copies it into the
 * EditText when the two differ. The first pass that has a view model adds a TextWatcher that
 * writes every edit back into keyword, and every pass replaces the search click handler. A keyword
 * change from either side reaches onFieldChange, which marks the binding dirty and leads to
 * another pass; the equality check in that pass is what ends the loop.
 */
package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class OaHainanTripPersonListBindingImpl extends OaHainanTripPersonListBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_edit, 1);
        sViewsWithIds.put(R.id.search, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    /**
     * -1 makes the binding report pending work before the first pass.
     */
    public long mDirtyFlags = -1L;

    public OaHainanTripPersonListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private OaHainanTripPersonListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: keyword, registered at index 0.
        super(bindingComponent, root, 1, (android.widget.EditText) bindings[1], (android.widget.TextView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 59 maps to setViewModel and 54 to setListener, matching the ids each setter notifies;
        // any other id returns false.
        if (59 == variableId) {
            setViewModel((com.calvera.oa.hainan.ui.trip.persons.list.TripPersonListVM) variable);
            return true;
        }
        if (54 == variableId) {
            setListener((com.calvera.oa.hainan.ui.trip.persons.list.TripPersonListVM.PersonSearchListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.calvera.oa.hainan.ui.trip.persons.list.TripPersonListVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.calvera.oa.hainan.ui.trip.persons.list.TripPersonListVM.PersonSearchListener listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Set once the TextWatcher is added and never cleared, so repeated passes and view model swaps
     * do not add a second watcher.
     */
    private boolean watchingKeyword;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        final com.calvera.oa.hainan.ui.trip.persons.list.TripPersonListVM vm = mViewModel;
        final com.calvera.oa.hainan.ui.trip.persons.list.TripPersonListVM.PersonSearchListener listener = mListener;
        updateLiveDataRegistration(0, vm != null ? vm.keyword : null);
        String keyword_ = vm != null ? vm.keyword.getValue() : null;
        // Example: typing "ab" makes the watcher set keyword to "ab", and the observer marks the
        // binding dirty. The next pass finds "ab" equal to the EditText text and skips setText;
        // without this check, setText would fire the watcher again. A null keyword leaves the
        // typed text as it is.
        if (keyword_ != null && !keyword_.equals(searchEdit.getText().toString())) {
            searchEdit.setText(keyword_);
        }
        // The watcher is added only once a view model is present, because its callback writes
        // through mViewModel.
        if (vm != null && !watchingKeyword) {
            watchingKeyword = true;
            searchEdit.addTextChangedListener(new android.text.TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(android.text.Editable s) {
                    // Reads mViewModel when the edit happens, not when the watcher was added, so
                    // edits go to whichever view model is current.
                    mViewModel.keyword.setValue(s.toString());
                }
            });
        }
        // Replaced on every pass; a null listener clears the tap, so the search view does nothing.
        search.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSearch();
            }
        });
    }
}
