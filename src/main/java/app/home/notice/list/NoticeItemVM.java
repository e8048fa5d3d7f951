/*
 * View model for one notice row; the constructor copies the message type, text and formatted
 * creation time into LiveData fields for binding.
 */
package app.home.notice.list;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

import com.calvera.home.mvvm.data.model.entity.NoticeDTO;

import java.text.SimpleDateFormat;

public class NoticeItemVM {

    public NoticeDTO notice;

    public MutableLiveData<String> msgType = new MutableLiveData<>();
    public MutableLiveData<String> message = new MutableLiveData<>();
    public MutableLiveData<String> createDate = new MutableLiveData<>();

    @SuppressLint("SimpleDateFormat")
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public NoticeItemVM(NoticeDTO notice) {
        this.notice = notice;
        NoticeDTO n = notice;
        // A null notice is replaced by an empty NoticeDTO for reading, while the notice field
        // still holds null.
        if (null == notice) {
            n = new NoticeDTO();
        }
        String dateStr = "";
        // Any exception from formatting, including one caused by a null date, leaves the date text
        // empty.
        try {
            dateStr = dateFormat.format(n.getCreateDate());
        } catch (Exception ignored) {}

        msgType.setValue(n.getMsgType());
        message.setValue(n.getMessage());

        createDate.setValue(dateStr);
    }

    /**
     * Callbacks a list host implements for tapping a row and for marking it read.
     */
    public interface NoticeItemListener {

        void onItemClick(NoticeItemVM itemVM);

        void onItemMarkRead(NoticeItemVM itemVM);
    }
}
