package com.calvera.bind.base.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 用 data binding 绑定每一行的列表适配器：getItemLayoutId 给出行布局，bindItem 绑定数据
 */
public abstract class BaseBindAdapter<T> extends RecyclerView.Adapter<BaseBindViewHolder> {
    public final List<T> items = new ArrayList<>();

    /**
     * 行布局；子类覆盖此方法或 getLayoutId
     */
    public int getItemLayoutId(int viewType) {
        return getLayoutId(viewType);
    }

    public int getLayoutId(int viewType) {
        throw new IllegalStateException("no row layout");
    }

    /**
     * 绑定一行；子类覆盖此方法或 onBindItem
     */
    public void bindItem(BaseBindViewHolder holder, T item) {
        onBindItem(holder, item);
    }

    public void onBindItem(BaseBindViewHolder holder, T item) {
    }

    /**
     * 替换全部数据
     */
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

    /**
     * 追加数据
     */
    public void addData(List<T> data) {
        if (data != null && !data.isEmpty()) {
            int start = items.size();
            items.addAll(data);
            notifyItemRangeInserted(start, data.size());
        }
    }

    @NonNull
    @Override
    public BaseBindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getItemLayoutId(viewType), parent, false);
        return new BaseBindViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseBindViewHolder holder, int position) {
        bindItem(holder, items.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
