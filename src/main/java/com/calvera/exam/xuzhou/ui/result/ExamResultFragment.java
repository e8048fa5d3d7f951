/*
 * Shows the outcome of a handed-in paper and marks the hosting activity's result as finished. The
 * message is chosen from the submit_type argument. The OK result with isFinish set to true is
 * stored while the view is created, before any button press, so the result is in place however the
 * activity closes.
 */
package com.calvera.exam.xuzhou.ui.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.calvera.exam.R;
import com.calvera.exam.databinding.ExamXuzhouFragmentResultBinding;

/**
 * 徐州试卷交卷后：按交卷方式(submit_type)说明；无论怎样关闭（返回或系统返回键），都告诉答题页已完成
 */
public class ExamResultFragment extends Fragment {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ExamXuzhouFragmentResultBinding binding = DataBindingUtil.inflate(inflater, R.layout.exam_xuzhou_fragment_result, container, false);
        // With no arguments, or no submit_type key, this is null and the success text is shown.
        String submitType = getArguments() == null ? null : getArguments().getString("submit_type");
        // "auto" gives the time-up text, "force" gives the forced-submission text, and any other
        // value, null included, gives the plain success text.
        binding.messageText.setText("auto".equals(submitType) ? "考试时间已到，试卷已自动提交"
                : "force".equals(submitType) ? "多次离开考试页面，试卷已强制提交" : "交卷成功");
        Intent result = new Intent();
        result.putExtra("isFinish", true);
        requireActivity().setResult(Activity.RESULT_OK, result);
        // Finishing hands back the result already set above; the button adds nothing to it.
        binding.backButton.setOnClickListener(v -> requireActivity().finish());
        return binding.getRoot();
    }
}
