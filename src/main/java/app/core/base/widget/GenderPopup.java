package app.core.base.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.view.View;

import com.calvera.ningxia.R;

/**
 * 底部弹出的性别选择：男（tv_sex_male）、女（tv_sex_female）
 */
public class GenderPopup extends PopupWindow {

    public GenderPopup(Activity activity, View.OnClickListener listener) {
        super(LayoutInflater.from(activity).inflate(R.layout.base_popup_gender, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        getContentView().findViewById(R.id.tv_sex_male).setOnClickListener(listener);
        getContentView().findViewById(R.id.tv_sex_female).setOnClickListener(listener);
    }
}
