/*
 * Keeps one answer map for all pages: the constructor fills it from the saved answers and records
 * which question numbers are answered, each page reads it to preset its options, and option
 * listeners write changes back to the map and the numbers list together. Pages are built on demand
 * and removed when destroyed, so the map, read through getUserAnswerMap, is what survives paging.
 */
package com.calvera.exam.offline.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calvera.baselibrary.model.knowledge.dto.KBQuestionDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 一页一题：题干与选项(多选题 30_muti_select_x 可选多个)，答案按题目 ID 记为选项字母，如 "A"、"AC"；
 * 最后一页有"交卷"(readOnly 时选项不可改、没有"交卷")。savedMap 为上次保存的 {submitAnswers: 答案}
 */
public class ExamPagerAdapter extends PagerAdapter {
    private final Activity activity;
    private final List<KBQuestionDTO> questions;
    /**
     * Question id to chosen letters; the single source the pages read from and write to.
     */
    private final HashMap<String, String> userAnswerMap = new HashMap<>();
    /** 已作答题目的序号(从 1 起) */
    public final ArrayList<Integer> selecteds = new ArrayList<>();
    private OnSubmitAnswerListener submitListener;
    private final boolean readOnly;

    public ExamPagerAdapter(Activity activity, boolean readOnly, ViewPager pager, List<KBQuestionDTO> questions, Map savedMap) {
        this.activity = activity;
        this.readOnly = readOnly;
        this.questions = questions;
        // A null saved map, or a missing or non-map submitAnswers entry, leaves the answers empty.
        Object saved = savedMap == null ? null : savedMap.get("submitAnswers");
        if (saved instanceof Map) {
            for (Object entry : ((Map) saved).entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                userAnswerMap.put(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
            }
        }
        // Numbers are 1-based positions; e.g. saved {q1: B, q7: AC} over questions q1, q2, q7
        // gives selecteds [1, 3].
        for (int i = 0; i < questions.size(); i++) {
            if (userAnswerMap.containsKey(questions.get(i).questionId)) {
                selecteds.add(i + 1);
            }
        }
    }

    public HashMap<String, String> getUserAnswerMap() {
        return userAnswerMap;
    }

    public void setOnSubmitAnswerListener(OnSubmitAnswerListener listener) {
        this.submitListener = listener;
    }

    @Override
    public int getCount() {
        return questions.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        final KBQuestionDTO question = questions.get(position);
        LinearLayout page = new LinearLayout(activity);
        page.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(activity);
        title.setText((position + 1) + "/" + getCount() + " " + question.title);
        page.addView(title);
        final boolean multiple = "30_muti_select_x".equals(question.questionType);
        // Checkboxes go straight onto the page, while radio buttons need a RadioGroup so checking
        // one unchecks the rest.
        final ViewGroup group = multiple ? page : new RadioGroup(activity);
        if (!multiple) {
            page.addView(group);
        }
        String answer = userAnswerMap.get(question.questionId);
        for (int i = 0; question.options != null && i < question.options.size(); i++) {
            // Option index to letter: 0 gives A, 2 gives C.
            final String letter = String.valueOf((char) ('A' + i));
            CompoundButton option = multiple ? new android.widget.CheckBox(activity) : new RadioButton(activity);
            option.setText(letter + ". " + question.options.get(i));
            group.addView(option);
            // The check state is set before the listener is attached, so restoring a saved answer
            // does not write back into the map.
            option.setChecked(answer != null && answer.contains(letter));
            option.setEnabled(!readOnly);
            option.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean checked) {
                    String old = userAnswerMap.containsKey(question.questionId) ? userAnswerMap.get(question.questionId) : "";
                    // For single choice an unchecked button keeps the old answer, since the group
                    // unchecks the previous button whenever a new one is picked; for multiple
                    // choice, old AC plus B sorts to ABC and unchecking C gives AB.
                    String now = !multiple ? (checked ? letter : old)
                            : checked ? sort(old + letter) : old.replace(letter, "");
                    // Clearing the last letter drops the entry and its number, so only answered
                    // questions stay in selecteds.
                    if (now.isEmpty()) {
                        userAnswerMap.remove(question.questionId);
                        // Boxed so the number is removed by value, not used as a list index.
                        selecteds.remove(Integer.valueOf(position + 1));
                    } else {
                        userAnswerMap.put(question.questionId, now);
                        if (!selecteds.contains(position + 1)) {
                            selecteds.add(position + 1);
                        }
                    }
                }
            });
        }
        if (position == getCount() - 1 && !readOnly) {
            Button submit = new Button(activity);
            submit.setText("交卷");
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (submitListener != null) {
                        submitListener.onSubmitAnswer();
                    }
                }
            });
            page.addView(submit);
        }
        container.addView(page);
        return page;
    }

    /**
     * Sorting makes picks in any order give the same answer, e.g. CA becomes AC.
     */
    private static String sort(String letters) {
        char[] chars = letters.toCharArray();
        java.util.Arrays.sort(chars);
        return new String(chars);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public interface OnSubmitAnswerListener {
        void onSubmitAnswer();
    }
}
