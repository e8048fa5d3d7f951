package com.calvera.baselibrary.model.user.entity;

/**
 * 医务人员（登录用户）
 */
public class MedicalWorker extends User {
}
