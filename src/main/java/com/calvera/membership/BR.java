/*
 * Fixed integer ids for binding variables, with _all as 0; the MemberActivity bindings here accept
 * none of them.
 */
package com.calvera.membership;

/**
 * Variable ids of this module's bindings.
 */
public class BR {
    public static final int _all = 0;
    public static final int item = 1;
    public static final int listener = 2;
    public static final int vm = 3;
    public static final int viewModel = 4;
    public static final int actions = 5;
}
