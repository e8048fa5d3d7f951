/*
 * Supplies a paged list of skill positions to the base page fragment. It creates the
 * SkillRvAdapter lazily, builds a SkillPositionQO from the search key, names the request path, and
 * turns each returned page into SkillPosition items. Tapping an item opens SkillDetailActivity
 * with that skill's id.
 */
package com.calvera.knowledge.skill.fragment;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.base.entity.SkillPosition;
import com.calvera.baselibrary.model.base.qo.SkillPositionQO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.fragment.BaseDataPageViewFragment;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.knowledge.skill.SkillDetailActivity;
import com.calvera.knowledge.skill.adapter.SkillRvAdapter;

import java.util.List;

public class SkillListFragment extends BaseDataPageViewFragment {
    @NonNull
    @Override
    public Object createAdapter() {
        // Returns the stored listAdapter when one exists, so repeated calls share one adapter; the
        // first call creates it and stores it.
        Object adapter = listAdapter;
        if (adapter != null) {
            return (IAdapter) adapter;
        } else {
            SkillRvAdapter skillRvAdapter = new SkillRvAdapter(getContext());
            listAdapter = skillRvAdapter;
            return skillRvAdapter;
        }
    }

    @Override
    public BaseQO createQuery(String searchKey) {
        SkillPositionQO qo = new SkillPositionQO();
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        // A null or empty key gives an unfiltered query; any other key filters with a like match
        // on name.
        if (!TextUtils.isEmpty(searchKey)) {
            qo.setName(searchKey);
            qo.setNameLike(true);
        }
        return qo;
    }

    @Override
    public String getRequestPath() {
        return "/skillPosition/query";
    }

    @Override
    public List<SkillPosition> parseList(PaginationO pagination) {
        return pagination.getList(SkillPosition.class);
    }

    @Override
    public void onItemClick(int type, Object data) {
        openSkillDetail((SkillPosition) data);
    }

    public void openSkillDetail(SkillPosition data) {

        Intent intent = new Intent(getContext(), SkillDetailActivity.class);
        // SkillDetailActivity reads the same "skill_id" key and finishes with a toast when the
        // value is empty.
        intent.putExtra("skill_id", data.getId());

        startActivity(intent);
    }
}
