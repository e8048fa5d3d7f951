/*
 * Lists guides by title and opens one when tapped. onCreateView builds a ListView backed by a
 * string adapter, sets the activity title and requests the first page of guides. Each guide whose
 * history flag matches history() goes into chequers and its title into the adapter, in the same
 * order, so a tapped row's position finds its guide. onDestroyView disposes of the request.
 */
package com.calvera.chequer.ui.list;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.chequer.data.model.entity.Chequer;

import java.util.ArrayList;
import java.util.List;

import app.common.util.ToastUtils;
import app.core.base.net.model.ApiResponse;
import app.data.AppContext;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import lib.base.chequer.data.ChequerApi;
import router.Router2;

/**
 * 会议指南列表，点开指南
 */
public class ChequerListFragment extends Fragment {
    /**
     * Row i of the adapter must be chequers.get(i); the two are appended together below.
     */
    public final List<Chequer> chequers = new ArrayList<>();
    public ArrayAdapter<String> adapter;
    private Disposable disposable;

    /**
     * 往届（history）或当前的指南
     */
    public boolean history() {
        // Subclasses return true to list past guides instead.
        return false;
    }

    @Override
    public View onCreateView(@NonNull android.view.LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(getContext());
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes chequers directly, relying on the order the response loop
                // keeps.
                Chequer chequer = chequers.get(position);
                // The detail route receives the guide's id and title as extras.
                Router2.build("calvera://biz/chequer/detail").putExtra("chequer_id", chequer.id).putExtra("title", chequer.title)
                        .navigate(parent.getContext());
            }
        });
        if (getActivity() != null) {
            // Falls back to a fixed title when no "title" argument is given.
            getActivity().setTitle(getArguments() != null && getArguments().getString("title") != null ? getArguments().getString("title") : "会议指南");
        }
        BaseQO<String> qo = new BaseQO<>();
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        // A single request for page 1 with up to 100 guides; no further pages are loaded.
        qo.setPageNo(1);
        qo.setPageSize(100);
        disposable = AppContext.getInstance().getApiClient().create(ChequerApi.class).getChequers(qo)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse<Pagination<Chequer>>>() {
                    @Override
                    public void accept(ApiResponse<Pagination<Chequer>> response) {
                        if (!response.isSuccessful()) {
                            // A failed response shows its message as a toast and leaves the list
                            // unchanged.
                            ToastUtils.showToast(getContext(), response.getMessage(), 1);
                            return;
                        }
                        chequers.clear();
                        for (Chequer chequer : response.getData().getList()) {
                            // For example, in the base list history() is false, so only guides
                            // with history false are kept.
                            if (chequer.history == history()) {
                                chequers.add(chequer);
                                adapter.add(chequer.title);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // A network or parsing failure shows the exception's message.
                        ToastUtils.showToast(getContext(), throwable.getMessage(), 1);
                    }
                });
        return list;
    }

    @Override
    public void onDestroyView() {
        if (disposable != null) {
            disposable.dispose();
            // Cleared so that a second onDestroyView does not dispose twice.
            disposable = null;
        }
        super.onDestroyView();
    }
}
