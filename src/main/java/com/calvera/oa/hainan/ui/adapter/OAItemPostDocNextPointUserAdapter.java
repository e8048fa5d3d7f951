/*
 * Binds next-point user-choice view models to OaHainanItemPostNextPointUserChooseBinding through
 * the base Adapter's Binder callback. Each bind sets showTop from the position, then passes the
 * shared lifecycle owner, the view model and the check listener to the binding.
 */
package com.calvera.oa.hainan.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calvera.baselibrary.base.Adapter;
import com.calvera.oa.hainan.databinding.OaHainanItemPostNextPointUserChooseBinding;
import com.calvera.oa.hainan.vm.OAPostDocItemNextPointVm;

public class OAItemPostDocNextPointUserAdapter extends Adapter<OAPostDocItemNextPointVm> {

    public final OAPostDocItemNextPointVm.ItemCheckListener listener;

    public final LifecycleOwner lifecycleOwner;

    public OAItemPostDocNextPointUserAdapter(OAPostDocItemNextPointVm.ItemCheckListener listener, LifecycleOwner lifecycleOwner) {
        this.listener = listener;
        this.lifecycleOwner = lifecycleOwner;
    }

    @NonNull
    @Override
    public VH<OAPostDocItemNextPointVm> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VH<OAPostDocItemNextPointVm> holder = new VH<>(
                OaHainanItemPostNextPointUserChooseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), new Binder() {
            @Override
            public void bind(@Nullable ViewDataBinding binding, int pos, Object obj) {
                OAPostDocItemNextPointVm vm = (OAPostDocItemNextPointVm) obj;
                // Here showTop is true for every position after the first, for example false at 0
                // and true at 1.
                vm.showTop.set(pos > 0);
                // The cast has no instanceof check, so the holder's binding must be of this
                // generated type; it is the one inflated just above.
                OaHainanItemPostNextPointUserChooseBinding binding_ = (OaHainanItemPostNextPointUserChooseBinding) binding;
                binding_.setLifecycleOwner(lifecycleOwner);
                binding_.setVm(vm);
                binding_.setListener(listener);
            }
        });
        return holder;
    }
}
