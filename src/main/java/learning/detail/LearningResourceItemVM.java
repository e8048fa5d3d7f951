/*
 * Builds display text for one course resource in a list: title, duration, presenter and creation
 * date, plus an index, a study status with its icon and the video size. The constructor fills the
 * position-independent fields and calls updatePosition(null), which returns at once. Index, status
 * and size therefore stay unset until updatePosition is called with a non-null position.
 */
package learning.detail;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.calvera.learning.R;
import com.calvera.learning.model.entity.LearningResource;

import app.common.util.NumberFormatUtils;

import java.text.SimpleDateFormat;

public class LearningResourceItemVM {

    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd  HH:mm");

    /**
     * 课程序号
     */
    public MutableLiveData<String> indexText = new MutableLiveData<>();

    public LearningResource resource;

    /**
     * 标题
     */
    public MutableLiveData<String> title = new MutableLiveData<>();

    /**
     * 时长
     */
    public MutableLiveData<String> durationText = new MutableLiveData<>();

    /**
     * 作者
     */
    public MutableLiveData<String> authorText = new MutableLiveData<>();

    /**
     * 创建时间
     */
    public MutableLiveData<String> createDateText =new MutableLiveData<>();

    /**
     * 学习状态
     */
    public MutableLiveData<String> statusText = new MutableLiveData<>();

    /**
     * 学习状态图片
     */
    public MutableLiveData<Integer> statusIcon = new MutableLiveData<>();

    /**
     * 视频大小
     */
    public MutableLiveData<String> sizeText = new MutableLiveData<>();

    public Integer position = null;

    public LearningResourceItemVM(LearningResource resource) {
        this.resource = resource;

        updatePosition(null);

        // 标题
        title.setValue(resource.getTitle());

        // 时长
        String durationStr;
        // If the getter throws, the duration stays 0 and shows as 0 seconds.
        double d = 0D;
        try {
            d = resource.getPlayTimeSeconds();
        } catch (Exception e) {
            // nothing to do
        }

        // Under 60 seconds shows whole seconds; otherwise it shows whole minutes, truncated. For
        // example, 59.9 gives 59秒, and 150 gives 2分钟 (150/60 = 2.5, cast to 2).
        if (d < 60D) {
            durationStr = "时长：" + (int) d + "秒";
        } else {
            d = d / 60;
            durationStr = "时长：" + (int) d + "分钟";
        }
        durationText.setValue(durationStr);

        // 作者
        String author = "";
        // If getAuthorName throws, author stays the empty string, without the presenter prefix.
        try {
            author = resource.getAuthorName();
            author = "主讲人：" + author;
        } catch (Exception e) {
            // nothing to do
        }
        authorText.setValue(author);

        // 创建时间
        createDateText.setValue(dateFormat.format(resource.getCreateDate()));

    }

    public void updatePosition(Integer position) {
        if (position == null) {
            return;
        }

        this.position = position;

        // position is zero-based but shown one-based: 0..8 become 01..09, 9..98 become 10..99, and
        // 99 or more shows as 99+.
        if (position < 9) {
            indexText.setValue(new StringBuilder("0").append(position + 1).toString());
        } else if (position < 99) {
            indexText.setValue("" + (position + 1));
        } else {
            indexText.setValue("99+");
        }
        String status = resource.getResourceStatus();
        // A null or empty status is treated as "wait", which falls to the locked branch below.
        if (TextUtils.isEmpty(status)) {
            status = "wait";
        }


        // 学习状态
        if (TextUtils.equals(status, "open")) {
            // 已学完
            statusText.setValue("已学完");
            statusIcon.setValue(R.drawable.ic_learning_finish);
        } else if (TextUtils.equals(status, "limit")) {
            // 学习中
            statusText.setValue("学习中");
            statusIcon.setValue(R.drawable.ic_learning_underway);
        } else {
            // The first item (position 0) asks the user to apply first; every later item asks the
            // user to finish the previous lesson.
            String lockStatus = position > 0 ? "待解锁，请先学完上一课" : "待解锁，请先申请学习";
            // 待解锁
            statusText.setValue(lockStatus);
            statusIcon.setValue(R.drawable.ic_learning_lock);
        }

        // 视频大小
        int size = -1;
        // Size is read as a byte-count string from the media storage map and divided down to whole
        // KB. Any failure, such as missing media, a missing key, a non-String value or unparsable
        // text, leaves -1, which shows as no size.
        try {
            String sizeStr = (String) resource.getMedia().getStorageInfoMap().get("size");
            size = (int) (Long.parseLong(sizeStr) / 1024);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        String sizeText;

        // 对大小分类处理
        if (size < 0) {
            sizeText = "暂无大小";
        } else if (size < 1024) {
            // KB
            sizeText = "视频大小：" + size + "KB";
        } else if (size < 1024 * 1024) {
            float sizeInFloat = (float) size / 1024;
            String formatSize = NumberFormatUtils.formatFloat(sizeInFloat);
            sizeText = "视频大小：" + formatSize + "M";
        } else {
            float sizeInFloat = (float) size / (1024 * 1024);
            String formatSize = NumberFormatUtils.formatFloat(sizeInFloat);
            sizeText = "视频大小：" + formatSize + "G";
        }

        this.sizeText.setValue(sizeText);

    }

    /**
     * 条目点击监听
     */
    public interface ItemClickListener {

        /**
         * 条目点击
         *
         * @param itemVM 条目VM
         */
        void onItemClick(LearningResourceItemVM itemVM);

    }
}
