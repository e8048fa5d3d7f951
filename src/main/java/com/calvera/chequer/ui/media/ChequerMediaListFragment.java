/*
 * Shows one guide page's media as a tappable list: the view is built in code as a RecyclerView
 * whose adapter reads the shared items list, and the page is fetched by its chequer_entry_id
 * argument. The success callback rebuilds items from the response's "medias" entries and notifies
 * the adapter, while a failure only shows a toast. A tap reaches onItemClick through the row
 * binding's presenter and opens the item's url in HtmlActivity. The subscription is held in
 * disposable and disposed in onDestroyView.
 */
package com.calvera.chequer.ui.media;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.common.html.HtmlActivity;
import com.calvera.chequer.databinding.ChequerItemMediaBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.common.util.ToastUtils;
import app.core.base.net.model.ApiResponse;
import app.data.AppContext;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import lib.base.chequer.data.ChequerApi;
import lib.base.chequer.ui.media.MediaViewModel;

/**
 * 指南的影像入口：该页（chequer_entry_id）的影像列表，点一项播放
 */
public class ChequerMediaListFragment extends Fragment implements MediaViewModel.MediaPresenter {
    public RecyclerView recyclerView;
    public final List<MediaViewModel> items = new ArrayList<>();
    private Disposable disposable;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Expects arguments carrying "title" and "chequer_entry_id"; both are read without a null
        // check on the bundle.
        getActivity().setTitle(getArguments().getString("title"));
        recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter reads items directly, so the list may only change on the main thread and
        // must be followed by a notify call, as the success callback does.
        recyclerView.setAdapter(new RecyclerView.Adapter<MediaHolder>() {
            @NonNull
            @Override
            public MediaHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ChequerItemMediaBinding binding = ChequerItemMediaBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                // Gives the binding the view's lifecycle so it can observe lifecycle-aware fields
                // such as title for as long as the view lives.
                binding.setLifecycleOwner(getViewLifecycleOwner());
                // The fragment is each row's presenter, so a tap on any row arrives at onItemClick
                // with that row's view model.
                binding.setPresenter(ChequerMediaListFragment.this);
                return new MediaHolder(binding);
            }

            @Override
            public void onBindViewHolder(@NonNull MediaHolder holder, int position) {
                holder.binding.setViewModel(items.get(position));
                // Binds at once instead of on the next frame, so a recycled row does not briefly
                // show the previous item's title.
                holder.binding.executePendingBindings();
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
        BaseQO<String> qo = new BaseQO<>();
        qo.setId(getArguments().getString("chequer_entry_id"));
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        // Runs the request on the io scheduler and delivers to the main thread, where items and
        // the adapter are touched; the Disposable is kept so onDestroyView can cancel it.
        disposable = AppContext.getInstance().getApiClient().create(ChequerApi.class).getPage(qo)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse<Map<String, Object>>>() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public void accept(ApiResponse<Map<String, Object>> response) {
                        // On an unsuccessful response the server message is shown and the current
                        // rows stay as they are.
                        if (!response.isSuccessful()) {
                            ToastUtils.showToast(getContext(), response.getMessage(), 1);
                            return;
                        }
                        items.clear();
                        Object medias = response.getData().get("medias");
                        // A missing or non-list "medias" value is treated as empty, so the list is
                        // cleared and shows no rows.
                        for (Map<String, Object> media : medias instanceof List ? (List<Map<String, Object>>) medias : new ArrayList<Map<String, Object>>()) {
                            MediaViewModel item = new MediaViewModel();
                            // String.valueOf turns a missing key into the text "null" rather than
                            // a null title or url.
                            item.title.setValue(String.valueOf(media.get("title")));
                            item.url = String.valueOf(media.get("url"));
                            items.add(item);
                        }
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Network or parse errors only toast their message; items is left
                        // unchanged.
                        ToastUtils.showToast(getContext(), throwable.getMessage(), 1);
                    }
                });
        return recyclerView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing stops the callbacks from running after the view is gone, since they use
        // recyclerView and getContext.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onItemClick(MediaViewModel item) {
        startActivity(new Intent(getContext(), HtmlActivity.class).putExtra("uri", item.url).putExtra("title", item.title.getValue()));
    }

    public static class MediaHolder extends RecyclerView.ViewHolder {
        public final ChequerItemMediaBinding binding;

        public MediaHolder(ChequerItemMediaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
