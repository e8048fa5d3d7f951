/*
 * Handles one page of practices. When pageNo is above 1 the rows are appended, otherwise they
 * replace the list, and hasMoreData follows the server's last-page flag. Success and failure both
 * end the refresh indicator.
 */
package app.modules.exam.offline.fragment;

import android.widget.Toast;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.exam.model.entity.Practice;
import com.calvera.exam.offline.fragment.ExamMainFragment;

import app.common.util.ToastUtils;

import java.util.List;

/**
 * 练习一页的结果：第 1 页替换列表，之后的页追加；服务端报告最后一页时不再加载
 */
public class ExamMainRequestCallback extends NetResponseListener {
    public final ExamMainFragment fragment;

    public ExamMainRequestCallback(ExamMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        PaginationO page = resultO.getObject(PaginationO.class);
        List<Practice> practices = page.getList(Practice.class);
        // Any pageNo of 1 or less, including 0, takes the replace path.
        if (fragment.pageNo > 1) {
            fragment.examListAdapter.addData(practices);
        } else {
            fragment.examListAdapter.setData(practices);
        }
        fragment.hasMoreData = !page.isLastPage();
        // This is called after the adapter update, so the indicator stops only once the rows are
        // in place.
        fragment.finishRefresh();
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        fragment.finishRefresh();
        // The fragment may be detached when the reply arrives; in that case no toast is shown.
        if (fragment.getContext() != null) {
            ToastUtils.showToast(fragment.getContext(), resultO.getMessage(), Toast.LENGTH_LONG);
        }
    }
}
