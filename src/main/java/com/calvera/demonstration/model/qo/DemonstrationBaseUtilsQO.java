/*
 * Query object that adds province id, city id and organization type filters to a BaseQO typed on
 * String. All three filters are plain strings, null until set, and stored exactly as passed to
 * their setters.
 */
package com.calvera.demonstration.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 机构查询：省、市与机构类型
 */
public class DemonstrationBaseUtilsQO extends BaseQO<String> {
    private String provinceId;
    private String cityId;
    private String orgType;

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getOrgType() {
        return orgType;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }
}
