/*
 * Carries the signed-in worker's personal details and unit as public fields, with birthday as a
 * Date.
 */
package com.calvera.identificationningxia.model.entity;

import java.util.Date;

/**
 * 当前登录医务人员的信息
 */
public class SelfMedicalWorkerInfoDTO {
    public String name;
    public Date birthday;
    public String gender;
    public String mobile;
    public String unitId;
    public String unitName;
}
