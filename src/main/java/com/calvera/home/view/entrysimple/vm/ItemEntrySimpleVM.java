/*
 * Display model for one entry: copies its name and image URL once and keeps the MainEntry for
 * click handling.
 */
package com.calvera.home.view.entrysimple.vm;

import com.calvera.baselibrary.model.entry.MainEntry;

/**
 * 简单入口的一项：名称与图标
 */
public class ItemEntrySimpleVM {
    public final MainEntry entry;
    public final String name;
    public final String imageUrl;

    /**
     * A null entry throws NullPointerException here.
     */
    public ItemEntrySimpleVM(MainEntry entry) {
        this.entry = entry;
        name = entry.getName();
        imageUrl = entry.getImageUrl();
    }
}
