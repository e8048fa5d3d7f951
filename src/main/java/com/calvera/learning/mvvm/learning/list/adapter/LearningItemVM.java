/*
 * Turns one Learning entity into the display values of a list row. bind extracts fields in three
 * separate try blocks and collects them in locals that start at defaults. Only after that does it
 * write them into the LiveData fields, so a missing part of the entity leaves the related fields
 * at their defaults instead of failing the bind. LearningAdapter reads learning and priceText
 * directly and hands the item to the row binding.
 */
package com.calvera.learning.mvvm.learning.list.adapter;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calvera.learning.R;
import com.calvera.learning.model.entity.Learning;
import com.calvera.learning.model.entity.LearningBaseInfo;

import java.text.SimpleDateFormat;

public class LearningItemVM extends ViewModel {

    /**
     * Each item has its own formatter, and dates render in the yyyy.MM.dd pattern.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
    public Learning learning;

    public MutableLiveData<String> imageUrl = new MutableLiveData<>();
    public MutableLiveData<String> title = new MutableLiveData<>();
    public MutableLiveData<String> dateRange = new MutableLiveData<>();
    public MutableLiveData<String> scoreText = new MutableLiveData<>();
    public MutableLiveData<String> scoreTypeLabel = new MutableLiveData<>();
    public MutableLiveData<Integer> learnerCount = new MutableLiveData<>();
    public MutableLiveData<Boolean> isSelected = new MutableLiveData<>();
    public MutableLiveData<Boolean> isCourseType = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasFreeVip = new MutableLiveData<>();
    /**
     * A plain field, not LiveData: the adapter reads it during binding to build the styled price
     * text.
     */
    public String priceText = null;
    public MutableLiveData<Boolean> isFree = new MutableLiveData<>();
    public MutableLiveData<String> sponsor = new MutableLiveData<>();
    public MutableLiveData<String> learnerCountText = new MutableLiveData<>();

    public LearningItemVM(Learning learning) {
        // bind uses LiveData.setValue, so items must be constructed and rebound on the main
        // thread.
        bind(learning);
    }

    /**
     * 取值出错时保留已得到的值，其余用默认值
     */
    public void bind(Learning learning) {
        this.learning = learning;
        String imageUrlStr = null,
                titleStr = null,
                dateRangeStr = null,
                priceTextStr = "",
                sponsorStr = null,
                learnerCountTextStr = null;

        String scoreTypeStr = null;
        double scoreStr = 0;
        int learnerCountInt = 0;
        boolean isCourseTypeBool = false,
                hasFreeVipBool = false;
        // If anything in this block throws, for example on a null base info, values computed
        // before the throw are kept and the rest keep their defaults. In that case isFree keeps
        // whatever value it had before.
        try {
            learnerCountTextStr = ((learning.getLearningCount() == null ? 0 : learning.getLearningCount()) + "人学习");
            LearningBaseInfo baseInfo = learning.getBaseInfo();
            if (baseInfo.getTitleSpecImageMap() != null) {
                imageUrlStr = baseInfo.getTitleSpecImageMap().get("default");
            }
            if (TextUtils.isEmpty(imageUrlStr)) {
                imageUrlStr = "drawable://" + R.drawable.conference_default_img;
            }
            titleStr = baseInfo.getTitle();

            // The range is set only when both dates exist, and is formatted as begin-end in the
            // formatter's pattern.
            if (baseInfo.getBeginDate() != null && baseInfo.getEndDate() != null) {
                dateRangeStr = dateFormat.format(baseInfo.getBeginDate()) + "-" + dateFormat.format(baseInfo.getEndDate());
            }
            learnerCountInt = (learning.getLearningCount() == null ? 0 : learning.getLearningCount());
            double scoreIntegral = baseInfo.getTuitionFeePoint() == null ? 0 : baseInfo.getTuitionFeePoint();
            double scoreMoney = baseInfo.getTuitionFee() == null ? 0 : baseInfo.getTuitionFee();
            isCourseTypeBool = TextUtils.equals(learning.getLearningType(), "muke");
            hasFreeVipBool = learning.getFreeList() != null && learning.getFreeList().size() > 0;

            String scoreStrM = "",
                    scoreStrT = "";
            // Zero or negative amounts count as absent. A fee of 30 with 5 points gives
            // "￥30.0/5.0积分", and a fee of 30 alone gives "￥30.0". When neither amount is positive,
            // the free label is used and isFree is set to true.
            if (scoreIntegral <= 0 && scoreMoney <= 0) {
                priceTextStr = "免费";
                isFree.setValue(true);
            } else {
                if (scoreMoney > 0) {
                    scoreStrM = "￥" + scoreMoney;
                }
                if (scoreIntegral > 0) {
                    scoreStrT = scoreIntegral + "积分";
                }
                if (scoreIntegral > 0 && scoreMoney > 0) {
                    priceTextStr = scoreStrM + "/" + scoreStrT;
                } else {
                    priceTextStr = scoreStrM + scoreStrT;
                }

                isFree.setValue(false);
            }
        } catch (Exception e) {
        }

        try {
            sponsorStr = learning.getBaseInfo().getSponsor();
        } catch (Exception ignored) {
        }

        // If the score DTO is missing, both values keep their defaults, so the label becomes empty
        // and the score text becomes "0.0".
        try {
            scoreTypeStr = learning.getScoreTypeDTO().getScoreTypeStr();
            scoreStr = learning.getScoreTypeDTO().getScore();
        } catch (Exception ignored) {
        }
        imageUrl.setValue(imageUrlStr);
        title.setValue(titleStr);
        // A present label gets a colon and a space appended so it can precede the score.
        scoreTypeLabel.setValue(scoreTypeStr == null ? "" : scoreTypeStr + ": ");
        scoreText.setValue(scoreStr + "");
        dateRange.setValue(dateRangeStr);
        learnerCount.setValue(learnerCountInt);
        // Selection is reset to false on every bind.
        isSelected.setValue(false);
        isCourseType.setValue(isCourseTypeBool);
        hasFreeVip.setValue(hasFreeVipBool);
        priceText = priceTextStr;
        sponsor.setValue(sponsorStr);
        learnerCountText.setValue(learnerCountTextStr);
    }

    public interface ItemClickListener {
        void onItemClick(int position, LearningItemVM viewModel);
    }
}
