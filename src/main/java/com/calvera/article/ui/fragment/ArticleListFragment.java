/*
 * Supplies what a paged list base class needs for articles: the adapter, a query with the search
 * key as the title filter, the request path and the list parser. A tap stores the article's
 * position and opens its url in an HTML page. When the fragment resumes with a stored position, it
 * requests that article's detail for an ArticleStatusListener given the position, then clears the
 * position so this happens once per visit.
 */
package com.calvera.article.ui.fragment;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.article.R;
import com.calvera.article.model.entity.Article;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.fragment.BaseDataPageViewFragment;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder;

import java.util.List;

import app.article.listener.ArticleStatusListener;
import app.common.util.CommonUtils;

/**
 * 文章列表：可按标题搜索；看完一篇回到列表时重新取它的阅读、点赞、收藏数
 */
public class ArticleListFragment extends BaseDataPageViewFragment {
    /**
     * Same object as the inherited listAdapter, kept here to reach items and getItem.
     */
    public Object adapter;
    /**
     * 正在查看的文章的位置，-1 为没有
     */
    public int viewingPosition = -1;

    @NonNull
    @Override
    public Object createAdapter() {
        // Built only once; later calls return the same adapter.
        if (listAdapter == null) {
            listAdapter = adapter = new IAdapter() {
                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    return IViewHolder.create(parent.getContext(), parent, R.layout.article_item_list);
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                    IViewHolder viewHolder = (IViewHolder) holder;
                    // Items are the Article objects produced by parseList.
                    Article article = (Article) getItem(position);
                    ((TextView) viewHolder.getView(R.id.tv_article_title)).setText(article.getTitle());
                    ((TextView) viewHolder.getView(R.id.tv_article_counts)).setText("阅读 " + article.getReadNum()
                            + "  赞 " + article.getPraiseNum() + "  收藏 " + article.getCollectNum());
                }
            };
        }
        return listAdapter;
    }

    @Override
    public BaseQO createQuery(String searchKey) {
        ArticleQO qo = new ArticleQO();
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        // The search key goes in name, which is the title filter.
        qo.name = searchKey;
        return qo;
    }

    @Override
    public String getRequestPath() {
        return "/article/query";
    }

    @Override
    public List<Article> parseList(PaginationO pagination) {
        return pagination.getList(Article.class);
    }

    @Override
    public void onItemClick(int type, Object data) {
        Article article = (Article) data;
        // Article doesn't override equals, so indexOf finds this exact instance; when it is not
        // found the result is -1 and onResume skips the refresh.
        viewingPosition = ((IAdapter) adapter).items.indexOf(article);
        CommonUtils.openUrlInHtml(getContext(), article.getUrl(), article.getTitle());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only after an article was opened; -1 skips it.
        if (viewingPosition >= 0) {
            BaseQO<String> qo = new BaseQO<>();
            qo.setId(((Article) ((IAdapter) adapter).getItem(viewingPosition)).getId());
            PostEngine.requestObject("/article/detail", qo, new ArticleStatusListener(this, viewingPosition));
            // Reset right after sending, so a later resume without a new tap requests nothing.
            viewingPosition = -1;
        }
    }

    /**
     * 文章查询：标题（模糊）
     */
    public static class ArticleQO extends BaseQO<String> {
        public String name;
    }
}
