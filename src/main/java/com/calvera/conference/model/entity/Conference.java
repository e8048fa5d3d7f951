/*
 * Conference model that keeps base info, the current user's pay status, fee flags and apply
 * settings in four nested objects, with live sign-in data at the top level. The nested objects and
 * signInWayDiffQRcode start as empty instances, so their getters return non-null values until
 * something assigns null; every other reference field stays null when unset. Boxed Boolean and
 * Integer fields keep null distinct from false or zero, unlike the primitive doctorOnly,
 * liveAmount and liveDiscountAmount. watchTime is the only field with a setter.
 */
package com.calvera.conference.model.entity;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.organization.entity.group.Group;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 会议：基本信息、当前用户的支付状态、收费项目与报名须知
 */
public class Conference {
    public String id;
    public String applyRemark;
    /**
     * Created eagerly, so callers can read baseInfo.title or status.payStatus without a null check
     * on the holder; assigning null later would remove that guarantee.
     */
    public BaseInfo baseInfo = new BaseInfo();
    public Status status = new Status();
    public PayInfo payInfo = new PayInfo();
    public ApplyInfo applyInfo = new ApplyInfo();
    /**
     * Unlike the holders above, this list is left null until set, so check it before iterating.
     */
    public List<String> managers;

    public String getId() {
        return id;
    }

    public String getApplyRemark() {
        return applyRemark;
    }

    public BaseInfo getBaseInfo() {
        return baseInfo;
    }

    public Status getStatus() {
        return status;
    }

    public PayInfo getPayInfo() {
        return payInfo;
    }

    public ApplyInfo getApplyInfo() {
        return applyInfo;
    }

    /**
     * 直播：观看时长是否达标、拍照说明、签到图片与签到方式
     */
    public Boolean watchTime;
    public String livePhotoMsg;
    public Image signInImage;
    /**
     * Starts as an empty ArrayList, so a loop over it simply runs zero times when no sign-in mode
     * is assigned.
     */
    public List<SignModeVO> signInWayDiffQRcode = new ArrayList<>();

    /**
     * Returns the boxed value unchanged; unboxing a null result into a boolean throws
     * NullPointerException.
     */
    public Boolean getWatchTime() {
        return watchTime;
    }

    public void setWatchTime(Boolean watchTime) {
        this.watchTime = watchTime;
    }

    public String getLivePhotoMsg() {
        return livePhotoMsg;
    }

    public Image getSignInImage() {
        return signInImage;
    }

    public List<SignModeVO> getSignInWayDiffQRcode() {
        return signInWayDiffQRcode;
    }

    /**
     * 签到、签退时间段，每段为 [开始, 结束]
     */
    public static class ApplyInfo {
        /**
         * Each outer element is one time slot, whose two Dates are the start and the end.
         */
        public List<List<Date>> signInDates;
        public List<List<Date>> signOutDates;
        /**
         * 报名前请参会人核对个人资料的提醒
         */
        public String personalDataReminder;

        /**
         * Returns the stored list itself, so changes made through it are seen by every holder of
         * this ApplyInfo.
         */
        public List<List<Date>> getSignInDates() {
            return signInDates;
        }

        public List<List<Date>> getSignOutDates() {
            return signOutDates;
        }

        /**
         * 回放的签到时间段
         */
        public List<List<Date>> reviewSignDates;

        public List<List<Date>> getReviewSignDates() {
            return reviewSignDates;
        }
    }

    /**
     * Title, dates and live streaming settings; every field has a getter except startDate,
     * endDate, status, doctorOnly and the two live amounts.
     */
    public static class BaseInfo {
        public String title;
        /**
         * 直播 / 现场是否在线售卖
         */
        public Boolean liveOnlineSale;
        /**
         * Boxed, so null means the value was never set, which is distinct from false.
         */
        public Boolean onlineSale;
        /**
         * 会议状态（cancel 为已取消）、是否仅限医生报名
         */
        public String status;
        public boolean doctorOnly;
        public Date startDate;
        public Date endDate;
        /**
         * 直播推流地址、直播状态与直播价格
         */
        public String rtmpUrl;
        public String liveStatus;
        /**
         * Primitive doubles default to 0.0, so an unset price cannot be told apart from a free
         * one.
         */
        public double liveAmount;
        public double liveDiscountAmount;

        public String getTitle() {
            return title;
        }

        public Boolean getLiveOnlineSale() {
            return liveOnlineSale;
        }

        public Boolean getOnlineSale() {
            return onlineSale;
        }

        /**
         * 直播页：学分说明、片头 / 中场 / 片尾与回放地址、达标观看时长（秒）、群组
         */
        public String applyCreditNote;
        public String filmHeadUrl;
        public String filmMiddleUrl;
        public String filmEndUrl;
        public String playBackUrl;
        /**
         * Seconds, per the comment above; the value is null when no target is set, so check for
         * null before comparing.
         */
        public Integer demandWatchTime;
        public Group group;

        public String getApplyCreditNote() {
            return applyCreditNote;
        }

        public String getRtmpUrl() {
            return rtmpUrl;
        }

        public String getFilmHeadUrl() {
            return filmHeadUrl;
        }

        public String getFilmMiddleUrl() {
            return filmMiddleUrl;
        }

        public String getFilmEndUrl() {
            return filmEndUrl;
        }

        public String getPlayBackUrl() {
            return playBackUrl;
        }

        public Integer getDemandWatchTime() {
            return demandWatchTime;
        }

        public String getLiveStatus() {
            return liveStatus;
        }

        public Group getGroup() {
            return group;
        }
    }

    /**
     * 当前用户的支付状态：un_pay、pay_success
     */
    public static class Status {
        /**
         * Both are plain strings, so compare them with equals against values such as pay_success,
         * not with ==.
         */
        public String livePayStatus;
        public String payStatus;

        public String getLivePayStatus() {
            return livePayStatus;
        }

        public String getPayStatus() {
            return payStatus;
        }
    }

    /**
     * 是否收取直播 / 现场服务费
     */
    public static class PayInfo {
        public Boolean liveService;
        /**
         * Starts as false while liveService starts as null, so getSceneService returns false when
         * unset but getLiveService returns null.
         */
        public Boolean sceneService = false;

        public Boolean getLiveService() {
            return liveService;
        }

        public Boolean getSceneService() {
            return sceneService;
        }
    }
}
