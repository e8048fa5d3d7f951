/*
 * A bottom-anchored dialog that lists type items in a RecyclerView. The dialog layout is bound to
 * the dialog-level listener and to a view model created in initViewModel. Each row is bound to its
 * own item view model and to the single item listener. initView stretches the root to the screen
 * width and attaches the adapter, which the base dialog's setup hooks reach through the public
 * fields.
 */
package oa.hainan.ui.dialog.mellelia;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.databinding.DialogOaMelleLiaTypeItemBinding;
import com.calvera.oa.hainan.databinding.DialogOaMelleLiaTypeRecycBinding;
import com.calvera.oa.hainan.ui.dialog.mellelia.OAMelleLiaTypeDialogItemVM;
import com.calvera.oa.hainan.ui.dialog.mellelia.OAMelleLiaTypeDialogVM;

import app.core.base.utils.ScreenUtils;
import app.core.widget.dialog.base.BaseDialog;

public class MelleLiaTypeDialog extends BaseDialog<DialogOaMelleLiaTypeRecycBinding> {

    /**
     * This listener is bound to the dialog layout in the constructor and again in bindListener, so
     * either path leaves it set.
     */
    public OAMelleLiaTypeDialogVM.Listener listener;

    /**
     * onBindItem hands this same instance to every row binding, so all rows report to one
     * listener.
     */
    public OAMelleLiaTypeDialogItemVM.Listener itemListener;

    public MelleLiaTypeDialog(Context context, OAMelleLiaTypeDialogVM.Listener listener, OAMelleLiaTypeDialogItemVM.Listener itemListener) {
        super(context, Gravity.BOTTOM, true, true);
        this.listener = listener;
        this.itemListener = itemListener;
        // This relies on the base constructor having already created the binding, since it is used
        // straight after super returns.
        binding.setListener(listener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_oa_safety_patrol_type_recyc;
    }

    @Override
    public void bindListener() {
        binding.setListener(listener);
    }

    /**
     * The view model is created in initViewModel and stays null until that hook has run.
     */
    public OAMelleLiaTypeDialogVM vm;
    // The same view model under the name the patrol rows use
    public OAMelleLiaTypeDialogVM viewModel;

    @Override
    public void initViewModel() {
        vm = new OAMelleLiaTypeDialogVM();
        // Both fields must point at one instance; reassigning only one would leave the dialog
        // binding and the row code on different view models.
        viewModel = vm;
        binding.setVm(vm);
    }

    public BaseBindAdapter<OAMelleLiaTypeDialogItemVM> adapter;

    @Override
    public void initView() {
        ViewGroup.LayoutParams layoutParams = binding.layoutRoot.getLayoutParams();
        // Setting the width from ScreenUtils.screenWidth makes the bottom dialog span the whole
        // screen instead of wrapping its content.
        layoutParams.width = ScreenUtils.screenWidth;
        binding.layoutRoot.setLayoutParams(layoutParams);
        // The window root gets a transparent background, so only the layout's own drawing shows
        // around the list.
        binding.layoutRoot.getRootView().setBackgroundResource(R.drawable.transparent);

        adapter = new BaseBindAdapter<OAMelleLiaTypeDialogItemVM>() {
            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.dialog_oa_safety_patrol_type_item;
            }

            @Override
            public void onBindItem(BaseBindViewHolder holder, OAMelleLiaTypeDialogItemVM vm) {
                ViewDataBinding bd = holder.binding;
                // A row whose binding is of another type is left without a listener or view model.
                if (bd instanceof DialogOaMelleLiaTypeItemBinding) {
                    ((DialogOaMelleLiaTypeItemBinding) bd).setListener(itemListener);
                    ((DialogOaMelleLiaTypeItemBinding) bd).setVm(vm);
                }
            }
        };

        binding.recyclerView.setAdapter(adapter);

    }


    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public void initData() {

    }
}
