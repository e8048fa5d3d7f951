/*
 * Renders skill positions in a RecyclerView. Every view type gets the same
 * knowledge_item_skill_list holder, created from the stored context. Binding writes the skill name
 * into the text view and hands the title image URL to Universal Image Loader for the image view.
 */
package com.calvera.knowledge.skill.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.model.base.entity.SkillPosition;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.knowledge.R;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class SkillRvAdapter extends IAdapter {
    public Context context;

    public SkillRvAdapter(Context context) {
        this.context = context;
    }

    /**
     * viewType is ignored; all rows share one layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IViewHolder viewHolder = (IViewHolder) holder;
        ImageView img = (ImageView) viewHolder.getView(R.id.img_knowledge_skill_title);
        TextView tv = (TextView) viewHolder.getView(R.id.tv_knowledge_skill_title);
        // getItem comes from IAdapter; a non-SkillPosition item throws ClassCastException here.
        SkillPosition skill = (SkillPosition) getItem(position);

        tv.setText(skill.getName());

        // Uses the "default" entry of the title image map; a null map or a non-string value throws
        // inside the try, and the URL stays null.
        String imgUrl = null;
        try {
            imgUrl = (String) skill.getTitleSpecImageMap().get("default");
        } catch (Exception e) {
        }

        // The URL is passed even when null, and the options are null, so display behaviour is left
        // to the loader.
        ImageLoader.getInstance().displayImage(imgUrl, img, (DisplayImageOptions) null);
    }

    public IViewHolder createItemHolder(ViewGroup parent) {
        return IViewHolder.create(context, parent, R.layout.knowledge_item_skill_list);
    }
}
