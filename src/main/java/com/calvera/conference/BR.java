package com.calvera.conference;

/**
 * Variable ids of this module's bindings: 0 to 37 as the module mapper names them, then the ones
 * its bindings use beyond them.
 */
public class BR {
    public static final int _all = 0;
    public static final int listener = 13;
    public static final int model = 16;
    public static final int item = 38;
}
