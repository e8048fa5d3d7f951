package com.calvera.baseresource.base;

/**
 * 医务人员的页面（登录用户由 getCurrentUser 读出）
 */
public class BaseMedicalWorkerActivity extends BaseActivity {
}
