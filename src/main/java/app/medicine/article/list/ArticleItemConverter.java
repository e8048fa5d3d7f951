/*
 * Maps each entry of the article list to an ArticleItemVM; an entry that is not an ArticleItemDTO
 * makes the cast throw.
 */
package app.medicine.article.list;

import com.calvera.medicine.nanjing.data.model.entity.ArticleItemDTO;
import com.calvera.medicine.nanjing.ui.article.list.MedicineArticleListVM;

import app.data.Converter;

/**
 * 文章列表转换器。
 */
public class ArticleItemConverter implements Converter {


    public ArticleItemConverter(MedicineArticleListVM.Listener listener) {
    }

    /**
     * Each call creates a new view model, so no view model is shared between entries.
     */
    @Override
    public Object convert(Object item) {
        // Get the object.
        ArticleItemDTO article = (ArticleItemDTO) item;
        // Create view modal.
        ArticleItemVM itemVm = new ArticleItemVM(article);
        // Return.
        return itemVm;
    }
}
