/*
 * Agreement checkbox handler on the register screen. It records the tick and enables the register
 * button only when the box is ticked and the account field is not empty.
 */
package app.user.ui.listener;

import android.widget.CompoundButton;

import com.calvera.user.ui.common.RegisterActivity;

/**
 * 注册--选择你已同意注册协议
 */
public class RegisterCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final RegisterActivity activity;

    public RegisterCheckedListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        activity.agreed = checked;
        // 注册按钮
        activity.registerButton.setEnabled(checked && (activity.accountEditText.getText().toString().length() > 0));
    }
}
