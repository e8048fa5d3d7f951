package com.calvera.cmpt.pay;

import com.calvera.ningxia.R;

/**
 * The pay module's colours, as its binding reads them (R$color imported as a top-level class).
 */
public final class R$color {
    public static final int colorPrimary = R.color.colorPrimary;
    public static final int text_global_price = R.color.text_global_price;
}
