/*
 * Shows member hint rows, each filled from an ItemMemberHintVM, and hands a tap on a row's copy
 * view to the listener field. The adapter passes itself as the binder of every view holder, so
 * bind below runs for each row the list shows.
 */
package com.calvera.demonstration.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calvera.baselibrary.base.Adapter;
import com.calvera.certificate.R;
import com.calvera.demonstration.vm.ItemMemberHintVM;

import java.util.List;

/**
 * 会员提示列表：名称、地址、电话，"复制"交给 listener.onCopy
 */
public class MemberHintAdapter extends Adapter<ItemMemberHintVM> implements Adapter.ItemBinder {
    public ItemMemberHintVM.ItemActionListener listener;

    public void setItems(List<ItemMemberHintVM> data) {
        setData(data);
    }

    @NonNull
    @Override
    public VH<ItemMemberHintVM> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing this makes bind below the binder used for the new holder.
        return new VH<>(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_hint, parent, false), this);
    }

    @Override
    public void bind(VH vh, int position, Object object) {
        final ItemMemberHintVM vm = (ItemMemberHintVM) object;
        // Views are looked up on every bind, so a recycled row gets the current item's texts and a
        // fresh click listener in place of the old one.
        View view = vh.itemView;
        ((TextView) view.findViewById(R.id.tv_member_hint_name)).setText(vm.name.get());
        ((TextView) view.findViewById(R.id.tv_member_hint_address)).setText(vm.address.get());
        ((TextView) view.findViewById(R.id.tv_member_hint_phone)).setText(vm.phone.get());
        view.findViewById(R.id.tv_member_hint_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listener is read at tap time, so setting it after rows are bound still takes
                // effect.
                listener.onCopy(vm);
            }
        });
    }
}
