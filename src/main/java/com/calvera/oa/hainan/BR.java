/*
 * Integer ids for the data-binding variables of this module's layouts; a generated setVariable
 * compares the id it is given against these to choose a setter.
 */
package com.calvera.oa.hainan;

/**
 * Variable ids of this module's bindings: as the module mapper names them, but listener, model
 * and viewModel as the first commit's bindings write them (54, 59); the rest added for the
 * variables its bindings also take.
 */
public class BR {
    /**
     * The data-binding library reads id 0 as every property at once, as in
     * notifyPropertyChanged(0).
     */
    public static final int _all = 0;
    /**
     * Every field is a compile-time constant, so classes that use one copy the number in; changing
     * a value takes effect only after those classes are rebuilt.
     */
    public static final int background = 1;
    public static final int btnName = 2;
    public static final int centerListener = 3;
    public static final int content = 4;
    public static final int count = 5;
    public static final int fixedListener = 6;
    public static final int hideArrow = 7;
    public static final int hint = 8;
    public static final int isBottom = 9;
    public static final int isTop = 10;
    public static final int leftListener = 11;
    /**
     * This breaks the running sequence: 12 is not assigned, and listener takes 54, next to
     * callback at 53.
     */
    public static final int listener = 54;
    public static final int message = 13;
    public static final int model = 59;
    public static final int money = 15;
    public static final int name = 16;
    public static final int popupFixedListener = 17;
    public static final int popupVariableListener = 18;
    public static final int qrcodeStr = 19;
    public static final int remark = 20;
    public static final int rightListener = 21;
    public static final int showCountersignOpinions = 22;
    public static final int showCurrentUsers = 23;
    public static final int showLeaderOpinions = 24;
    public static final int showMsg = 25;
    public static final int sort = 26;
    public static final int standard = 27;
    public static final int title = 28;
    public static final int titleLeft = 29;
    public static final int titleLeftDrawable = 30;
    public static final int titleLeftDrawableDirection = 31;
    public static final int titleLeftDrawablePadding = 32;
    public static final int titleRight = 33;
    public static final int titleRightColor = 34;
    public static final int titleRightDrawable = 35;
    public static final int titleRightDrawableDirection = 36;
    public static final int titleRightDrawablePadding = 37;
    public static final int titleRightSize = 38;
    public static final int titlecolor = 39;
    public static final int toolunderlinehide = 40;
    public static final int value = 41;
    public static final int variableListener = 42;
    public static final int vm = 43;
    /**
     * This has the same value as model, so a binding that matches on 59 takes a value set under
     * either name.
     */
    public static final int viewModel = 59;
    /**
     * From here the ids continue at 45, after vm at 43, with 44 not assigned.
     */
    public static final int item = 45;
    public static final int handler = 46;
    public static final int actions = 47;
    public static final int navigator = 48;
    public static final int isFirst = 49;
    public static final int isLast = 50;
    public static final int label = 51;
    public static final int projectName = 52;
    public static final int callback = 53;
    public static final int loadingState = 55;
}
