/*
 * Holds an immutable title and image address for one photo in the registration details, with a
 * listener interface for taps on it.
 */
package com.calvera.examapply.vm;

/**
 * 报名详情里的一张照片
 */
public class ItemExamApplyRegistrationImgVM {
    public final String title;
    public final String imageUrl;

    public ItemExamApplyRegistrationImgVM(String title, String imageUrl) {
        this.title = title;
        this.imageUrl = imageUrl;
    }

    public interface ItemListener {
        void onItemClick(ItemExamApplyRegistrationImgVM imgItem);
    }
}
