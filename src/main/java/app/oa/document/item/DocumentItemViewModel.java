/*
 * Turns one document list row DTO into observable fields for data binding. The list type decides
 * which date and label are shown. Values are copied once in the constructor, and the callback
 * interface only declares a hook that receives a bound item.
 */
package app.oa.document.item;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.calvera.oa.yancheng.data.model.dto.DocumentItemDTO;

public class DocumentItemViewModel {
    public interface DocumentItemCallback {
        void onItemBound(DocumentItemViewModel viewModel);
    }

    public String id; //公文ID

    public ObservableField<String> title = new ObservableField<>("无"); //标题

    public ObservableField<String> date = new ObservableField<>(); //日期（收文显示收文日期，其他显示拟稿日期）

    public ObservableField<String> status = new ObservableField<>("无"); //状态

    //日期标签
    public ObservableField<String> dateLabel = new ObservableField<>("拟稿时间：");

    //处理人
    public ObservableField<String> executePersonNames = new ObservableField<>("");

    public String icon = null;

    public DocumentItemViewModel(DocumentItemDTO documentItem, String listType) {
        new ObservableBoolean(false);
        new ObservableBoolean(true);
        // A null item becomes an empty DTO so the getters below can be called. The set calls then
        // overwrite the "无" defaults with whatever those getters return.
        if (documentItem == null) {
            documentItem = new DocumentItemDTO();
        }
        this.id = documentItem.getId();
        this.title.set(documentItem.getTitle());
        this.status.set(documentItem.getDocumentStatus());
        //收文列表显示收文时间【这里是公文的受理日期】
        if (TextUtils.equals(listType, "receive")) {
            this.dateLabel.set("收文时间：");
            this.date.set(documentItem.getAcceptedDate());
        } else {
            this.dateLabel.set("拟稿时间：");
            this.date.set(documentItem.getDraftDate());
        }
        //处理人
        this.executePersonNames.set(documentItem.getExecutePersonNames());
        this.icon = documentItem.getIcon();
    }
}
