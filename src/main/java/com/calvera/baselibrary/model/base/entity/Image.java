/*
 * Read-only uploaded-image model: an id, a default address and addresses per size spec.
 */
package com.calvera.baselibrary.model.base.entity;

import java.util.Map;

/**
 * 上传后的图片：id、默认地址与各规格的地址（"default" 等）
 */
public class Image {
    private String id;
    private String defaultImage;
    /**
     * Keys name a spec and values are its address.
     */
    private Map<String, String> specImageMap;

    public String getId() {
        return id;
    }

    public String getDefaultImage() {
        return defaultImage;
    }

    public Map<String, String> getSpecImageMap() {
        return specImageMap;
    }
}
