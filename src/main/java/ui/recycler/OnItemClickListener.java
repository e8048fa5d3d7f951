/*
 * Row click callback that carries the adapter, the clicked view and the adapter position.
 */
package ui.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表条目的点击
 */
public interface OnItemClickListener {
    void onItemClick(RecyclerView.Adapter adapter, View view, int position);
}
