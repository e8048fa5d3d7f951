/*
 * Holds one credit record row for display. The constructor formats the title, begin and end times,
 * and remark flag into LiveData values once, and the nested listener reports when a record has
 * been bound.
 */
package app.module.conference.mvvm.ui.credit.list;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 学分记录视图模型
 */
public class CreditRecordVM {

    /**
     * One formatter shared by every instance, using a 24-hour, second-precision pattern.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public final String remark;
    public final MutableLiveData<String> title = new MutableLiveData<>();
    public final MutableLiveData<String> beginTime = new MutableLiveData<>();
    public final MutableLiveData<String> endTime = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hasRemark = new MutableLiveData<>();

    /**
     * 监听记录绑定数据
     */
    public interface RecordBoundListener{

        /**
         * 记录绑定数据后触发该事件
         * @param vm 记录
         */
        void onRecordBound(CreditRecordVM vm);
    }

    public CreditRecordVM(String title, Date beginTime, Date endTime, String remark) {
        // LiveData.setValue must run on the main thread, so this view model must be built there.
        this.title.setValue(title);
        // A null date keeps the label prefix with an empty value instead of failing.
        this.beginTime.setValue("开始时间：" + (beginTime != null ? DATE_FORMAT.format(beginTime) : ""));
        this.endTime.setValue("结束时间：" + (endTime != null ? DATE_FORMAT.format(endTime) : ""));
        this.remark = remark;
        // hasRemark is true only for a remark that is neither null nor empty.
        this.hasRemark.setValue(!TextUtils.isEmpty(remark));
    }
}
