package com.calvera.oa.hainan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.oa.hainan.R;

public class OaHainanMainSimpleHeadBindingImpl extends OaHainanMainSimpleHeadBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 follow the order of the TextView arguments passed to the superclass
        // constructor.
        sViewsWithIds.put(R.id.started, 1);
        sViewsWithIds.put(R.id.done, 2);
        sViewsWithIds.put(R.id.pending, 3);
        sViewsWithIds.put(R.id.todo_badge, 4);
    }
    public long mDirtyFlags = -1L;

    public OaHainanMainSimpleHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private OaHainanMainSimpleHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the badge LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the badge and click handlers even if no
        // variable is ever set.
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
        // Id 59 goes to setViewModel and 54 to setListener; any other id returns false.
        if (59 == variableId) {
            setViewModel((com.calvera.oa.hainan.ui.main.simple.OASimpleMainVM) variable);
            return true;
        }
        if (54 == variableId) {
            setListener((com.calvera.oa.hainan.ui.main.simple.OASimpleMainVM.Navigator) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.calvera.oa.hainan.ui.main.simple.OASimpleMainVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.calvera.oa.hainan.ui.main.simple.OASimpleMainVM.Navigator listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any observed change, whatever its slot or field id, only marks the binding dirty;
        // returning true has the base class schedule a rebind.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the variables are read, so a setter that runs during the
            // rest of this method sets the bit again and gets another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Copied into finals so the click handlers below capture the values current at this
        // rebind.
        final com.calvera.oa.hainan.ui.main.simple.OASimpleMainVM vm = mViewModel;
        final com.calvera.oa.hainan.ui.main.simple.OASimpleMainVM.Navigator listener = mListener;
        // Passing null when there is no view model drops the earlier registration, so a replaced
        // view model's badge no longer triggers rebinds.
        updateLiveDataRegistration(0, vm != null ? vm.todoBadge : null);
        todoBadge.setText(vm != null ? vm.todoBadge.getValue() : null);
        // Hidden when there is no view model or the value is null; an empty string still shows.
        // For example, a value of "5" gives VISIBLE with text "5".
        todoBadge.setVisibility(vm == null || vm.todoBadge.getValue() == null ? View.GONE : View.VISIBLE);
        // A null listener clears the click handler; otherwise each rebind installs a new handler
        // around the captured listener.
        started.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.openStartedList();
            }
        });
        // Same pattern as above, calling openAlreadyDoneList.
        done.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.openAlreadyDoneList();
            }
        });
        // Same pattern again, calling openPendingList.
        pending.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.openPendingList();
            }
        });
    }
}
