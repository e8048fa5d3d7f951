/*
 * Read-only attachment model with a title, an address and a map of storage details.
 */
package com.calvera.baselibrary.model.base.entity;

import java.util.Map;

/**
 * 附件：标题、地址与存储信息（如 suffix、size）
 */
public class AttachFile {
    private String title;
    private String url;
    /**
     * Values are typed Object, so readers must check and cast each entry themselves.
     */
    private Map<String, Object> storageInfoMap;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, Object> getStorageInfoMap() {
        return storageInfoMap;
    }
}
