/*
 * Holds one photo slot's state: its 1-based position, local path, uploaded address, visibility and
 * a deletable flag. All of these are observable, so bound views follow every set. The nested
 * ImageItemActions interface carries pick, add and delete taps from the view back to the owner,
 * passing the slot and, for add and delete, the row it belongs to.
 */
package com.calvera.examapply.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * 报名第二步的一张照片：位置（第几张，从 1 起）、本地路径与上传后的地址
 */
public class ItemExamApplyCommandImgVM extends BaseObservable {
    public final ObservableInt position = new ObservableInt();
    public final ObservableField<String> imagePath = new ObservableField<>();
    public final ObservableField<String> imageUrl = new ObservableField<>();
    /**
     * Starts true; the row view model turns it off for the second and third slots when the row is
     * built.
     */
    public final ObservableBoolean visible = new ObservableBoolean(true);
    public final ObservableBoolean deletable = new ObservableBoolean();

    public ItemExamApplyCommandImgVM(int position) {
        this.position.set(position);
    }

    public interface ImageItemActions {
        /**
         * index 为照片所在一行的请求码基数
         */
        void onPickImage(ItemExamApplyCommandImgVM itemViewModel, int index);

        void onAddImage(ItemExamApplyCommandImgVM itemViewModel, ItemExamApplyCommandImgRowVM imgRowVM);

        void onDeleteImage(ItemExamApplyCommandImgVM itemViewModel, ItemExamApplyCommandImgRowVM imgRowVM);
    }
}
