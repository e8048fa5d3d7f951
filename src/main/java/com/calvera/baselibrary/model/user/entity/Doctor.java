package com.calvera.baselibrary.model.user.entity;

/**
 * 医生（用户）信息
 */
public class Doctor extends MedicalWorker {
}
