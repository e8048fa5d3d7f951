/*
 * Binds each home-page entry item: when a FlexboxLayoutManager lays the item out, its root is
 * sized to a quarter of the line, and then the EduMainEntryModel and the shared itemListener are
 * set on the item binding. getItemLayoutId returns the same layout for every view type, so
 * bindItem always receives bindings inflated from edu_medical_item_main_entry.
 */
package com.calvera.edu.medical.ui.adapter;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.edu.R;
import com.calvera.edu.databinding.EduMedicalItemMainEntryBinding;
import com.google.android.flexbox.FlexboxLayoutManager;

import app.base.edu.medical.model.EduMainEntryModel;

/**
 * 首页入口适配器
 */
public class EduMainEntryAdapter extends BaseBindAdapter {
    /**
     * All rows share this one listener, read at bind time, so assign it before items are bound;
     * rows bound earlier keep the value that was set then.
     */
    public EduMainEntryModel.ItemListener itemListener;
    @Override
    public void bindItem(BaseBindViewHolder holder, Object model) {
        // Throws ClassCastException if the list holds anything other than an EduMainEntryModel.
        EduMainEntryModel data = (EduMainEntryModel) model;
        ViewGroup.LayoutParams layoutParams = holder.binding.getRoot().getLayoutParams();
        if (layoutParams instanceof FlexboxLayoutManager.LayoutParams) {
            FlexboxLayoutManager.LayoutParams flexboxLp = (FlexboxLayoutManager.LayoutParams) layoutParams;
            // A flex basis of 0.25 gives each entry a quarter of the line width, so four entries
            // fit per row; under other layout managers the size is left alone.
            flexboxLp.setFlexBasisPercent(0.25f);
        }

        ViewDataBinding binding = holder.binding;
        if (binding instanceof EduMedicalItemMainEntryBinding){
            ((EduMedicalItemMainEntryBinding) binding).setModel(data);
            ((EduMedicalItemMainEntryBinding) binding).setListener(itemListener);
        }

    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.edu_medical_item_main_entry;
    }
}
