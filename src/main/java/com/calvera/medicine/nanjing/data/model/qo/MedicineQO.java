package com.calvera.medicine.nanjing.data.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 申请详情查询
 */
public class MedicineQO extends BaseQO<String> {
}
