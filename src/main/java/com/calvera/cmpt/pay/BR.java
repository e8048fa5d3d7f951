package com.calvera.cmpt.pay;

/**
 * Variable ids of this module's bindings (the binding writes 54 and 59 as literals).
 */
public class BR {
    public static final int _all = 0;
    public static final int listener = 54;
    public static final int vm = 59;
}
