/*
 * Answer-sheet list with one row per question type, in ascending type order. Each bind clears the
 * row and inflates one number view per question of that type, marked selected when the number is
 * in the answered list, and a click reports the number to the callback. The map and answered list
 * are held by reference, so changes the caller makes show on the next bind.
 */
package com.calvera.exam.offline.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.exam.R;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

import exam.online.question.listener.AnswerSheetTypeCallback;

/**
 * 答题卡：每种题型一行，标题下列出该题型的题号，已答的题号高亮；点题号回到那一题
 */
public class ExamAnswerSheetTypeAdapter extends RecyclerView.Adapter<ExamAnswerSheetTypeAdapter.TypeHolder> {
    /**
     * Indexed by type key, so every key in the map must be 0 to 5.
     */
    private static final String[] TYPE_NAMES = {"单选题", "多选题", "判断题", "名词解释", "问答题", "填空题"};

    public final Activity activity;
    public final boolean showResult;
    public final List<Integer> types;
    public final HashMap<Integer, ArrayList<Integer>> questionIndexMap;
    public final ArrayList<Integer> answerList;
    public final AnswerSheetTypeCallback callback;

    public ExamAnswerSheetTypeAdapter(Activity activity, boolean showResult, HashMap<Integer, ArrayList<Integer>> questionIndexMap,
                                      ArrayList<Integer> answerList, AnswerSheetTypeCallback callback) {
        this.activity = activity;
        this.showResult = showResult;
        this.questionIndexMap = questionIndexMap;
        // Copying the keys through a TreeMap sorts them; e.g. keys {2, 0} give rows [0, 2], 单选题
        // then 判断题.
        this.types = new ArrayList<>(new TreeMap<>(questionIndexMap).keySet());
        // A null answered list becomes empty, so no number is highlighted.
        this.answerList = answerList == null ? new ArrayList<Integer>() : answerList;
        this.callback = callback;
    }

    @Override
    public TypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TypeHolder(LayoutInflater.from(activity).inflate(R.layout.item_exam_answer_sheet_type, parent, false));
    }

    @Override
    public void onBindViewHolder(TypeHolder holder, int position) {
        int type = types.get(position);
        holder.title.setText(TYPE_NAMES[type]);
        // Recycled holders still carry the previous row's numbers, so they are cleared before
        // refilling.
        holder.numbers.removeAllViews();
        for (final Integer number : questionIndexMap.get(type)) {
            TextView view = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_exam_answer_sheet_number, holder.numbers, false);
            view.setText(String.valueOf(number));
            // With answerList [2, 9], numbers 2 and 9 show selected and the rest do not.
            view.setSelected(answerList.contains(number));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onQuestionClick(number);
                }
            });
            holder.numbers.addView(view);
        }
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    public static class TypeHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final FlexboxLayout numbers;

        public TypeHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_type_title);
            numbers = itemView.findViewById(R.id.flex_numbers);
        }
    }
}
