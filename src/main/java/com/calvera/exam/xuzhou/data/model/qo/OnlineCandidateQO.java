package com.calvera.exam.xuzhou.data.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 在线考试考生查询
 */
public class OnlineCandidateQO extends BaseQO<String> {
}
