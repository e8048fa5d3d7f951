package com.calvera.vote.hainan.fragment.signature;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the signature screen (no handwriting capture here): one button confirms the
 * signature and returns the result code 4104 that the vote screen waits for.
 */
public class VoteSignatureFragment extends Fragment {
    public static final int RESULT_SIGNED = 4104;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Button button = new Button(getContext());
        button.setText("确认签名");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().setResult(RESULT_SIGNED);
                requireActivity().finish();
            }
        });
        return button;
    }
}
