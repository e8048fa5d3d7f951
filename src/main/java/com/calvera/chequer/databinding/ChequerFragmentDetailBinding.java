/*
 * Abstract binding for the guide detail layout. It exposes the cover image, the refresh layout and
 * the entry list, and declares no variables.
 */
package com.calvera.chequer.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of chequer_fragment_detail: the cover and the grid of entries under a refresh layout.
 */
public abstract class ChequerFragmentDetailBinding extends ViewDataBinding {
    public final ImageView ivCover;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    /**
     * Subclasses resolve the three views from the layout and pass them in.
     */
    public ChequerFragmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCover,
                                        SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
