/*
 * Turns one approval record into display strings for a bound view: a formatted submission time,
 * the status text and, only for a disapproved record, the rejection remark and a rejected flag.
 * All values are set once, in the constructor. A null record yields empty strings, a null remark
 * and false.
 */
package learning.applystatus;

import androidx.lifecycle.MutableLiveData;

import com.calvera.learning.model.entity.ApplyCheckRecord;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 学习申请记录审批VM
 */
public class ApplyCheckRecordVM {

    /**
     * 申请时间
     */
    public MutableLiveData<String> createTimeText = new MutableLiveData<>();

    /**
     * 审批结果
     */
    public MutableLiveData<String> statusText = new MutableLiveData<>();

    /**
     * 审批未通过的原因
     */
    public MutableLiveData<String> remarkText = new MutableLiveData<>();

    /**
     * 审批是否拒绝
     */
    public MutableLiveData<Boolean> isRejected = new MutableLiveData<>();

    /**
     * The pattern wraps literal Chinese text around the date fields, so the output is a whole
     * sentence rather than a bare date.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm 发起申请");

    public ApplyCheckRecordVM(ApplyCheckRecord record) {
        if (record == null) {
            createTimeText.setValue("");
            statusText.setValue("");
            remarkText.setValue(null);
            isRejected.setValue(false);
        } else {
            Date time = record.getCreateDate();
            if (time != null) {
                createTimeText.setValue(dateFormat.format(time));
            } else {
                createTimeText.setValue("");
            }

            statusText.setValue(record.getStatusText());

            // For any status other than "disapproved", remarkText and isRejected are never set, so
            // observers see null there, not false.
            if ("disapproved".equals(record.getStatus())) {
                this.remarkText.setValue(record.getRemark());
                this.isRejected.setValue(true);
            }
        }
    }

}
