package com.calvera.vote.hainan;

/**
 * Variable ids of this module's bindings.
 */
public class BR {
    public static final int _all = 0;
    public static final int listener = 1;
    public static final int model = 2;
    public static final int vm = 3;
}
