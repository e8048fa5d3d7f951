/*
 * A dialog sized as a fraction of the screen, placed by gravity and dimming what lies behind it.
 * The setters only store the ratios and gravity; showWithDim applies them when it shows the
 * dialog.
 */
package app.core.resource.view.popup;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

/**
 * 弹框：按屏幕比例定大小，可设位置与背景变暗
 */
public class BasePopupWindow extends Dialog {
    /**
     * 弹出此框的页面
     */
    public final Context hostActivity;
    private float widthRatio;
    private float heightRatio;
    private int gravity;

    public BasePopupWindow(Context context) {
        super(context);
        hostActivity = context;
    }

    /**
     * 宽、高占屏幕的比例，0 为按内容
     */
    public void setScreenRatio(float widthRatio, float heightRatio) {
        this.widthRatio = widthRatio;
        this.heightRatio = heightRatio;
    }

    public BasePopupWindow setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public void showWithDim(float dimAmount) {
        show();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        int width = getContext().getResources().getDisplayMetrics().widthPixels;
        int height = getContext().getResources().getDisplayMetrics().heightPixels;
        // For example, a ratio of 0.8 on a screen 1080 pixels wide gives 864 pixels. A ratio of 0
        // or below means wrap content.
        params.width = widthRatio > 0 ? (int) (width * widthRatio) : WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = heightRatio > 0 ? (int) (height * heightRatio) : WindowManager.LayoutParams.WRAP_CONTENT;
        // If setGravity was never called, gravity stays at the int default of 0.
        params.gravity = gravity;
        params.dimAmount = dimAmount;
        window.setAttributes(params);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}
