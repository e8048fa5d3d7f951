/*
 * Runs when the notice tab's dialog button is pressed and sends a readAll request for the tab
 * shown in the view pager. It takes that tab's NoticeListVM and builds a NoticeAllCommand from its
 * status filter. It then calls HomeService.readAll through the view model's request model, which
 * writes the outcome into the view model's readAllResult.
 */
package app.home.notice.tab;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.calvera.home.databinding.HomeNoticeTabBinding;
import com.calvera.home.mvvm.data.model.command.NoticeAllCommand;
import com.calvera.home.mvvm.ui.notice.list.NoticeListVM;
import com.calvera.home.mvvm.ui.notice.tab.NoticeTabFragment;

import app.core.home.mvvm.data.HomeService;
import app.core.home.mvvm.data.RequestModel;
import app.widget.dialog.CommonDialog;

public class NoticeTabClickListener implements CommonDialog.DialogButtonListener {

    public final NoticeTabFragment fragment;

    public NoticeTabClickListener(NoticeTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(CommonDialog dialog, View v) {
        // The pager's current index selects the tab, so the request covers only the page in view.
        NoticeListVM currentVM = (NoticeListVM) fragment.tabs.get(((HomeNoticeTabBinding) fragment.binding).viewPager.getCurrentItem()).viewModel;
        RequestModel repository = currentVM.repository;
        MutableLiveData readAllResult = currentVM.readAllResult;
        String statusStr = currentVM.statusFilter;
        NoticeAllCommand command = new NoticeAllCommand();
        command.setStatusStr(statusStr);
        repository.request(readAllResult, repository.apiManager.getRetrofit().create(HomeService.class).readAll(command));
    }
}
