/*
 * Ids naming this module's binding variables; code that sets a variable by id compares it against
 * these.
 */
package com.calvera.learning;

/**
 * Variable ids of this module's bindings.
 */
public class BR {
    public static final int _all = 0;
    public static final int handler = 41;
    public static final int item = 42;
    public static final int listener = 9;
    public static final int viewModel = 43;
    public static final int vm = 44;
}
