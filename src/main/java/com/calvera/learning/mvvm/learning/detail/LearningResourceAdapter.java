/*
 * Binds each resource item view model to the resource row layout. Every row gets the same click
 * listener and lifecycle owner, plus one tinted triangle drawable built in the constructor, and
 * each item is told its adapter position.
 */
package com.calvera.learning.mvvm.learning.detail;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.learning.R;
import com.calvera.learning.databinding.LearningItemListResourceBinding;

import learning.detail.LearningResourceItemVM;

public class LearningResourceAdapter extends BaseBindAdapter {

    public LearningResourceItemVM.ItemClickListener itemListener;
    public LifecycleOwner lifecycleOwner;
    public Drawable triangleBg;

    public LearningResourceAdapter(Context context, LifecycleOwner owner, LearningResourceItemVM.ItemClickListener listener) {
        lifecycleOwner = owner;
        itemListener = listener;
        // Tinted once here and shared as the header background of every row.
        triangleBg = tintDrawable(context, R.drawable.bg_triangle_primary, R.color.colorPrimary);
    }

    @Override
    public void onBindItem(BaseBindViewHolder holder, int position, Object itemVM) {
        LearningResourceItemVM vm = (LearningResourceItemVM) itemVM;
        ViewDataBinding binding = holder.binding;

        // Rows whose binding is of any other type are left unbound and get no position update.
        if (binding instanceof LearningItemListResourceBinding) {
            LearningItemListResourceBinding vb = (LearningItemListResourceBinding) binding;
            vb.setListener(itemListener);
            vb.setLifecycleOwner(lifecycleOwner);
            vb.setModel(vm);
            vb.header.setBackground(triangleBg);
            // Set on each bind, so the item keeps the position from its most recent bind.
            vm.updatePosition(position);
        }
    }

    @Override
    public void onItemBound(BaseBindViewHolder holder, Object itemVM) {
        LearningResourceItemVM vm = (LearningResourceItemVM) itemVM;
        refreshData();
    }

    public void refreshData() {

    }

    @Override
    public int getItemLayoutId(int viewType) {
        // Every view type uses the same row layout, so viewType is not consulted.
        return R.layout.learning_item_list_resource;
    }
}
