/*
 * Fills the live-control screen from a ConferenceLiveControlVm and turns button taps into listener
 * calls. The constructor maps nine views, keeps the TextViews at indices 1 to 8 in mboundViews and
 * makes 5 to 8 click targets handled by this object. setVm stores the model and schedules
 * executeBindings, which registers the model and its four texts for change tracking, copies the
 * texts into views 1 to 4 and shows or hides start, pause and end from liveState. onClick reads
 * the same mVm field, so every tap reports the model set most recently.
 */
package com.calvera.conference.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calvera.conference.ui.vm.ConferenceLiveControlVm;

public class ConfActivityLiveControlBindingImpl extends ConfActivityLiveControlBinding implements View.OnClickListener {
    // 1 title, 2 start time, 3 end time, 4 state, 5 start, 6 pause, 7 end, 8 test play
    public final TextView[] mboundViews = new TextView[9];

    public ConfActivityLiveControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects nine views by their tags; the array goes to the private constructor
        // so the fields can be filled after super has run.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }

    private ConfActivityLiveControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // slot 0 the vm, 1 to 4 its texts
        super(bindingComponent, root, 5);
        root.setTag(null);
        // Index 0 is the root and is not stored; the loop fills slots 1 to 8.
        for (int i = 1; i < 9; i++) {
            mboundViews[i] = (TextView) bindings[i];
            mboundViews[i].setTag(null);
            // Only start, pause, end and test play (5 to 8) get this click listener; the text
            // views at 1 to 4 are not clickable through it.
            if (i >= 5) {
                mboundViews[i].setOnClickListener(this);
            }
        }
    }

    @Override
    public void setVm(@Nullable ConferenceLiveControlVm vm) {
        mVm = vm;
        // Schedules executeBindings instead of updating the views at once.
        requestRebind();
    }

    @Override
    public void setListener(@Nullable ConferenceLiveControlVm.ControlActionListener listener) {
        // No rebind here, because the listener is only read when a tap arrives.
        mListener = listener;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return true;
    }

    @Override
    protected void executeBindings() {
        ConferenceLiveControlVm vm = mVm;
        if (vm == null) {
            return;
        }
        // Registering slots 0 to 4 makes a change to the model or any of its four texts trigger
        // another rebind; with a null model the early return leaves the views and registrations as
        // they were.
        updateRegistration(0, vm);
        updateRegistration(1, vm.title);
        updateRegistration(2, vm.startTime);
        updateRegistration(3, vm.endTime);
        updateRegistration(4, vm.stateText);
        mboundViews[1].setText(vm.title.get());
        mboundViews[2].setText(vm.startTime.get());
        mboundViews[3].setText(vm.endTime.get());
        mboundViews[4].setText(vm.stateText.get());
        // liveState is compared by value with "end" and "start"; any other value, null included,
        // counts as neither.
        boolean ended = "end".equals(vm.liveState);
        boolean started = "start".equals(vm.liveState);
        // Example: "start" hides start and shows pause and end; "end" hides all three; any other
        // state shows start and end and hides pause. Test play at index 8 is never hidden here.
        mboundViews[5].setVisibility(!ended && !started ? View.VISIBLE : View.GONE);
        mboundViews[6].setVisibility(started ? View.VISIBLE : View.GONE);
        mboundViews[7].setVisibility(!ended ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        // Taps are ignored until both a listener and a model have been set.
        if (mListener == null || mVm == null) {
            return;
        }
        if (view == mboundViews[8]) {
            mListener.onOpenPlayer(mVm);
        } else {
            // A view that is neither test play, start nor pause is reported as "end"; since only 5
            // to 8 carry this listener, that is the end button.
            mListener.onControlAction(mVm, view == mboundViews[5] ? "start" : view == mboundViews[6] ? "pause" : "end");
        }
    }
}
