/*
 * List picker of exam categories that shows each category by its name. The activity, width and
 * height are handed to ItemPicker.
 */
package app.modules.exam.picker;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.calvera.examapply.model.vo.ExaminationCategory;

import app.core.base.widget.ItemPicker;

/**
 * 考试报名里的列表选择，每项显示其名称
 */
public class CategoryPicker extends ItemPicker<ExaminationCategory> {
    public CategoryPicker(Context context, Activity activity, int width, int height) {
        super(activity, width, height);
    }

    @Override
    public void bindItem(TextView item, ExaminationCategory value) {
        item.setText(value.name);
    }
}
