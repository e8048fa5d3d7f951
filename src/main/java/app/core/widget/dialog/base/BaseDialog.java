/*
 * Base for dialogs whose content is a data-binding layout, placed by gravity on a transparent
 * window. The layout hooks are called from this constructor, before any subclass field
 * initialisers have run. An override of getLayoutId, isCancelable or the init hooks must therefore
 * not rely on the subclass's own fields.
 */
package app.core.widget.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * 用 data binding 的弹框：getLayoutId 的布局按 gravity 放在窗口里。
 * 构造时依次调用 initViewModel、bindListener、applyLayout；关闭时调用 onDismiss。
 */
public abstract class BaseDialog<B extends ViewDataBinding> extends Dialog {
    public final B binding;

    /**
     * @param cancelable             返回键能否关闭（isCancelable 为 false 时都不能）
     * @param canceledOnTouchOutside 点外面能否关闭
     */
    public BaseDialog(Context context, int gravity, boolean cancelable, boolean canceledOnTouchOutside) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // binding is assigned before any init hook runs, so every hook can use it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false);
        setContentView(binding.getRoot());
        Window window = getWindow();
        window.setGravity(gravity);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Both flags are combined with isCancelable. For example, passing true and true while
        // isCancelable returns false gives false and false.
        setCancelable(cancelable && isCancelable());
        setCanceledOnTouchOutside(canceledOnTouchOutside && isCancelable());
        // A Dialog keeps one dismiss listener, so a later setOnDismissListener call would replace
        // this one and onDismiss would no longer run.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                BaseDialog.this.onDismiss();
            }
        });
        initViewModel();
        bindListener();
        applyLayout();
        initView();
        initData();
    }

    public abstract int getLayoutId();

    public void initViewModel() {
    }

    public void bindListener() {
    }

    public void applyLayout() {
    }

    public void initView() {
    }

    public void initData() {
    }

    public boolean isFullScreen() {
        return false;
    }

    public void onDismiss() {
    }

    public boolean isCancelable() {
        return true;
    }
}
