package com.calvera.oa.yancheng.data.model.dto;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

public class DocumentCountDTO extends StringIdBaseEntity {
    public Integer count;
}
