package com.calvera.learning.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 学分证明查询
 */
public class LearningProveQO extends BaseQO<String> {
}
