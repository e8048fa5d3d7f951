/*
 * Shows a centered dialog whose layout is bound to a new DialogCommonVM and to a listener supplied
 * by the caller. The base dialog calls the overridden hooks for the layout id, view model,
 * listener and layout.
 */
package dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.databinding.DialogCommonBinding;
import com.calvera.oa.hainan.vm.DialogCommonVM;

import app.core.base.utils.ScreenUtils;
import app.core.widget.dialog.base.BaseDialog;

public class CommonDialog extends BaseDialog<DialogCommonBinding> {

    public DialogCommonVM vm;
    public DialogCommonVM.OnDialogListener listener;

    public CommonDialog(Context context, DialogCommonVM.OnDialogListener listener) {
        super(context, Gravity.CENTER, true, true);
        this.listener = listener;
        // If the base constructor calls bindListener, this.listener is still null at that point.
        // Setting the listener again here, after it is assigned, makes sure the binding gets the
        // real one.
        binding.setListener(listener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_common;
    }

    @Override
    public void bindListener() {
        binding.setListener(listener);
    }

    @Override
    public void initViewModel() {
        vm = new DialogCommonVM();
        binding.setModel(vm);
    }

    @Override
    public void applyLayout() {
        //调整大小
        ViewGroup.LayoutParams params = binding.container.getLayoutParams();
        // The panel is 80% of the screen width, truncated to an int. For example, a width of 1080
        // px gives 864 and 1079 px gives 863.
        params.width = (int) (ScreenUtils.screenWidth * 0.8);
        binding.container.setLayoutParams(params);
        // The root background is transparent, so only the resized container shows.
        binding.container.getRootView().setBackgroundResource(R.drawable.transparent);
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public boolean isCancelable() {
        // Returns false, so the base dialog's cancel handling treats this dialog as not
        // cancelable.
        return false;
    }
}
