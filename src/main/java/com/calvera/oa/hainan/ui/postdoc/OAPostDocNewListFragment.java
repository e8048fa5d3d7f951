/*
 * Shows one tab of documents, a page at a time, under a count fragment. The arguments give the
 * query type and action; stage() turns them into a PostDocStage that picks both the endpoint and
 * the executable flag of every query. onBindingCreated puts a count fragment in count_container,
 * wires the adapter and the pull listener, and loads page 1. Each response is parsed into a Page
 * of row view models on the main thread. A first page replaces the rows and any other page appends
 * to them. nextPage and keyword are shared state: refresh and search restart at page 1 with the
 * current keyword, and load-more asks for nextPage.
 */
package com.calvera.oa.hainan.ui.postdoc;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.bind.model.Page;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.base.BaseOAFragment;
import com.calvera.oa.hainan.data.model.AuditQO;
import com.calvera.oa.hainan.databinding.OaHainanFragmentPostNewListBinding;
import com.calvera.oa.hainan.ui.OAPostDocDetailActivity;
import com.calvera.oa.hainan.ui.adapter.OAItemPostDocListAdapter;
import com.calvera.oa.hainan.ui.fragment.OAGainDocMainFragment;
import com.calvera.oa.hainan.ui.fragment.OAPostDocMainFragment;
import com.calvera.oa.hainan.ui.listcontainer.OAListContainerVM;
import com.calvera.oa.hainan.vm.OAPostDocItemVm;

import app.oa.api.AuditPageParser;
import io.reactivex.android.schedulers.AndroidSchedulers;
import oa.postdoc.PostDocPageMapper;
import oa.postdoc.PostDocService;
import oa.postdoc.PostDocStage;

/**
 * The received-documents ("out") and drafted-documents ("in") tabs of the OA lists: the count of
 * such documents to handle, then the documents of the list's query type, a page at a time. A row
 * opens the document's detail, for handling when the document can be audited. A search keeps the
 * documents whose title holds the keyword.
 */
public class OAPostDocNewListFragment extends BaseOAFragment<OaHainanFragmentPostNewListBinding, OAListContainerVM>
        implements OAPostDocItemVm.PostDocItemListener, IRecyclerView.OnPullActionListener {
    /**
     * Read from the arguments; "need_to_done" makes stage() pending, whatever the action is.
     */
    public String queryType;
    /**
     * "in" chooses the draft stage and the OAPostDocMainFragment count; any other value, null
     * included, chooses the received-documents ones.
     */
    public String action;
    public OAItemPostDocListAdapter adapter;
    public final PostDocService service = new PostDocService();
    /**
     * Page that load-more asks for; starts at 1 and is replaced by each successful response's
     * getNext().
     */
    public long nextPage = 1;
    /**
     * Null until a search; after that it is sent as the title filter on every load, including
     * refresh and load-more.
     */
    public String keyword;

    @Override
    public int getLayoutId() {
        return R.layout.oa_hainan_fragment_post_new_list;
    }

    @Override
    public ViewModel createViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(OAListContainerVM.class);
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public void readArguments(Bundle arguments) {
        queryType = arguments.getString("intent_oa_querytype");
        action = arguments.getString("intent_oa_action");
    }

    @Override
    public void onBindingCreated(OaHainanFragmentPostNewListBinding binding, OAListContainerVM viewModel) {
        // The string is compared first, so a null action gives OAGainDocMainFragment rather than
        // throwing.
        Fragment count = "in".equals(action) ? new OAPostDocMainFragment() : new OAGainDocMainFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.count_container, count).commit();
        adapter = new OAItemPostDocListAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setOnPullActionListener(this);
        load(1);
    }

    /**
     * The stage the list's documents are in: to do, or the user's own drafts or received documents
     */
    public PostDocStage stage() {
        // queryType wins over action: queryType "need_to_done" with action "in" gives pending, not
        // makeDraft.
        if (TextUtils.equals(queryType, "need_to_done")) {
            return PostDocStage.pending;
        }
        return "in".equals(action) ? PostDocStage.makeDraft : PostDocStage.gatherDoc;
    }

    public void load(final long page) {
        AuditQO qo = new AuditQO();
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        // Pages hold 10 rows; the long page number is narrowed to int for the query.
        qo.setPageNo((int) page);
        qo.setPageSize(10);
        qo.setType(action);
        qo.setQueryType(queryType);
        qo.setTitle(keyword);
        // Only the to-do list asks for documents the user can execute.
        qo.setCanExecute(stage() == PostDocStage.pending);
        // pending posts to /oa/backlog/query, makeDraft to /oa/newAudit/query, and gatherDoc to
        // /oa/receipt/query.
        String url = stage() == PostDocStage.pending ? "/oa/backlog/query"
                : stage() == PostDocStage.makeDraft ? "/oa/newAudit/query" : "/oa/receipt/query";
        // AuditPageParser turns the raw result into a page, and PostDocPageMapper turns its
        // entries into row view models with the shared service. The adapter and list are then
        // touched on the main thread.
        PostEngine.getNetPOSTResultObservable(url, qo)
                .map(new AuditPageParser())
                .map(new PostDocPageMapper(service))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseDataObserver<Page<OAPostDocItemVm>>() {
                    @Override
                    public void onNext(Page<OAPostDocItemVm> result) {
                        // A refresh or a new search comes back as a first page, so the old rows
                        // are dropped instead of kept under the new ones.
                        if (result.isFirst()) {
                            adapter.setData(result.getList());
                        } else {
                            adapter.addData(result.getList());
                        }
                        // hasMore tells the list whether a further pull may call onLoadMore.
                        nextPage = result.getNext();
                        dataBinding.recyclerView.onLoadComplete(result.isHasMore());
                    }

                    @Override
                    public void onDataError(DataException exception) {
                        // nextPage is left unchanged, so the next load-more asks for the same page
                        // again.
                        dataBinding.recyclerView.onLoadFailed();
                        showToast(exception.getMessage());
                    }
                });
    }

    @Override
    public void onSearch(String keyword) {
        this.keyword = keyword;
        load(1);
    }

    @Override
    public void onRefresh() {
        load(1);
    }

    @Override
    public void onLoadMore() {
        load(nextPage);
    }

    @Override
    public void onItemClick(OAPostDocItemVm vm) {
        // Post or receipt comes from the row's own type, not from this fragment's action; the
        // list's stage goes with it.
        boolean isPost = "in".equals(vm.type.get());
        if (vm.canAudit.get()) {
            OAPostDocDetailActivity.startEditActivity(getActivity(), vm.id, isPost, stage());
        } else {
            OAPostDocDetailActivity.startViewActivity(getActivity(), vm.id, isPost, stage());
        }
    }
}
