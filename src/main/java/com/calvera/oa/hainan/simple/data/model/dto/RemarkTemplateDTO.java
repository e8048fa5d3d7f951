package com.calvera.oa.hainan.simple.data.model.dto;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

public class RemarkTemplateDTO extends StringIdBaseEntity {
}
