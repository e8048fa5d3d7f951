/*
 * Lists the conferences the current user signed up for. Each row shows the title plus the join
 * mode and review status, and a tap routes to the conference detail page with its conference_id.
 * load builds a query for the user's first page of up to 100 entries, calls ConferenceApi on the
 * io scheduler and handles the answer on the main thread. A successful answer replaces items,
 * redraws the list and shows emptyView when nothing came back. An unsuccessful response or an
 * error only shows a toast and keeps the current rows. The subscription is held so onDestroyView
 * can dispose it.
 */
package com.calvera.conference.ui.fragement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.conference.R;
import com.calvera.conference.model.entity.ConferenceMine;
import com.calvera.conference.model.qo.ConferenceMineQO;

import java.util.ArrayList;
import java.util.List;

import app.common.util.ToastUtils;
import app.core.base.net.model.ApiResponse;
import app.data.AppContext;
import conference.data.ConferenceApi;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import router.Router2;

/**
 * 我报名的会议，点开会议详情
 */
public class ConferenceApplyFragment extends Fragment {
    /**
     * Backs the adapter; only a successful onNext changes it.
     */
    public final List<ConferenceMine> items = new ArrayList<>();
    public RecyclerView list;
    public View emptyView;
    /**
     * Set in onSubscribe; disposing it stops callbacks from touching views after the view is
     * destroyed.
     */
    private Disposable loadDisposable;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.conf_fragment_apply_list, container, false);
        emptyView = root.findViewById(R.id.conf_apply_empty);
        list = root.findViewById(R.id.conf_apply_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.conf_item_apply, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // The item is final so the click listener can capture it. joinType "live" shows
                // 直播参会 and any other value, null included, shows 现场参会. status "approved" shows 已通过
                // and anything else shows 审核中, so "live" with "pending" reads "直播参会 · 审核中".
                final ConferenceMine item = items.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tv_apply_title)).setText(item.title);
                ((TextView) holder.itemView.findViewById(R.id.tv_apply_status)).setText(
                        ("live".equals(item.joinType) ? "直播参会 · " : "现场参会 · ") + ("approved".equals(item.status) ? "已通过" : "审核中"));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The route receives the conference id under the same "conference_id" key
                        // that other screens read.
                        Router2.build("calvera://biz/conference/detail").putExtra("conference_id", item.conferenceId).navigate(v.getContext());
                    }
                });
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
        // Loading happens once per view creation; this screen has no pull-to-refresh.
        load();
        return root;
    }

    @Override
    public void onDestroyView() {
        // The reference is cleared after disposing so a second call does nothing.
        if (loadDisposable != null) {
            loadDisposable.dispose();
            loadDisposable = null;
        }
        super.onDestroyView();
    }

    public void load() {
        ConferenceMineQO qo = new ConferenceMineQO();
        qo.setUserId(AppContext.getInstance().getUserId());
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        // Only the first page is requested, so a user with more than 100 sign-ups sees only the
        // first 100.
        qo.setPageNo(1);
        qo.setPageSize(100);
        AppContext.getInstance().getApiClient().create(ConferenceApi.class).queryConferenceMine(qo)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<Pagination<ConferenceMine>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        loadDisposable = d;
                    }

                    @Override
                    public void onNext(ApiResponse<Pagination<ConferenceMine>> response) {
                        // A server-reported failure shows its message and leaves the previous list
                        // untouched.
                        if (!response.isSuccessful()) {
                            ToastUtils.showToast(getContext(), response.getMessage(), 1);
                            return;
                        }
                        items.clear();
                        // A successful response must carry a non-null list, because addAll throws
                        // on null.
                        items.addAll(response.getData().getList());
                        list.getAdapter().notifyDataSetChanged();
                        // The empty view is switched only after a successful load; before that it
                        // keeps its layout visibility.
                        emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing errors show only their message; the list and empty
                        // view stay as they were.
                        ToastUtils.showToast(getContext(), e.getMessage(), 1);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
