/*
 * Integer ids of the data binding variables used by this module's bindings.
 * DataBinderMapperImpl.InnerBrLookup turns each id back into its name.
 */
package com.calvera.baseresource;

/**
 * Variable ids of this module's bindings (the values BindBaseToolbarBindingImpl and
 * ActivityBaseCropPhotoBindingImpl hold).
 */
public class BR {
    /**
     * Every value is a key in InnerBrLookup.sKeys, so two fields sharing a value would leave only
     * the later name there. Keep both lists in step when adding a variable.
     */
    public static final int _all = 0;
    public static final int backgroundColor = 3;
    public static final int closeAction = 16;
    public static final int menuAction = 52;
    public static final int listener = 54;
    public static final int viewModel = 59;
    public static final int optionAction = 78;
    public static final int subtitle = 138;
    public static final int title = 139;
    public static final int icon = 140;
    public static final int iconMode = 141;
    public static final int drawablePadding = 142;
    public static final int summary = 143;
    public static final int textColor = 144;
    public static final int leftIcon = 145;
    public static final int kind = 146;
    public static final int iconPadding = 147;
    public static final int textSize = 148;
    public static final int titleColor = 149;
    public static final int showDivider = 153;
    public static final int vm = 160;
}
