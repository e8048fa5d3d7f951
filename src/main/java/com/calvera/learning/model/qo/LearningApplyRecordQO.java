package com.calvera.learning.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 申报记录查询
 */
public class LearningApplyRecordQO extends BaseQO<String> {
}
