/*
 * Applies a page of apply records from the network to the fragment. It stores the page number and
 * whether more pages exist, ends the list's loading state, and then appends or replaces the data.
 * On failure it ends loading and shows the server message.
 */
package exam.online.main.listener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.exam.model.entity.OfflineExamApplyRecord;
import com.calvera.exam.online.fragment.OnlineExamMainFragment;

import java.util.ArrayList;
import java.util.List;

import app.common.util.ToastUtils;
import app.core.base.util.json.JsonUtils;

public class PaginationResponseListener extends NetResponseListener {

    private final OnlineExamMainFragment fragment;

    public PaginationResponseListener(OnlineExamMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        fragment.refreshRecyclerView.onLoadFailed();
        ToastUtils.showToast(fragment.context, resultO.getMessage(), 1);
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        Object data = resultO.getData();
        JsonUtils.print(data);
        PaginationO paginationO = resultO.getObject(PaginationO.class);
        fragment.pageNo = paginationO.getPageNo();
        fragment.hasMore = !paginationO.isLastPage();
        fragment.refreshRecyclerView.onLoadSucceed(fragment.hasMore);
        List<OfflineExamApplyRecord> records = paginationO.getList(OfflineExamApplyRecord.class);
        if (records == null) {
            return;
        }
        // Page 2 or later appends to both applyRecords and the adapter. Page 1 replaces them, and
        // applyRecords becomes a new list, so later appends go to a list this listener created.
        if (fragment.pageNo > 1) {
            fragment.applyRecords.addAll(records);
            fragment.adapter.addData(records);
        } else {
            fragment.applyRecords = new ArrayList<>(records);
            fragment.adapter.setData(records);
        }
    }
}
