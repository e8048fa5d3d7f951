package me.dm7.barcodescanner.zxing;

/**
 * Color resource ids for the viewfinder; never instantiated.
 */
public final class R$color {

    /* View border color */
    public static final int viewfinder_border = 2131100176;

    /* View laser color */
    public static final int viewfinder_laser = 2131100177;

    /* View mask color */
    public static final int viewfinder_mask = 2131100178;

    private R$color() {
    }
}
