/*
 * Draws the steps of a process list, one oa_hainan_item_post_process row per progress view model.
 * The row content is set in bindItemWithPosition. It gives the binding the view model, flags
 * marking the first and last positions, and an icon chosen from the item's type.
 */
package com.calvera.oa.hainan.ui.adapter;

import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.databinding.OaHainanItemPostProcessBinding;
import com.calvera.oa.hainan.vm.OAPostDocItemProgressVm;

/**
 * 流程适配器
 */
public class OAItemPostDocProcessAdapter extends BaseBindAdapter {

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.oa_hainan_item_post_process;
    }

    @Override
    public void bindItem(BaseBindViewHolder holder, Object item) {
        OAPostDocItemProgressVm vm = (OAPostDocItemProgressVm) item;
        refresh();
    }

    public void refresh() {
    }

    @Override
    public void bindItemWithPosition(BaseBindViewHolder holder, int position, Object item) {
        OAPostDocItemProgressVm vm = (OAPostDocItemProgressVm) item;
        ViewDataBinding dataBinding = holder.binding;
        if (dataBinding instanceof OaHainanItemPostProcessBinding) {
            OaHainanItemPostProcessBinding binding = (OaHainanItemPostProcessBinding) dataBinding;
            binding.setVm(vm);
            // isFirst and isLast come from the adapter position and the item count, so a list with
            // one item gets both flags true.
            binding.setIsFirst(position == 0);
            binding.setIsLast(position == getItemCount() - 1);

            ImageView avatarView = binding.ivIcon;
            String type = vm.type.get();
            // A null type becomes an empty string so the string switch does not throw a
            // NullPointerException and falls through to the default icon.
            if (type == null) {
                type = "";
            }
            // This is the default icon. "leader_opinion" and "department_opinion" replace it, and
            // any other type keeps it.
            int leaderIcon = R.drawable.oa_hainan_ic_opinion;
            switch (type) {
                case "leader_opinion":
                    leaderIcon = R.drawable.oa_hainan_ic_opinion_leader;
                    break;
                case "department_opinion":
                    leaderIcon = R.drawable.oa_hainan_ic_opinion_department;
                    break;
                default:
            }
            // The image is replaced on every bind, so a recycled row never keeps another item's
            // icon.
            avatarView.setImageResource(leaderIcon);
        }
    }
}
