/*
 * Public-field holder pairing a business type with its count; count is a boxed Integer, so it can
 * be null.
 */
package com.calvera.oa.yancheng.data.model.dto;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 一种公文的待办数量
 */
public class DocumentCountDTO extends StringIdBaseEntity {
    public String businessType;
    public Integer count;
}
