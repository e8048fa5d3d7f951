/*
 * Callback for a tap on one row of the check result list.
 */
package app.common.paper.listener;

import app.common.paper.vm.PaperCheckResultListVM;

/**
 * 检测结果列表的一行被点击
 */
public interface PaperCheckListListener {
    void onItemClick(PaperCheckResultListVM model);
}
