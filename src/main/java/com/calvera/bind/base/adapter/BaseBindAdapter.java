/*
 * Data-binding RecyclerView adapter. onCreateViewHolder inflates the layout from getItemLayoutId
 * through DataBindingUtil. onBindViewHolder runs each row through a chain of overridable hooks,
 * then calls onItemBound and executePendingBindings. The chain runs onBindItem(holder, position,
 * item), then bindItemWithPosition, then bindItem, then onBindItem(holder, item). A subclass
 * overrides one link, and the links below it are then skipped. Rows live in one list that setData
 * or setItems replaces and addData extends.
 */
package com.calvera.bind.base.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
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
     * 子类写 getItemLayoutId 或 getLayoutId 其一
     */
    public int getItemLayoutId(int viewType) {
        // The default falls through to getLayoutId, which returns 0, so a subclass must override
        // one of the two.
        return getLayoutId(viewType);
    }

    public int getLayoutId(int viewType) {
        return 0;
    }

    /**
     * 子类写 bindItem 或 onBindItem 的两种之一
     */
    public void bindItem(BaseBindViewHolder holder, T item) {
        onBindItem(holder, item);
    }

    public void onBindItem(BaseBindViewHolder holder, T item) {
    }

    public void onBindItem(BaseBindViewHolder holder, int position, Object item) {
        bindItemWithPosition(holder, position, item);
    }

    public void bindItemWithPosition(BaseBindViewHolder holder, int position, Object item) {
        // Unchecked cast. Because T is erased, a wrong item type fails only where it is used as T
        // inside the bind hooks, not here.
        bindItem(holder, (T) item);
    }

    /**
     * 一行绑定之后
     */
    public void onItemBound(BaseBindViewHolder holder, Object item) {
    }

    /**
     * 着色后的图片
     */
    public Drawable tintDrawable(Context context, int drawableId, int colorId) {
        // mutate gives this drawable its own state, so tinting it does not recolour other users of
        // the same resource.
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, drawableId).mutate());
        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, colorId));
        return drawable;
    }

    /**
     * 替换全部数据
     */
    public void setData(List<T> data) {
        // A null list simply clears the rows.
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
        // Null or empty input adds nothing and sends no notification.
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
        onBindItem(holder, position, items.get(position));
        onItemBound(holder, items.get(position));
        // Applies the bindings now rather than on the next frame, so the row is measured with its
        // data.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
