package com.calvera.medicine.nanjing.data.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 培训查询
 */
public class TrainQO extends BaseQO<String> {
}
