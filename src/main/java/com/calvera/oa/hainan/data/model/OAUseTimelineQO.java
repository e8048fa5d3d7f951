package com.calvera.oa.hainan.data.model;

import com.calvera.baselibrary.model.common.BaseQO;

public class OAUseTimelineQO extends BaseQO<String> {
}
