/*
 * Popup that lists people for a credit proof, one row per person with their fields joined by two
 * spaces, plus an OK label that closes it. createContentView builds the views from the list passed
 * in. onStart then sizes the window to a share of the screen width set through setSizeRatio, or
 * wraps the content if no ratio was set. setGravity and setDimAmount act on the window right away
 * and return this, so calls can be chained.
 */
package app.conference.ui.handler;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import app.base.widget.popup.ContentPopup;

/**
 * 学分证明的人员信息：每人一行，点“确定”关闭
 */
public class ProveInfoDialog extends ContentPopup {
    /**
     * Each inner list is one person's fields, in the order they are shown.
     */
    private final List<List<String>> data;
    /**
     * Stays at zero until setSizeRatio is called, and at zero onStart wraps the width.
     */
    private float widthRatio;

    public ProveInfoDialog(Context context, Activity owner, List<List<String>> data) {
        super(context);
        setOwnerActivity(owner);
        this.data = data;
    }

    @Override
    public View createContentView() {
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(32, 32, 32, 32);
        TextView title = new TextView(getContext());
        title.setText("人员信息");
        content.addView(title);
        for (List<String> person : data) {
            TextView row = new TextView(getContext());
            // For example, ["Name", "Unit"] is shown as "Name  Unit".
            row.setText(TextUtils.join("  ", person));
            content.addView(row);
        }
        TextView ok = new TextView(getContext());
        ok.setText("确定");
        ok.setPadding(0, 24, 0, 0);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        content.addView(ok);
        return content;
    }

    /**
     * 宽为屏宽的 widthRatio；heightRatio 为 0 时高随内容
     */
    public ProveInfoDialog setSizeRatio(float widthRatio, float heightRatio) {
        this.widthRatio = widthRatio;
        return this;
    }

    public ProveInfoDialog setGravity(int gravity) {
        getWindow().setGravity(gravity);
        return this;
    }

    public ProveInfoDialog setDimAmount(float amount) {
        // Dimming needs FLAG_DIM_BEHIND, because the amount alone has no effect without that flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setDimAmount(amount);
        return this;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, after the window exists. For example, a 1080 px wide screen with a
        // ratio of 0.8 gives 864 px. A ratio of zero or less wraps the width, and the height
        // always wraps the content.
        getWindow().setLayout(widthRatio > 0 ? (int) (getContext().getResources().getDisplayMetrics().widthPixels * widthRatio) : WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
