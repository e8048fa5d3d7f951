package com.calvera.cmpt.pay;

import com.calvera.ningxia.R;

/**
 * The pay module's strings, as its binding reads them (R$string imported as a top-level class).
 */
public final class R$string {
    public static final int pay_balancePay_tips = R.string.pay_balancePay_tips;
    public static final int pay_needPay_CNY = R.string.pay_needPay_CNY;
    public static final int pay_unit_CNY = R.string.pay_unit_CNY;
    public static final int pay_marksPay_tips = R.string.pay_marksPay_tips;
    public static final int pay_unit_marks = R.string.pay_unit_marks;
    public static final int pay_invoice_prepared = R.string.pay_invoice_prepared;
    public static final int pay_invoice_unprepared = R.string.pay_invoice_unprepared;
}
