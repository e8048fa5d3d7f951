/*
 * Converts one election meeting record into display fields for a list row. The constructor
 * substitutes an empty record for null and copies the text values directly. It formats the four
 * meeting and sign-in times as "MM-dd HH:mm", storing null for a time that cannot be formatted and
 * a bundled image for a missing cover. The list fragment reads id and canSeeDetails to decide what
 * a tap does through the listener interface.
 */
package com.calvera.vote.hainan.fragment.electionlist;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calvera.vote.hainan.R;
import com.calvera.vote.hainan.model.entity.ElectionCampaignBaseInfo;

import java.text.SimpleDateFormat;

/**
 * 会议列表项ViewModel
 */

public class VoteElectionItemVM extends ViewModel {

    /**
     * 日期格式
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");

    /**
     * id
     */
    public MutableLiveData<String> id = new MutableLiveData<>();

    /**
     * 会议类型
     */
    public MutableLiveData<String> meetingType = new MutableLiveData<>();

    /**
     * 会议名称
     */
    public MutableLiveData<String> meetingName = new MutableLiveData<>();

    /**
     * 当前第几届
     */
    public MutableLiveData<String> periodTimeName = new MutableLiveData<>();

    /**
     * 会议起始时间
     */
    public MutableLiveData<String> meetingStartTime = new MutableLiveData<>();

    /**
     * 终止时间
     */
    public MutableLiveData<String> meetingEndTime = new MutableLiveData<>();

    /**
     * 签到起始时间
     */
    public MutableLiveData<String> signInStartTime = new MutableLiveData<>();

    /**
     * 签到终止时间
     */
    public MutableLiveData<String> signInEndTime = new MutableLiveData<>();

    /**
     * 封面图片
     */
    public MutableLiveData<String> coverImage = new MutableLiveData<>();

    /**
     * 主单位名称
     */
    public MutableLiveData<String> mainUnitName = new MutableLiveData<>();

    /**
     * 是否可查看详情
     */
    public MutableLiveData<Boolean> canSeeDetails = new MutableLiveData<>();


    /**
     * 是否展示为置顶会议
     */
    public MutableLiveData<Boolean> showTop = new MutableLiveData<>();



    /**
     * 构造
     *
     * @param baseInfo
     */
    public VoteElectionItemVM(ElectionCampaignBaseInfo baseInfo) {
        // A null record is replaced by a default-constructed one, so the getters below run on it
        // instead of throwing.
        if (baseInfo == null) {
            baseInfo = new ElectionCampaignBaseInfo();
        }
        id.setValue(baseInfo.getId());
        meetingName.setValue(baseInfo.getMeetingName());
        periodTimeName.setValue(baseInfo.getPeriodTimeName());

        try {
            // The dateFormat field initializer has already run before this body, so it is ready
            // here; e.g. a time of 5 March 14:07 becomes "03-05 14:07", with no year. A missing or
            // unformattable value throws, and the catch stores null.
            meetingStartTime.setValue(dateFormat.format(baseInfo.getMeetingStartTime()));
        } catch (Exception e) {
            meetingStartTime.setValue(null);
        }
        try {
            meetingEndTime.setValue(dateFormat.format(baseInfo.getMeetingEndTime()));
        } catch (Exception e) {
            meetingEndTime.setValue(null);
        }

        try {
            signInStartTime.setValue(dateFormat.format(baseInfo.getSignInStartTime()));
        } catch (Exception e) {
            signInStartTime.setValue(null);
        }
        try {
            signInEndTime.setValue(dateFormat.format(baseInfo.getSignInEndTime()));
        } catch (Exception e) {
            signInEndTime.setValue(null);
        }

        try {
            coverImage.setValue(baseInfo.getFirstPageImage().getDefaultImage());
        } catch (Exception e) {
            coverImage.setValue("drawable://" + R.drawable.conference_default_img);
        }

        meetingType.setValue(baseInfo.getMeetingTypeStr());
        mainUnitName.setValue(baseInfo.getMainUnitName());
        canSeeDetails.setValue(baseInfo.isCanSeeDetails());
        showTop.setValue(baseInfo.isShowTop());
    }

    /**
     * 选中状态监听
     */
    public interface VoteElectionItemListener {
        /**
         * 选中
         */
        void onItemClicked(VoteElectionItemVM item);
    }
}
