/*
 * Wraps one ArticleItemDTO for list display and exposes its title as LiveData; the nested listener
 * interface declares a callback that receives a bound item.
 */
package app.medicine.article.list;

import androidx.lifecycle.MutableLiveData;

import com.calvera.medicine.nanjing.data.model.entity.ArticleItemDTO;

/**
 * 类型VM
 */
public class ArticleItemVM {

    public interface ArticleItemListener {

        void onArticleBound(ArticleItemVM articleItemVM);

    }

    // Observabled fields.

    public ArticleItemDTO article;

    public MutableLiveData<String> titleText;


    /**
     * The article must be non-null, because its title is read at once; setValue also means the VM
     * has to be built on the main thread.
     */
    public ArticleItemVM(ArticleItemDTO article) {
        titleText = new MutableLiveData<>();

        this.article = article;

        this.titleText.setValue(article.getTitle());
    }

}
