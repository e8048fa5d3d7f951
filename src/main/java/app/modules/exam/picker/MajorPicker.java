/*
 * List picker whose items are plain strings, each shown as its own text.
 */
package app.modules.exam.picker;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import app.core.base.widget.ItemPicker;

/**
 * 考试报名里的列表选择，每项显示其名称
 */
public class MajorPicker extends ItemPicker<String> {
    public MajorPicker(Context context, Activity activity, int width, int height) {
        super(activity, width, height);
    }

    @Override
    public void bindItem(TextView item, String value) {
        item.setText(value);
    }
}
