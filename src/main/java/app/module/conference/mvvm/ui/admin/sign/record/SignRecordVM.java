/*
 * Holds one sign-in record row for data binding. Observable fields carry the display text, such as
 * avatar, sign time, status, place, department and position. Plain fields hold the name, phone,
 * remark, sign-in status and join record id, and the nested listener lets a row report a change.
 */
package app.module.conference.mvvm.ui.admin.sign.record;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.calvera.conference.R;

/**
 * 签到记录视图模型
 */

public class SignRecordVM {

    /**
     * Callback through which a changed row is reported, passing the row itself.
     */
    public interface SignRecordListener {
        void onSignRecordChanged(SignRecordVM item);
    }

    public ObservableField<String> avatarUrl = new ObservableField<String>("drawable://" + R.drawable.photo_account_head_rect_default);
    public ObservableField<String> signTime = new ObservableField<String>();
    public ObservableField<String> status = new ObservableField<String>();
    public ObservableField<String> location = new ObservableField<String>();
    public ObservableField<String> place = new ObservableField<String>();
    public ObservableField<String> department = new ObservableField<String>();
    /**
     * keyword starts as an empty string rather than null; the other text fields start unset.
     */
    public ObservableField<String> keyword = new ObservableField<String>("");
    public ObservableField<String> position = new ObservableField<String>();
    public ObservableField<Boolean> signed = new ObservableField<>();
    public ObservableField<String> remarkLabel = new ObservableField<>();// 签到备注标签

    public String name;
    public String phone;
    /**
     * Null means no remark. SignRecordRemarkObserver restores null for empty input and keeps
     * remarkLabel in step with it.
     */
    public String remark = null;// 签到备注
    /**
     * 是否显示备注、签到状态与参会记录 id（备注提交时带上）
     */
    public final ObservableBoolean remarkVisible = new ObservableBoolean();
    public String signInStatus;
    public String joinRecordId;
}
