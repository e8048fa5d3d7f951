package com.calvera.baseresource.base;

/**
 * 医务人员的页面：标题栏、当前医务人员与加载框都来自 BaseActivity
 */
public class BaseMedicalWorkerActivity extends BaseActivity {
}
