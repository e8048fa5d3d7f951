package app.conference.ui.handler;

import android.view.View;
import android.widget.TextView;

import com.calvera.conference.ui.ManagerSignTimeActivity;

public class SignTimeTextClickListener2 implements View.OnClickListener{

    private final ManagerSignTimeActivity activity;

    public SignTimeTextClickListener2(ManagerSignTimeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Same as SignTimeTextClickListener: the clicked view must be a TextView or the cast
        // fails.
        ManagerSignTimeActivity.showDateTimePicker(activity, (TextView) v);
    }
}
