package com.calvera.medicine.nanjing.data.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 法规文章查询
 */
public class ArticleQO extends BaseQO<String> {
}
