/*
 * Turns one candidate record into observable fields for a vote detail row and works out the row's
 * vote choice. The constructor copies each value into its LiveData. An exception from any guarded
 * getter is caught, and the field falls back to null, false or a default avatar. It then sets
 * status from the approve, disapprove and abstain flags. The listener interface lets a row report
 * a new choice, passing itself as the argument.
 */
package com.calvera.vote.hainan.fragment.electiondetail;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calvera.vote.hainan.R;
import com.calvera.vote.hainan.model.entity.VoteOperationCandidateInfo;

public class VoteDetailItemVM extends ViewModel {

    /**
     * ID
     */
    public MutableLiveData<String> userId = new MutableLiveData<>();

    /**
     * 用户名
     */
    public MutableLiveData<String> userName = new MutableLiveData<>();

    /**
     * 性别
     */
    public MutableLiveData<String> gender = new MutableLiveData<>();


    /**
     * 职称
     */
    public MutableLiveData<String> titleName = new MutableLiveData<>();

    /**
     * 选举单位
     */
    public MutableLiveData<String> unitName = new MutableLiveData<>();

    /**
     * 头像
     */
    public MutableLiveData<String> headImage = new MutableLiveData<>();


    /**
     * 是否赞成
     */
    public MutableLiveData<Boolean> approved = new MutableLiveData<>();


    /**
     * 是否反对
     */
    public MutableLiveData<Boolean> disapproved = new MutableLiveData<>();

    /**
     * 是否弃权
     */
    public MutableLiveData<Boolean> abstained = new MutableLiveData<>();

    /**
     * 赞成票数
     */
    public MutableLiveData<String> approvedCount = new MutableLiveData<>();

    /**
     * 反对票数
     */
    public MutableLiveData<String> disapprovedCount = new MutableLiveData<>();

    /**
     * 弃权票数
     */
    public MutableLiveData<String> abstainCount = new MutableLiveData<>();

    /**
     * 当选标志
     */
    public MutableLiveData<Boolean> electedOrNot = new MutableLiveData<>();

    /**
     * 是否可操作状态
     */
    public MutableLiveData<Boolean> operable = new MutableLiveData<>();


    /**
     * 是否可弃权
     */
    public MutableLiveData<Boolean> abstainAllowed = new MutableLiveData<>();

    /**
     * 职位ID
     */
    public MutableLiveData<String> positionId = new MutableLiveData<>();

    /**
     * 本地状态
     */
    public enum VoteDetailStatus {

        /**
         * approve
         */
        status_approve("status_approve"),

        /**
         * disapprove
         */
        status_disapprove("status_disapprove"),

        /**
         * abstaine
         */
        status_abstaine("status_abstaine"),

        /**
         * auto abstaine
         */
        status_abstaine_auto("status_abstaine_auto");


        /**
         * Each constant passes its own name as status, so getStatus returns the same text as
         * name() or toString(), e.g. "status_approve".
         */
        VoteDetailStatus(String status) {
            this.status = status;
        }

        private final String status;

        public String getStatus() {
            return status;
        }
    }

    /**
     * Holds the row's current choice as one of the four enum constants; unlike the three Boolean
     * flags, it is never null after construction.
     */
    public MutableLiveData<VoteDetailStatus> status = new MutableLiveData<>();

    /**
     * Plain field rather than LiveData; it is copied from info at the end of the constructor.
     */
    public String unitId = null;

    /**
     * 构造
     *
     * @param info
     */
    public VoteDetailItemVM(VoteOperationCandidateInfo info, boolean operable, boolean abstainAllowed, String positionId) {
        // This default is set before anything else, so a candidate with no recorded vote ends as
        // auto-abstain rather than with a null status.
        status.setValue(VoteDetailStatus.status_abstaine_auto);
        this.operable.setValue(operable);
        this.abstainAllowed.setValue(abstainAllowed);
        this.positionId.setValue(positionId);
        // Each getter runs in its own try block, so one failing field does not stop the rest; the
        // fallback is null for text fields and false for the vote flags below.
        try {
            userId.setValue(info.getUserId());
        } catch (Exception e) {
            userId.setValue(null);
        }

        try {
            userName.setValue(info.getUserName());
        } catch (Exception e) {
            userName.setValue(null);
        }

        try {
            gender.setValue(info.getGender());
        } catch (Exception e) {
            gender.setValue(null);
        }

        try {
            titleName.setValue(info.getTitleName());
        } catch (Exception e) {
            titleName.setValue(null);
        }

        try {
            unitName.setValue(info.getUnitName());
        } catch (Exception e) {
            unitName.setValue(null);
        }

        try {
            headImage.setValue(info.getHeadImage().getDefaultImage());
        } catch (Exception e) {
            headImage.setValue("drawable://" + R.drawable.photo_account_head_default);
        }

        try {
            approved.setValue(info.isApproved());
        } catch (Exception e) {
            approved.setValue(false);
        }

        try {
            disapproved.setValue(info.isDisapproved());
        } catch (Exception e) {
            disapproved.setValue(false);
        }

        try {
            abstained.setValue(info.isAbstain());
        } catch (Exception e) {
            abstained.setValue(false);
        }

        // Precedence is approve, then disapprove, then abstain; e.g. approved false, disapproved
        // true and abstained true yield status_disapprove. The null checks guard the unboxing, and
        // with all three false the auto-abstain default stays.
        if (approved.getValue() != null && approved.getValue()) {
            status.setValue(VoteDetailStatus.status_approve);
        } else if (disapproved.getValue() != null && disapproved.getValue()) {
            status.setValue(VoteDetailStatus.status_disapprove);
        } else if (abstained.getValue() != null && abstained.getValue()) {
            status.setValue(VoteDetailStatus.status_abstaine);
        }

        try {
            // Vote counts are kept as the strings the record supplies, and become null when a
            // getter throws.
            approvedCount.setValue(info.getApprovedCount());
        } catch (Exception e) {
            approvedCount.setValue(null);
        }

        try {
            disapprovedCount.setValue(info.getDisapprovedCount());
        } catch (Exception e) {
            disapprovedCount.setValue(null);
        }

        try {
            abstainCount.setValue(info.getAbstainCount());
        } catch (Exception e) {
            abstainCount.setValue(null);
        }

        try {
            electedOrNot.setValue(info.isElectedOrNot());
        } catch (Exception e) {
            electedOrNot.setValue(false);
        }

        unitId = info.getUnitId();
    }


    /**
     * 选中状态监听
     */
    public interface VoteDetailItemListener {
        /**
         * 赞成
         * @param item
         */
        void onApprove(VoteDetailItemVM item);

        /**
         * 反对
         * @param item
         */
        void onDisapprove(VoteDetailItemVM item);

        /**
         * 弃权
         * @param item
         */
        void onAbstain(VoteDetailItemVM item);
    }

}
