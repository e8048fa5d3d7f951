/*
 * Builds a dark popup whose text lists values one per line, centred near the bottom of anchor's
 * window. The popup is shown as soon as it is constructed, with no separate show call.
 */
package app.modules.exam.widget.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * 在 anchor 上方弹出的提示，逐行列出 values；offset 为离底边的距离（dp）
 */
public class ValuePopup extends PopupWindow {
    public final PopupCallback callback;

    public ValuePopup(Activity activity, View anchor, int offset, List<String> values, PopupCallback callback) {
        super(activity);
        this.callback = callback;
        TextView text = new TextView(activity);
        // Padding is given in pixels, not dp.
        text.setPadding(24, 24, 24, 24);
        text.setTextColor(Color.WHITE);
        text.setText(TextUtils.join("\n", values));
        setContentView(text);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.DKGRAY));
        setOutsideTouchable(true);
        // offset is converted from dp to pixels using the screen density. For example, an offset
        // of 20 at density 2.0 places the popup 40 px above the bottom edge.
        showAtLocation(anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0,
                (int) (offset * activity.getResources().getDisplayMetrics().density));
    }

    public interface PopupCallback {
    }
}
