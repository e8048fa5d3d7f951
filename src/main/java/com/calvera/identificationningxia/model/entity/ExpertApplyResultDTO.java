package com.calvera.identificationningxia.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 新建或修改认证申请的结果
 */
public class ExpertApplyResultDTO extends StringIdBaseEntity {
}
