package com.calvera.baselibrary.model.common;

/**
 * 机构学分类型
 */
public class AgencyScoreTypeDTO {
}
