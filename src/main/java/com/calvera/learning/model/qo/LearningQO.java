package com.calvera.learning.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 学习项目查询
 */
public class LearningQO extends BaseQO<String> {
}
