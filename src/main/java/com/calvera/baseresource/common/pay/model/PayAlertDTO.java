/*
 * Serializable pair of alert texts, built through the msg factory.
 */
package com.calvera.baseresource.common.pay.model;

import java.io.Serializable;

/**
 * 余额/积分不足的提示：只有这一种支付方式时用 single，还有其它方式时用 other
 */
public class PayAlertDTO implements Serializable {
    public String single;
    public String other;

    /**
     * The argument order is single, then other.
     */
    public static PayAlertDTO msg(String single, String other) {
        PayAlertDTO alert = new PayAlertDTO();
        alert.single = single;
        alert.other = other;
        return alert;
    }
}
