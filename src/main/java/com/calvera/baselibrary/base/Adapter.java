/*
 * Base RecyclerView adapter that keeps its rows in one list and leaves view-holder creation to
 * subclasses. Every mutator changes items and then calls notifyDataSetChanged, so the whole list
 * is rebound each time. The many aliases (setItems, addAll, replaceItems, resetItems, setList,
 * addList, add, remove) all forward to setData, addItems, addItem or removeItem. onBindViewHolder
 * gives each row to whichever of the holder's Binder or ItemBinder is set, and getItemViewType
 * goes through getViewType to the overridable getItemType.
 */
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
    /**
     * 与 items 是同一个列表
     */
    public final List<T> dataList = items;

    public void setData(List<T> data) {
        // Clearing first makes setData replace rather than append; a null list leaves the adapter
        // empty.
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setItems(List<T> data) {
        setData(data);
    }

    /**
     * Appends to the end; a null list changes nothing but still triggers a full refresh.
     */
    public void addItems(List<T> data) {
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addAll(List<T> data) {
        addItems(data);
    }

    public void addItem(T item) {
        items.add(item);
        notifyDataSetChanged();
    }

    public void add(T item) {
        addItem(item);
    }

    public void replaceItems(List<T> data) {
        setData(data);
    }

    public void resetItems(List<T> data) {
        setData(data);
    }

    public void removeItem(T item) {
        // Removes only the first element equal to item; if none matches, the list is unchanged but
        // the view is still refreshed.
        items.remove(item);
        notifyDataSetChanged();
    }

    public void remove(T item) {
        removeItem(item);
    }

    /**
     * 从 start 起移除 count 项
     */
    public void removeRange(int start, int count) {
        // subList's end is exclusive, so start 2 with count 3 removes indices 2, 3 and 4; a range
        // past the list's size makes subList throw IndexOutOfBoundsException.
        items.subList(start, start + count).clear();
        notifyDataSetChanged();
    }

    public int indexOf(T item) {
        return items.indexOf(item);
    }

    /**
     * getItemViewType calls through here to getItemType, so overriding either method changes the
     * type of every row.
     */
    public int getViewType(Object item) {
        return getItemType(item);
    }

    public T getItem(int position) {
        return items.get(position);
    }

    /**
     * 条目的视图类型，默认都为 0
     */
    public int getItemType(Object item) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(items.get(position));
    }

    public void setList(List<T> data) {
        setData(data);
    }

    public void addList(List<T> data) {
        addItems(data);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VH<T> holder, int position) {
        Object item = items.get(position);
        // A holder built from a ViewDataBinding uses binder; a holder built from a plain View uses
        // itemBinder, which receives the holder itself so it can find its views.
        if (holder.binder != null) {
            holder.binder.bind(holder.binding, position, item);
        } else {
            holder.itemBinder.bind(holder, position, item);
        }
    }

    public interface Binder<T> {
        void bind(@Nullable ViewDataBinding binding, int position, T item);
    }

    public interface ItemBinder {
        void bind(VH vh, int position, Object object);
    }

    /**
     * Each constructor sets only one of binder or itemBinder, and binding is null on the View
     * path.
     */
    public static class VH<T> extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;
        public final Binder binder;
        public final ItemBinder itemBinder;

        public VH(ViewDataBinding binding, Binder binder) {
            // The row view is the binding's root, so binding must not be null here.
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
