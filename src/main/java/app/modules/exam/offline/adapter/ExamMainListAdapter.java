/*
 * Feeds a ListView with practices. Each row shows the name, the question count and a horizontal
 * strip of tags, and a click on a row goes to practiceCallback together with the fragment. setData
 * replaces the list and addData appends to it; both work on the single practices list that
 * getCount, getItem and getView read. Tag clicks from every row go to the one shared
 * tagClickListener.
 */
package app.modules.exam.offline.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.exam.R;
import com.calvera.exam.model.entity.Practice;
import com.calvera.exam.offline.adapter.ExamMainTagItemAdapter;
import com.calvera.exam.offline.fragment.ExamMainFragment;

import app.modules.exam.offline.fragment.ExamMainTagCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 练习列表：名称、题数与可点击筛选的标签；点击条目打开练习
 */
public class ExamMainListAdapter extends BaseAdapter {
    public final Context context;
    public final ExamMainFragment fragment;
    public final ExamMainTagCallback practiceCallback;
    public final ExamMainTagItemAdapter.OnTagClickListener tagClickListener;
    public final List<Practice> practices = new ArrayList<>();

    public ExamMainListAdapter(Context context, ExamMainFragment fragment, ExamMainTagCallback practiceCallback,
                               ExamMainTagItemAdapter.OnTagClickListener tagClickListener) {
        this.context = context;
        this.fragment = fragment;
        this.practiceCallback = practiceCallback;
        this.tagClickListener = tagClickListener;
    }

    /**
     * Clearing first and then reusing addData means the replacement triggers a single
     * notifyDataSetChanged.
     */
    public void setData(List<Practice> list) {
        practices.clear();
        addData(list);
    }

    public void addData(List<Practice> list) {
        practices.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return practices.size();
    }

    @Override
    public Practice getItem(int position) {
        return practices.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id names a different practice after setData.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row view is refilled in full below, so nothing from its previous practice
        // stays visible.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_exam_main, parent, false);
        final Practice practice = practices.get(position);
        ((TextView) view.findViewById(R.id.tv_practice_name)).setText(practice.name);
        ((TextView) view.findViewById(R.id.tv_practice_count)).setText(practice.questionCount + "题");
        RecyclerView tags = view.findViewById(R.id.rv_practice_tags);
        tags.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // A new layout manager and tag adapter are set on every bind, because a recycled row still
        // holds the previous practice's tags.
        tags.setAdapter(new ExamMainTagItemAdapter(practice.practiceTagNames, tagClickListener));
        // The listener is replaced on every bind so that the click opens this row's practice, not
        // the one the view showed before.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                practiceCallback.onPracticeClick(fragment, practice);
            }
        });
        return view;
    }
}
