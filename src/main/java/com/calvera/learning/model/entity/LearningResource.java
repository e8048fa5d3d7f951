/*
 * One course in a learning project, with an optional video whose storage details arrive as an
 * untyped map.
 */
package com.calvera.learning.model.entity;

import java.util.Date;
import java.util.Map;

/**
 * 学习课程：标题、时长、主讲人、学习状态与视频
 */
public class LearningResource {
    public String id;
    public String title;
    /**
     * Duration in seconds as a double, so fractional seconds survive; 90.5 is a minute and a half.
     */
    public double playTimeSeconds;
    public String authorName;
    public Date createDate;
    public String resourceStatus;
    public Media media;

    public String getTitle() {
        return title;
    }

    public double getPlayTimeSeconds() {
        return playTimeSeconds;
    }

    public String getAuthorName() {
        return authorName;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public String getResourceStatus() {
        return resourceStatus;
    }

    public Media getMedia() {
        return media;
    }

    /**
     * 课程的视频，storageInfoMap 含大小（字节）
     */
    public static class Media {
        /**
         * Values are plain Objects, so a reader must check and cast each entry it uses.
         */
        public Map<String, Object> storageInfoMap;

        public Map<String, Object> getStorageInfoMap() {
            return storageInfoMap;
        }
    }
}
