/*
 * Watches a request LiveData that was added as a source of titleInfoList: on success it reloads
 * the whole title list, and on success or failure it detaches itself, so loading states keep it
 * attached.
 */
package app.invoice;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.modules.base.data.model.Resource;

/**
 * 一次请求之后，重新全部加载一次名称项目
 *
 */

public class TitleInfoReloadObserver implements Observer {
    public final InvoiceViewModel viewModel;
    public final MutableLiveData titleInfoSource;

    public TitleInfoReloadObserver(InvoiceViewModel viewModel, MutableLiveData titleInfoSource) {
        this.viewModel = viewModel;
        this.titleInfoSource = titleInfoSource;
    }

    @Override
    public void onChanged(Object o) {
        // Raw types, so the source must emit Resource values or this cast throws.
        Resource resource = (Resource) o;
        if (resource != null) {
            if (resource.isSucceed()) {
                // 重新加载一次数据
                viewModel.loadTitleInfos();
                viewModel.titleInfoList.removeSource(titleInfoSource);
            } else if (resource.isFailed()) {
                viewModel.titleInfoList.removeSource(titleInfoSource);
            }
        }
    }
}
