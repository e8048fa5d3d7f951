/*
 * Handles the result of an image upload. On failure it shows the server's message. On success it
 * maps each local path to the returned Image by position in the fragment's imageCache, then fills
 * every adapter item whose path is cached. Both outcomes dismiss the fragment's loading indicator.
 */
package com.calvera.medicine.nanjing.ui.apply.edit;

import android.widget.Toast;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.Image;

import app.common.util.ToastUtils;

import java.util.List;
import java.util.Map;

public class ImageUploadListener extends NetResponseListener {

    public final List background;
    public final MedicineApplyEditFragment background2;

    /**
     * 图片上传结果的回调，成功后把上传结果填入对应的图片项
     *
     * @param fragment 当前申请的界面
     * @param background 上传图片的本地路径
     */
    public ImageUploadListener(MedicineApplyEditFragment fragment, List background) {
        this.background2 = fragment;
        this.background = background;
    }

    @Override
    public void onFailed(JSONResultO detail) {
        //上传失败
        ToastUtils.showToast(background2.context, detail.getMessage(), Toast.LENGTH_LONG);
        background2.dismissLoading();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(JSONResultO resultO) {
        background2.dismissLoading();
        List data = resultO.getList(Image.class);
        // A null or empty image list is treated as a failed upload, so imageCache and the items
        // stay unchanged.
        if (data == null || data.size() == 0) {
            //未返回图片
            ToastUtils.showToast(background2.context, "上传失败！", Toast.LENGTH_LONG);
            return;
        }
        // Pairing is by index: paths [a, b] with returned images [x, y] give a to x and b to y.
        // The loop runs over the returned list, so it relies on background holding at least as
        // many paths.
        for (int i = 0; i < data.size(); i++) {
            ((Map) background2.imageCache).put(background.get(i), data.get(i));
        }
        // All items are walked, not only the new ones, so an item whose path was cached by an
        // earlier upload is set again from the cache.
        for (ImageAddVM vm : background2.imageAdapter.items) {
            String currentCache = vm.path.getValue();
            if (background2.imageCache.containsKey(currentCache)) {
                vm.image.setValue(background2.imageCache.get(currentCache));
            }
        }
    }
}
