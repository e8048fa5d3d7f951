/*
 * Shows a fixed, centered message that voting has ended and results are awaited; the view is built
 * in code and holds no state.
 */
package com.calvera.vote.hainan.fragment.waitingresult;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * 投票结束后等待计票结果
 */
public class VoteWaitingFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setText("投票已结束，正在等待结果");
        return view;
    }
}
