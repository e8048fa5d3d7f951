/*
 * Shows the text of the vote_rules argument in a scrollable view and sets the activity title.
 */
package com.calvera.vote.hainan.fragment.voterules;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * 投票规则：参数 vote_rules 的文字
 */
public class VoteRulesFragment extends Fragment {
    public TextView rulesView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        requireActivity().setTitle("投票规则");
        ScrollView root = new ScrollView(getContext());
        rulesView = new TextView(getContext());
        // Padding is in pixels, 32 on each side.
        rulesView.setPadding(32, 32, 32, 32);
        // With no arguments, or no vote_rules key, the text stays empty.
        rulesView.setText(getArguments() == null ? null : getArguments().getString("vote_rules"));
        root.addView(rulesView);
        return root;
    }
}
