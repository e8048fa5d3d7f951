package com.calvera.identificationningxia;

/**
 * Variable ids of this module's bindings.
 */
public class BR {
    public static final int _all = 0;
}
