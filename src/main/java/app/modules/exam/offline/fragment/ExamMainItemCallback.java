/*
 * Adds a clicked tag to the fragment's filter and reloads the practice list from page 1. A tag
 * that is already in the filter is ignored, and nothing is reloaded.
 */
package app.modules.exam.offline.fragment;

import com.calvera.exam.offline.adapter.ExamMainTagItemAdapter;
import com.calvera.exam.offline.fragment.ExamMainFragment;

/**
 * 点击练习的标签：加入筛选（已选的不重复）并从第 1 页重新查询
 */
public class ExamMainItemCallback implements ExamMainTagItemAdapter.OnTagClickListener {
    public final ExamMainFragment fragment;

    public ExamMainItemCallback(ExamMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTagClick(String tagName) {
        if (fragment.tagNames.contains(tagName)) {
            return;
        }
        fragment.tagNames.add(tagName);
        // The top tag strip is refreshed before the request goes out.
        fragment.tagTopAdapter.notifyDataSetChanged();
        fragment.initTagTop();
        ExamMainFragment.requestPracticePage(fragment, 1);
    }
}
