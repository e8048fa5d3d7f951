package com.calvera.conferencework;

/**
 * Variable ids of this module's bindings.
 */
public class BR {
    public static final int _all = 0;
    public static final int listener = 1;
    public static final int viewModel = 2;
}
