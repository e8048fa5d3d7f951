/*
 * Watches a delete request LiveData added as a source of titleInfoList; once it succeeds it
 * detaches and drops the title with titleId from the loaded list, while a failure only detaches
 * it.
 */
package app.invoice;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.calvera.invoice.data.model.vo.TitleInfo;

import app.modules.base.data.model.Resource;

import java.util.Iterator;
import java.util.List;

/**
 * 删除成功后，从已加载的列表中移除对应的抬头
 */
public class TitleInfoRemoveObserver implements Observer {
    public final InvoiceViewModel viewModel;
    public final MutableLiveData titleInfoSource;
    public final String titleId;

    public TitleInfoRemoveObserver(InvoiceViewModel viewModel, MutableLiveData titleInfoSource, String titleId) {
        this.viewModel = viewModel;
        this.titleInfoSource = titleInfoSource;
        this.titleId = titleId;
    }

    @Override
    public void onChanged(Object o) {
        Resource resource = (Resource) o;
        if (resource != null) {
            if (resource.isSucceed()) {
                viewModel.titleInfoList.removeSource(titleInfoSource);

                // Edits the held list in place without posting a new value, so observers of
                // titleInfoList are not notified; titleInfoList and its data must be non-null.
                List<TitleInfo> data = viewModel.titleInfoList.getValue().getData();
                Iterator<TitleInfo> iterator = data.iterator();
                while (iterator.hasNext()) {
                    TitleInfo titleInfo = iterator.next();
                    // Only the first match is removed, and titleId must be non-null.
                    if (titleId.equals(titleInfo.getId())) {
                        iterator.remove();
                        break;
                    }
                }
            } else if (resource.isFailed()) {
                viewModel.titleInfoList.removeSource(titleInfoSource);
            }
        }
    }
}
