/*
 * Holds the view models for one row of up to three photo slots. Each slot is wrapped in an
 * observable field and listed in order in images, and count holds how many slots are shown. The
 * constructor hides the second and third slots, so a new row shows just the first slot, which
 * matches count's starting value of 1.
 */
package com.calvera.examapply.vm;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import java.util.Arrays;
import java.util.List;

/**
 * 一类证件的照片，至多三张；count 为显示着的格数（含末尾待添加的空格），code 为请求码基数
 */
public class ItemExamApplyCommandImgRowVM {
    public final int code;
    public final ObservableField<ItemExamApplyCommandImgVM> first = new ObservableField<>(new ItemExamApplyCommandImgVM(1));
    public final ObservableField<ItemExamApplyCommandImgVM> second = new ObservableField<>(new ItemExamApplyCommandImgVM(2));
    public final ObservableField<ItemExamApplyCommandImgVM> third = new ObservableField<>(new ItemExamApplyCommandImgVM(3));
    /**
     * Fixed-size list backed by the three fields in slot order (index 0 is position 1). Adding to
     * or removing from it throws, so code that walks the row must show or hide slots rather than
     * resize the list.
     */
    public final List<ObservableField<ItemExamApplyCommandImgVM>> images = Arrays.asList(first, second, third);
    public final ObservableInt count = new ObservableInt(1);

    public ItemExamApplyCommandImgRowVM(int code) {
        this.code = code;
        second.get().visible.set(false);
        third.get().visible.set(false);
    }
}
