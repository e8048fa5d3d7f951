package com.calvera.valrerix;

/**
 * Variable ids of this module's bindings (listener 54 and viewModel 59 as the record item binding
 * writes them).
 */
public class BR {
    public static final int _all = 0;
    public static final int item = 1;
    public static final int vm = 2;
    public static final int model = 8;
    public static final int listener = 54;
    public static final int viewModel = 59;
}
