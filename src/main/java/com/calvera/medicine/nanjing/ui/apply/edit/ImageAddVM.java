/*
 * Holds the bindable state of one photo slot in the apply form, or of the add button placed among
 * the slots. A slot built from a local path counts as excluded until an uploaded Image is set.
 * Setting image later recomputes excluded through the observer that the constructor registers.
 */
package com.calvera.medicine.nanjing.ui.apply.edit;

import androidx.lifecycle.MutableLiveData;

import com.calvera.baselibrary.model.base.entity.Image;

/**
 * 申请材料中的一张照片，或添加照片的按钮
 */
public class ImageAddVM {
    /**
     * 本地照片的路径；已上传或来自服务器的照片为 null
     */
    public final MutableLiveData<String> localPath = new MutableLiveData<>();
    /**
     * The same LiveData object as localPath, not a copy, so both names read and write one value.
     */
    public final MutableLiveData<String> path = localPath;
    public final MutableLiveData<String> imageUrl = new MutableLiveData<>();
    /**
     * 上传后服务器返回的图片
     */
    public final MutableLiveData<Image> image = new MutableLiveData<>();
    public final MutableLiveData<Boolean> editable = new MutableLiveData<>();
    /**
     * 不随申请提交：添加按钮，以及尚未上传完的照片
     */
    public final MutableLiveData<Boolean> excluded = new MutableLiveData<>();
    private final boolean addButton;

    public ImageAddVM(String localPath, boolean isAddButton) {
        this.addButton = isAddButton;
        this.localPath.setValue(localPath);
        if (localPath != null) {
            imageUrl.setValue("file://" + localPath);
        }
        excluded.setValue(isAddButton || localPath != null);
        // observeForever has no lifecycle owner. Once image is set, null keeps the slot excluded,
        // and an Image includes it unless this is the add button.
        image.observeForever(value -> excluded.setValue(addButton || value == null));
    }

    public boolean isAddButton() {
        return addButton;
    }

    public boolean isImage() {
        return !addButton;
    }

    public interface ImageActionListener {
        void pickImages();

        void previewImage(ImageAddVM vm);

        void onImageDeleted(ImageAddVM vm);
    }
}
