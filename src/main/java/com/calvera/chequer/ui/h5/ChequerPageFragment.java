/*
 * Shows one guide page as plain text. onCreateView builds a padded TextView, sets the activity
 * title from the "title" argument and requests the page named by the "chequer_entry_id" argument.
 * It returns the view at once; the reply fills the text later on the main thread. onDestroyView
 * disposes of the request so that a late reply does not write into a view that is gone.
 */
package com.calvera.chequer.ui.h5;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.calvera.baselibrary.model.common.BaseQO;

import java.util.Map;

import app.core.base.net.model.ApiResponse;
import app.data.AppContext;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import lib.base.chequer.data.ChequerApi;

/**
 * 指南的一页（chequer_entry_id）：标题与内容
 */
public class ChequerPageFragment extends Fragment {
    public TextView contentView;
    private Disposable pageDisposable;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = new TextView(getContext());
        // Padding is given in pixels, 32 on each side.
        contentView.setPadding(32, 32, 32, 32);
        if (getActivity() != null && getArguments() != null) {
            getActivity().setTitle(getArguments().getString("title"));
        }
        BaseQO<String> qo = new BaseQO<>();
        // Without arguments, a null id is sent.
        qo.setId(getArguments() != null ? getArguments().getString("chequer_entry_id") : null);
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        // The request runs on an io thread; results come back on the main thread because they
        // touch contentView.
        pageDisposable = AppContext.getInstance().getApiClient().create(ChequerApi.class).getPage(qo)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse<Map<String, Object>>>() {
                    @Override
                    public void accept(ApiResponse<Map<String, Object>> response) {
                        Map<String, Object> page = response.getData();
                        // On success with data, the "content" value is shown through
                        // String.valueOf, so a missing key shows "null"; otherwise the response's
                        // message is shown.
                        contentView.setText(response.isSuccessful() && page != null ? String.valueOf(page.get("content")) : response.getMessage());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // A network or parsing failure shows the exception's message.
                        contentView.setText(throwable.getMessage());
                    }
                });
        return contentView;
    }

    @Override
    public void onDestroyView() {
        if (pageDisposable != null) {
            pageDisposable.dispose();
            // Cleared so that a second onDestroyView does not dispose twice.
            pageDisposable = null;
        }
        super.onDestroyView();
    }
}
