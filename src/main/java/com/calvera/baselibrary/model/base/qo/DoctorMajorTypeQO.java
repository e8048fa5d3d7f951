package com.calvera.baselibrary.model.base.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 医生专业查询
 */
public class DoctorMajorTypeQO extends BaseQO<String> {
}
