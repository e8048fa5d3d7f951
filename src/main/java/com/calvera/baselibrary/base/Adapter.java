package com.calvera.baselibrary.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器：子类创建 VH，VH 的 Binder（或 ItemBinder）把数据绑定到条目
 */
public abstract class Adapter<T> extends RecyclerView.Adapter<Adapter.VH<T>> {
    public final List<T> items = new ArrayList<>();
    public final List<T> dataList = items;

    public void setData(List<T> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setItems(List<T> data) {
        setData(data);
    }

    public void addItems(List<T> data) {
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void replaceItems(List<T> data) {
        setData(data);
    }

    public void resetItems(List<T> data) {
        setData(data);
    }

    public void removeItem(T item) {
        items.remove(item);
        notifyDataSetChanged();
    }

    public void remove(T item) {
        removeItem(item);
    }

    public int getViewType(Object item) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(items.get(position));
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VH<T> holder, int position) {
        Object item = items.get(position);
        if (holder.binder != null) {
            holder.binder.bind(holder.binding, position, item);
        } else {
            holder.itemBinder.bind(holder, position, item);
        }
    }

    /**
     * 绑定一行；实现 bind 或 onBind
     */
    public interface Binder<T> {
        default void bind(@Nullable ViewDataBinding binding, int position, T item) {
            onBind(binding, position, item);
        }

        default void onBind(@Nullable ViewDataBinding binding, int position, Object item) {
        }
    }

    public interface ItemBinder {
        void bind(VH vh, int position, Object object);
    }

    public static class VH<T> extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;
        public final Binder binder;
        public final ItemBinder itemBinder;

        public VH(ViewDataBinding binding, Binder binder) {
            super(binding.getRoot());
            this.binding = binding;
            this.binder = binder;
            this.itemBinder = null;
        }

        public VH(View view, ItemBinder itemBinder) {
            super(view);
            this.binding = null;
            this.binder = null;
            this.itemBinder = itemBinder;
        }
    }
}
