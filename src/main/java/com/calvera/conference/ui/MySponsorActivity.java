/*
 * Shows the user's sponsorship records in a paged list. onCreate sets up the list and the pull
 * listener and loads page 1 once when the adapter is first created. loadPage posts a query for ten
 * records a page and keeps pageNo and hasMore as the shared paging state. The callback replaces
 * the items for page 1, appends them for later pages and tells the list whether more can load.
 * When page 1 is empty, an empty-state view takes the list's place.
 */
package com.calvera.conference.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.conference.R;
import com.calvera.conference.model.dto.ConferenceSponsorDTO;
import com.calvera.conference.model.qo.ConferenceSponsorOrderQO;
import com.calvera.conference.ui.adapter.MySponsorAdapter;

import app.common.util.ToastUtils;
import app.core.conference.handler.SponsorPullListener;

import java.util.List;

public class MySponsorActivity extends BaseActivity {

    public static final int defaultCode = 0;
    /**
     * The last page requested; it is set before the reply arrives.
     */
    public int pageNo = 1;
    /**
     * Cleared when a reply is the last page and set again only by a request for page 1.
     */
    public boolean hasMore = true;
    public IRecyclerView sponsorList;
    public MySponsorAdapter adapter;
    public LinearLayout emptyContainer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_sponsor);

        initTitleBar();
        setTitle("我的赞助");

        emptyContainer = (LinearLayout) findViewById(R.id.container_empty);

        // recycler view
        sponsorList = (IRecyclerView) findViewById(R.id.ry_sponsor_list);
        sponsorList.setLayoutManager(new LinearLayoutManager(this));
        sponsorList.setOnPullActionListener(new SponsorPullListener(this));

        // The first load is started before the adapter is attached, so the data callback finds the
        // adapter already made.
        if (adapter == null) {
            adapter = new MySponsorAdapter(this);
            loadPage(1);
        }

        sponsorList.setAdapter(adapter);
    }

    /**
     * 加载指定页码数据
     */
    public final void loadPage(int page) {
        // A refresh to page 1 always queries, even after the last page was reached.
        if (page == 1) {
            hasMore = true;
        }

        // 如果没有下一页
        if (!hasMore) {
            // No request is sent; the list is told there is nothing more to load.
            sponsorList.onLoadComplete(false);
            return;
        }

        // Stored before the request for the next load-more; the callback reads requestPage.
        pageNo = page;
        // A final copy so the callback uses the page of this request and not a later pageNo.
        final int requestPage = page;

        BaseQO<String> sponsorOrderQO = new ConferenceSponsorOrderQO();
        sponsorOrderQO.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        sponsorOrderQO.setPageNo(pageNo);
        // Ten records a page; for example, a reply for page 2 that is not the last page leaves
        // hasMore true, so a request for page 3 is still allowed.
        sponsorOrderQO.setPageSize(10);

        PostEngine.requestObject("/sponsor/record/query", sponsorOrderQO, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO jsonResultO) {
                PaginationO<ConferenceSponsorDTO> paginationO = jsonResultO.getObject(PaginationO.class);
                // isLastPage alone decides hasMore; the item count is not used.
                hasMore = !paginationO.isLastPage();

                sponsorList.onLoadComplete(hasMore); // 设置是否可以加载更多

                List<ConferenceSponsorDTO> dtos = paginationO.getList(ConferenceSponsorDTO.class);
                // Page 1 replaces the list so a refresh does not duplicate rows, and later pages
                // append.
                if (requestPage > 1) {
                    adapter.addItems(dtos);
                } else {
                    adapter.setItems(dtos);
                }
                // Checked after setItems, so an empty first page swaps the list for the empty
                // view.
                if (requestPage == 1 && adapter.getItemCount() == 0) {
                    emptyContainer.setVisibility(View.VISIBLE);
                    sponsorList.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(JSONResultO jsonResultO) {
                // A failure tells the list the load failed and shows the server message; hasMore
                // is left as it was.
                sponsorList.onLoadFailed();
                ToastUtils.showToast(MySponsorActivity.this, jsonResultO.getMessage(), 1);
            }
        });
    }
}
