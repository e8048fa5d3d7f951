/*
 * Turns the article resource in articleResult into a title, an HTML body, a list of MediaItemVM
 * and a has-media flag, and exposes processedArticle, whose data is this view model itself. The
 * mapping only runs while processedArticle is observed. It publishes the parts with postValue, so
 * their observers receive them on the main thread after the mapping returns.
 */
package com.calvera.medicine.nanjing.ui.article.detail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.calvera.baselibrary.model.base.entity.AttachFile;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.medicine.nanjing.data.model.entity.ArticleDTO;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import com.calvera.medicine.nanjing.api.MedicinePresenter;

import java.util.ArrayList;
import java.util.List;

public class ArticleDetailVM extends BaseVM<MedicinePresenter> {

    public final MutableLiveData<Resource<ArticleDTO>> articleResult = new MutableLiveData<>();
    public String articleId;
    public LiveData<Resource<ArticleDetailVM>> processedArticle;
    // 标题
    public final MutableLiveData<String> title = new MutableLiveData<>();

    // 是否有多媒体
    public MutableLiveData<Boolean> hasMedia = new MutableLiveData<>();

    // 媒体
    public MutableLiveData<List<MediaItemVM>> mediaItems = new MutableLiveData<>();

    // content, html
    public MutableLiveData<String> contentHtml = new MutableLiveData<>();

    public ArticleDetailVM(AppContext ac, MedicinePresenter pst) {

        super(ac, pst);

        processedArticle = Transformations.map(articleResult, input -> {
            String content = null;
            List<MediaItemVM> medias = null;

            // A null input maps to null, which the fragment's observer ignores.
            if (input == null) {
                return null;
            }

            // Without data the resource goes to Resource.convert with null data, and title, HTML
            // and media keep their previous values.
            if (input.getData() == null) {
                return Resource.convert(input, null);
            }

            ArticleDTO articleDTO = input.getData();

            // An exception while reading keeps whatever was read so far, and the title is still
            // posted afterwards.
            try {
                content = articleDTO.getContent();

                // No media field leaves medias null, so mediaItems receives null and hasMedia
                // false; an empty field gives an empty list and also false.
                if (articleDTO.getMedias() != null) {
                    medias = new ArrayList<>();

                    for (AttachFile attachFile : articleDTO.getMedias()) {
                        medias.add(new MediaItemVM(attachFile));
                    }
                }

            } catch (Exception e) {
                // We don't do anything.
            }

            title.postValue(articleDTO.getTitle());
            contentHtml.postValue(content);
            mediaItems.postValue(medias);
            hasMedia.postValue(medias != null && medias.size() > 0);

            return Resource.convert(input, ArticleDetailVM.this);
        });
    }

}
