package com.calvera.baselibrary.model.knowledge.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 试卷(题目列表)查询
 */
public class KBQuestionnaireQO extends BaseQO<String> {
}
