/*
 * Paged list fragment: a search box above a RecyclerView whose pages come from PostEngine.
 * Subclasses supply the adapter, the query, the request path, the parser and the click handler.
 * loadPage ties these together, called with page 1 on creation or search and with the next page on
 * scroll. pageNo, hasMore, loading and requestSeq are the shared state behind this.
 */
package com.calvera.baseresource.base.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.R;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;

import java.util.List;

import app.common.util.ToastUtils;

/**
 * 分页列表片段：搜索框与列表，按 createQuery 的条件从 getRequestPath 分页取数，滑到底部取下一页
 */
public abstract class BaseDataPageViewFragment extends BaseDataFragment {
    public static final int PAGE_SIZE = 20;

    /**
     * Typed Object but must hold an IAdapter. If createAdapter returns anything else, onCreateView
     * fails with a ClassCastException.
     */
    public Object listAdapter;
    public RecyclerView recyclerView;
    public EditText searchView;
    /**
     * Null until the first search action, and passed unchanged to createQuery.
     */
    public String searchKey;
    /**
     * The last page that loaded successfully.
     */
    public int pageNo;
    public boolean hasMore;
    public boolean loading;
    /**
     * Incremented for each request, and only the reply matching the latest value is applied. For
     * example, a search starts request 3 while page 2 (request 2) is still pending, so request 2's
     * reply is dropped.
     */
    private int requestSeq;

    @NonNull
    public abstract Object createAdapter();

    public abstract BaseQO createQuery(String searchKey);

    public abstract String getRequestPath();

    public abstract List<?> parseList(PaginationO pagination);

    public abstract void onItemClick(int type, Object data);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.base_fragment_page_list, container, false);
        searchView = view.findViewById(R.id.et_page_search);
        searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The key is trimmed and the list restarts at page 1.
                    searchKey = v.getText().toString().trim();
                    loadPage(1);
                    return true;
                }
                return false;
            }
        });
        recyclerView = view.findViewById(R.id.rv_page_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        IAdapter adapter = (IAdapter) createAdapter();
        listAdapter = adapter;
        adapter.itemClickListener = new IAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object item) {
                // Always passes type 0, and the position is dropped.
                BaseDataPageViewFragment.this.onItemClick(0, item);
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // canScrollVertically(1) is false at the bottom. hasMore stays false until the
                // first page returns, and loading blocks repeat requests while one is out.
                if (hasMore && !loading && !rv.canScrollVertically(1)) {
                    loadPage(pageNo + 1);
                }
            }
        });
        loadPage(1);
        return view;
    }

    /**
     * 取第 page 页；第 1 页替换列表，其后追加
     */
    public void loadPage(final int page) {
        // A fresh query per call, so the current searchKey applies to every page.
        BaseQO qo = createQuery(searchKey);
        qo.setPageNo(page);
        qo.setPageSize(PAGE_SIZE);
        loading = true;
        final int seq = ++requestSeq;
        PostEngine.requestObject(getRequestPath(), qo, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                if (seq != requestSeq) {
                    return;
                }
                loading = false;
                PaginationO pagination = resultO.getObject(PaginationO.class);
                IAdapter adapter = (IAdapter) listAdapter;
                // Page 1 replaces the rows, so a new search clears the old results. Later pages
                // append.
                if (page == 1) {
                    adapter.setData(parseList(pagination));
                } else {
                    adapter.addData(parseList(pagination));
                }
                // pageNo advances only on success, so after a failed page N+1 the next scroll asks
                // for N+1 again.
                pageNo = page;
                hasMore = !pagination.isLastPage();
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                if (seq != requestSeq) {
                    return;
                }
                // Clearing loading lets a later scroll retry. pageNo and hasMore are left
                // unchanged.
                loading = false;
                // getContext is null once the fragment is detached, and then the toast is skipped.
                if (getContext() != null) {
                    ToastUtils.showToast(getContext(), resultO.getMessage(), Toast.LENGTH_SHORT);
                }
            }
        });
    }
}
