/*
 * Holds integer view identifiers for the camera preview and the viewfinder overlay.
 */
package me.dm7.barcodescanner.zxing;

public final class R$id {

    public static final int camera_preview = 2131362098;

    public static final int view_finder_view = 2131365547;

    private R$id() {
    }
}
