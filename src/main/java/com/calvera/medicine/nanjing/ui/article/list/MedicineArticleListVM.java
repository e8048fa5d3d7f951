/*
 * Loads articles page by page into articlePages and exposes pageItems, the same results with each
 * article turned into a row model by ArticleItemConverter. The constructor requests the first
 * page.
 */
package com.calvera.medicine.nanjing.ui.article.list;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.medicine.nanjing.data.model.entity.ArticleItemDTO;
import com.calvera.medicine.nanjing.data.model.qo.ArticleQO;

import app.data.AppContext;
import app.medicine.article.list.ArticleItemConverter;
import app.medicine.article.list.ArticleItemVM;
import app.modules.base.data.model.Resource;
import com.calvera.medicine.nanjing.api.MedicinePresenter;

/**
 * 法规文件列表：分页查询文章
 */
public class MedicineArticleListVM extends BaseVM<MedicinePresenter> {
    public final MutableLiveData<Resource<Pagination<ArticleItemDTO>>> articlePages = new MutableLiveData<>();
    /**
     * Transformations.map runs the conversion only while pageItems is observed, once for each new
     * articlePages value.
     */
    public final LiveData<Resource<Pagination<ArticleItemVM>>> pageItems = Transformations.map(articlePages,
            input -> Resource.convertPage(input, new ArticleItemConverter(null)));

    public MedicineArticleListVM(AppContext context, MedicinePresenter presenter) {
        super(context, presenter);
        loadPage(1);
    }

    /**
     * 加载中时不再发起请求
     */
    public final void loadPage(int pageNo) {
        // This guard works only if articlePages holds a loading Resource while a request runs. A
        // second refresh or load-more is then dropped, not queued.
        if (articlePages.getValue() != null && articlePages.getValue().isLoading()) {
            return;
        }
        ArticleQO qo = new ArticleQO();
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setPageNo(pageNo);
        qo.setPageSize(20);
        presenter.load(articlePages, presenter.api.queryArticleList(qo));
    }

    public interface Listener {
    }
}
