/*
 * Takes a network reply carrying a refreshed Article and copies its collect, praise and read
 * counts and its praise and collect flags onto the article object already held by the fragment's
 * adapter at the stored position. It then redraws only that row, so the rest of the list is
 * untouched.
 */
package app.article.listener;

import com.calvera.article.model.entity.Article;
import com.calvera.article.ui.fragment.ArticleListFragment;
import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;

/**
 * 网络数据监听
 */

public class ArticleStatusListener extends NetResponseListener {

    public final ArticleListFragment fragment;

    /**
     * Adapter index captured when the request was made. The reply updates whatever item sits at
     * this index when it arrives.
     */
    public final int position;

    public ArticleStatusListener(ArticleListFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        Article article = resultO.getObject(Article.class);

        // 更改文章浏览等数据
        Article modifyArticle = (Article) ((IAdapter) fragment.adapter).getItem(position);
        modifyArticle.setCollectNum(article.getCollectNum());
        modifyArticle.setPraiseNum(article.getPraiseNum());
        modifyArticle.setReadNum(article.getReadNum());
        modifyArticle.setPraiseStatus(article.getPraiseStatus());
        modifyArticle.setCollectStatus(article.getCollectStatus());

        // 刷新条目
        ((IAdapter) fragment.adapter).refreshItem(position);
    }

    @Override
    public void onFailed(JSONResultO resultO) {
    }

}
