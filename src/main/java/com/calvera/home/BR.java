package com.calvera.home;

/**
 * Variable ids of this module's bindings (listener and model as in the app's mapper).
 */
public class BR {
    public static final int _all = 0;
    public static final int listener = 6;
    public static final int model = 8;
    public static final int vm = 27;
    public static final int handler = 28;
    public static final int viewModel = 29;
    public static final int item = 30;
    public static final int callback = 31;
}
