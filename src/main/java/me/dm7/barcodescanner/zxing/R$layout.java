/*
 * Holds the integer identifier of the layout that merges the camera preview with the viewfinder.
 */
package me.dm7.barcodescanner.zxing;

public final class R$layout {

    public static final int merge_camera_preview_view_finder = 2131559495;

    private R$layout() {
    }
}
