/*
 * Tracks how often and when a user leaves an exam paper. markLeaveTime stores the moment of
 * leaving, and recordLeave measures the time since that mark. recordLeave counts the absence and
 * appends its time span to a remark only if the absence exceeded the minimum. The time, count and
 * remark live in one preferences file per paper and user, which clearSession wipes.
 */
package exam.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.support.collection.util.StringUtils;

import java.text.SimpleDateFormat;

/**
 * 考试会话 SharedPreferences 封装
 * 用于记录离开次数与离开时段。
 */
public class ExamSessionPrefs {

    public static SharedPreferences getPrefs(Context context, String paperId) {
        // This file is named by the paper alone, separate from the per-user file that the leave
        // methods use.
        return context.getSharedPreferences("exam_xuzhou_" + paperId, Context.MODE_PRIVATE);
    }

    // ========== 切屏记录 ==========

    public static void recordLeave(Context context, String paperId, String userId, int minSeconds) {
        SharedPreferences prefs = context.getSharedPreferences("exam_xuzhou_" + paperId + "_" + userId, Context.MODE_PRIVATE);
        long now = System.currentTimeMillis();
        // Without a stored leave time the default is now, so the gap is zero and nothing is
        // counted.
        long leaveTime = prefs.getLong("leave_time", now);
        int leaveCount = prefs.getInt("leave_count", 0);

        // The long multiplier keeps large minimums from overflowing int, and a zero or negative
        // minimum disables counting. For example, leaving at 10:00:00 and returning at 10:00:45
        // with minSeconds 30 gives 45000 > 30000, so the count rises and the span is logged with
        // the HHmmss pattern.
        if (now - leaveTime > minSeconds * 1000L && minSeconds > 0) {
            leaveCount += 1;
            SimpleDateFormat sdf = new SimpleDateFormat("HHmmss");
            String leaveLog = StringUtils.formatTime(now, sdf);
            String rawLeaveTime = StringUtils.formatTime(leaveTime, sdf);
            String remark = prefs.getString("leave_remark", "");
            if (TextUtils.isEmpty(remark)) {
                remark = StringUtils.concatThree(rawLeaveTime, ":", leaveLog);
            } else {
                // Later absences are appended as comma-separated start:end pairs.
                remark += "," + rawLeaveTime + ":" + leaveLog;
            }
            prefs.edit()
                    .putInt("leave_count", leaveCount)
                    .putString("leave_remark", remark)
                    .remove("leave_time")
                    .apply();
        } else {
            // Short absences are not counted, but the pending leave time is still cleared so the
            // next return starts from a fresh mark.
            prefs.edit().remove("leave_time").apply();
        }
    }

    public static void markLeaveTime(Context context, String paperId, String userId) {
        SharedPreferences prefs = context.getSharedPreferences("exam_xuzhou_" + paperId + "_" + userId, Context.MODE_PRIVATE);
        long now = System.currentTimeMillis();
        prefs.edit().putLong("leave_time", now).apply();
    }

    public static int getLeaveCount(Context context, String paperId, String userId) {
        SharedPreferences prefs = context.getSharedPreferences("exam_xuzhou_" + paperId + "_" + userId, Context.MODE_PRIVATE);
        return prefs.getInt("leave_count", 0);
    }

    public static String getLeaveRemark(Context context, String paperId, String userId) {
        SharedPreferences prefs = context.getSharedPreferences("exam_xuzhou_" + paperId + "_" + userId, Context.MODE_PRIVATE);
        return prefs.getString("leave_remark", "");
    }

    public static void clearSession(Context context, String paperId, String userId) {
        context.getSharedPreferences("exam_xuzhou_" + paperId + "_" + userId, Context.MODE_PRIVATE)
                .edit().clear().apply();
    }
}
