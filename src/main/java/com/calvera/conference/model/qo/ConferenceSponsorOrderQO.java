package com.calvera.conference.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 本人的赞助记录查询
 */
public class ConferenceSponsorOrderQO extends BaseQO<String> {
}
