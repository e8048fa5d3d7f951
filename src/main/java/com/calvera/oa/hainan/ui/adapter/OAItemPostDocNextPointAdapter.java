/*
 * Shows next-point view models in the oa_hainan_item_del_next_point layout through the base
 * Adapter. Its holder receives a Binder callback that runs with the binding, the position and the
 * item. The callback sets showTop from the position and hands the lifecycle owner, view model and
 * action listener to the binding. When attached to a RecyclerView that uses a GridLayoutManager,
 * span sizes come from each item's check flag in dataList.
 */
package com.calvera.oa.hainan.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.base.Adapter;
import com.calvera.oa.hainan.databinding.OaHainanItemDelNextPointBinding;
import com.calvera.oa.hainan.vm.OAPostDocItemNextPointVm;

public class OAItemPostDocNextPointAdapter extends Adapter<OAPostDocItemNextPointVm> {

    /**
     * Both this listener and the lifecycle owner below are given to every binding this adapter
     * creates.
     */
    public final OAPostDocItemNextPointVm.OnItemActionListener listener;

    public final LifecycleOwner lifecycleOwner;

    public OAItemPostDocNextPointAdapter(OAPostDocItemNextPointVm.OnItemActionListener listener, LifecycleOwner lifecycleOwner) {
        this.listener = listener;
        this.lifecycleOwner = lifecycleOwner;
    }

    @NonNull
    @Override
    public VH<OAPostDocItemNextPointVm> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OaHainanItemDelNextPointBinding binding = OaHainanItemDelNextPointBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        VH<OAPostDocItemNextPointVm> holder = new VH<>(binding, new Adapter.Binder() {
            @Override
            public void bind(@Nullable ViewDataBinding binding, int pos, Object obj) {
                OAPostDocItemNextPointVm vm = (OAPostDocItemNextPointVm) obj;
                if (binding instanceof OaHainanItemDelNextPointBinding) {
                    // showTop is true only at position 0; this uses the bound position rather than
                    // an indexOf search over the list.
                    vm.showTop.set(pos == 0);
                    OaHainanItemDelNextPointBinding binding_ = (OaHainanItemDelNextPointBinding) binding;
                    // The binding needs a lifecycle owner to observe LiveData values used in its
                    // layout expressions.
                    binding_.setLifecycleOwner(lifecycleOwner);
                    binding_.setVm(vm);
                    binding_.setListener(listener);
                }
            }
        });
        return holder;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The lookup is installed only for a grid layout manager. It reads dataList when the grid
        // asks for spans, so a changed check flag alters spans only after the grid lays out again.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int pos) {
                    // Checked items take a span of 4, unchecked ones a span of 0.
                    return dataList.get(pos).check.get() ? 4 : 0;
                }
            });
        }
    }
}
