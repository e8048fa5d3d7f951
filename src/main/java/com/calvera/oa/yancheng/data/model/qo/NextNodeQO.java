package com.calvera.oa.yancheng.data.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

public class NextNodeQO extends BaseQO<String> {
}
