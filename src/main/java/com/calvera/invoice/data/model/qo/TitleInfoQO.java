package com.calvera.invoice.data.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 抬头
 */
public class TitleInfoQO extends BaseQO<String> {
}
