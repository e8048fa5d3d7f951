/*
 * Holds the observable state behind the sign-record screen: the conference id and sign type from
 * the launching intent, the paging position, the four dropdown titles, the signed/unsigned status
 * choice and the option lists for each dropdown. The activity writes the titles when an option is
 * picked and reads all of these fields each time it builds a record query.
 */
package com.calvera.conference.mvvm.ui.admin.sign.record;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import app.shared.conference.widget.model.DropdownOption;

public class ActivityConferenceSignRecordVM extends BaseObservable {

    /**
     * Last page index reported by the server; load-more asks for pageIndex + 1 and every reload
     * starts again at 1.
     */
    public long pageIndex = 1L;
    public int pageSize = 10;

    /**
     * 会议id
     */
    public ObservableField<String> conferenceId = new ObservableField<>();

    /**
     * 签到/签退类型
     * signOut：签退
     */
    public ObservableField<String> signType = new ObservableField<>();

    /**
     * 单位
     */
    public ObservableField<String> unitName = new ObservableField<>("单位");
    /**
     * 专业
     */
    public ObservableField<String> professionName = new ObservableField<>("专业");
    /**
     * 职业
     */
    public ObservableField<String> majorTypeName = new ObservableField<>("职业");
    /**
     * 参会方式
     */
    public ObservableField<String> joinTypeName = new ObservableField<>("参会方式");

    /**
     * The activity replaces both labels with the sign-out wording when the sign type is "signOut".
     */
    public ObservableField<String> signedText = new ObservableField<>("已签到");//已签到（已签退），默认为已签到
    public ObservableField<String> unsignedText = new ObservableField<>("未签到");//未签到（未签退），默认为未签到

    /**
     * 默认已签、未签，默认选中已签
     */
    public ObservableInt signStatusIndex = new ObservableInt(0);


    /**
     * The unit, profession and major lists start empty and are filled by asynchronous loads; only
     * joinTypeList is filled here.
     */
    public ObservableList<DropdownOption> unitList = new ObservableArrayList<>();
    public ObservableList<DropdownOption> professionList = new ObservableArrayList<>();
    public ObservableList<DropdownOption> majorList = new ObservableArrayList<>();
    public ObservableList<DropdownOption> joinTypeList = new ObservableArrayList<>();


    /**
     * Seeds the join-type menu with "全部" preselected; picking it sets that title, which the record
     * query treats as no filter.
     */
    public ActivityConferenceSignRecordVM() {
        joinTypeList.add(new DropdownOption(true, "全部", true));
        joinTypeList.add(new DropdownOption(false, "直播参会", false));
        joinTypeList.add(new DropdownOption(false, "现场参会", false));
    }

    /**
     * Implemented by the activity's dropdown listener, which reloads the records from page 1.
     */
    public interface ReloadListener {
        void onReload();
    }


}
