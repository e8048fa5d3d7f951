/*
 * Bindable row data for a document list item, filled once in the constructor. Title, status,
 * formatted creation time and current executor names go into ObservableFields for data binding,
 * while id, icon URL and type are plain fields. A null DTO is replaced by an empty one so the
 * getters can still be called.
 */
package app.ui.document.list.item;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.calvera.oa.hainan.simple.data.model.dto.DocumentItemDTO;

import java.text.SimpleDateFormat;

public class DocumentItemViewModel {
        public interface DocumentItemCallback{

            /**
             * 回调
             */
            void onDocumentItemSelected(DocumentItemViewModel item);

        }


        public ObservableField<String> homeIndexTitle = new ObservableField<>("无");
        public ObservableField<String> createTime = new ObservableField<>();
        public ObservableField<String> status = new ObservableField<>("无");

    public ObservableField<String> draftTimeLabel = new ObservableField<>("拟稿时间：");
    public ObservableField<String> executorNames = new ObservableField<>("");
    public String id;

    public DocumentItemViewModel(DocumentItemDTO document) {
        new ObservableBoolean(false);
        new ObservableBoolean(true);

        if (document == null) {
            document = new DocumentItemDTO();
        }

        this.id = document.getId();
        // A null title or status replaces the 无 default with null rather than keeping the
        // placeholder.
        this.homeIndexTitle.set(document.getHomeIndexTitle());
        this.status.set(document.getDocumentStatus());
        // Formats the date as year-month-day hour:minute in the device's default time zone,
        // dropping seconds.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // createTime stays null when the DTO has no creation date.
        if (document.getCreateDate() != null) {
            this.createTime.set(formatter.format(document.getCreateDate()));
        }
        this.iconUrl = document.getIconUrl();
        this.type = document.getType();

        this.executorNames.set(document.getCurrentExecuteBasicPersonNames());

    }

    /**
     * These initializers run before the constructor body even though they are declared after it,
     * so the constructor's assignments are not overwritten.
     */
    public String iconUrl = null;
    public String type;


}
