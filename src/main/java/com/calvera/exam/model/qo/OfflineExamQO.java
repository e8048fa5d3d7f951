package com.calvera.exam.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 线下考试查询
 */
public class OfflineExamQO extends BaseQO<String> {
}
