/*
 * Supplies the hooks of a paged list fragment for lessons: an adapter that shows each item's name,
 * a paginated query filtered by the skill argument and search key, the request path, and a parser
 * that reads each page as Map items.
 */
package com.calvera.knowledge.market.ui.fragment;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.fragment.BaseDataPageViewFragment;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;
import com.calvera.knowledge.R;

import java.util.List;
import java.util.Map;

/**
 * 技能培训课程：参数 skill_id 所属技能的课程，可按名称搜索
 */
public class LessonMainFragment extends BaseDataPageViewFragment {

    @NonNull
    @Override
    public Object createAdapter() {
        // The adapter is built once and kept in listAdapter, so repeated calls return the same
        // instance.
        if (listAdapter == null) {
            listAdapter = new IAdapter() {
                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    return IViewHolder.create(parent.getContext(), parent, R.layout.knowledge_item_lesson);
                }

                // Items are the Maps from parseList; String.valueOf turns a missing name into the
                // text "null".
                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                    ((TextView) ((IViewHolder) holder).getView(R.id.tv_knowledge_lesson_name)).setText(String.valueOf(((Map<?, ?>) getItem(position)).get("name")));
                }
            };
        }
        return listAdapter;
    }

    @Override
    public BaseQO createQuery(String searchKey) {
        LessonQO qo = new LessonQO();
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        // Without arguments, or without a skill_id entry, the skill id stays null.
        qo.skillPositionId = getArguments() == null ? null : getArguments().getString("skill_id");
        // The search key goes in unchanged as the name filter.
        qo.name = searchKey;
        return qo;
    }

    @Override
    public String getRequestPath() {
        return "/lesson/query";
    }

    @Override
    public List<?> parseList(PaginationO pagination) {
        return pagination.getList(Map.class);
    }

    @Override
    public void onItemClick(int type, Object data) {
    }

    /**
     * 课程查询：所属技能与名称（模糊）
     */
    public static class LessonQO extends BaseQO<String> {
        public String skillPositionId;
        public String name;
    }
}
