/*
 * Binds home-page news items: each EduMainNewsModel and the shared itemListener are set on a
 * binding that is inflated from one layout for every view type.
 */
package com.calvera.edu.medical.ui.adapter;

import androidx.databinding.ViewDataBinding;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.edu.R;
import com.calvera.edu.databinding.EduMedicalItemMainNewsBinding;

import app.base.edu.medical.model.EduMainNewsModel;

/**
 * 首页新闻适配器
 */
public class EduMainNewsAdapter extends BaseBindAdapter {

    /**
     * Read on each bindItem call, so rows bound before it is assigned keep a null listener until
     * they are bound again.
     */
    public EduMainNewsModel.NewsListener itemListener;
    @Override
    public void bindItem(BaseBindViewHolder holder, Object model) {
        EduMainNewsModel data = (EduMainNewsModel) model;

        ViewDataBinding binding = holder.binding;
        // A binding of any other type is left unset instead of failing.
        if (binding instanceof EduMedicalItemMainNewsBinding){
            ((EduMedicalItemMainNewsBinding) binding).setModel(data);
            ((EduMedicalItemMainNewsBinding) binding).setListener(itemListener);
        }

    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.edu_medical_item_main_news;
    }
}
