/*
 * Opens the option-picking dialog for one patrol checklist item when its view is tapped. The click
 * stores the target TextView on the fragment's view model and reuses or creates the fragment's
 * MelleLiaTypeDialog. It fills the dialog's title and buttons from the item name, then rebuilds
 * its option list from the item held in the clicked view's tag, marking the option whose key
 * equals the current choice.
 */
package app.mellelia;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.calvera.oa.hainan.data.model.MelleLiaItem;
import com.calvera.oa.hainan.data.model.MelleLiaOption;
import com.calvera.oa.hainan.ui.dialog.mellelia.OAMelleLiaTypeDialogItemVM;
import com.calvera.oa.hainan.ui.securitypatroldetail.OASecurityPatrolDetailFragment;
import com.calvera.oa.hainan.ui.securitypatroldetail.OASecurityPatrolDetailVM;

import oa.hainan.ui.dialog.mellelia.MelleLiaTypeDialog;

import java.util.ArrayList;
import java.util.List;

public class MelleLiaItemClickListener implements View.OnClickListener {
    public final MelleLiaItem item;
    public final TextView view;
    public final OASecurityPatrolDetailFragment fragment;

    public MelleLiaItemClickListener(OASecurityPatrolDetailFragment fragment, MelleLiaItem item, TextView view) {
        this.fragment = fragment;
        this.item = item;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // The options and the current choice come from the view's tag, while the name comes from
        // the item given to the constructor. The tag must hold a MelleLiaItem.
        MelleLiaItem melleLiaItem = (MelleLiaItem) v.getTag();
        String itemName = item.getItemName();
        ((OASecurityPatrolDetailVM) fragment.viewModel).optionTextView = view;
        // An existing dialog is dismissed and reused rather than replaced, so each fragment keeps
        // a single dialog instance.
        Dialog dialog = fragment.typeDialog;
        if (dialog == null) {
            fragment.typeDialog = new MelleLiaTypeDialog(fragment.getContext(), fragment.typeDialogListener, fragment.typeDialogItemListener);
        } else {
            dialog.dismiss();
        }
        fragment.typeDialog.viewModel.cancelText.set("取消");
        fragment.typeDialog.viewModel.title.set("请选择" + itemName);
        fragment.typeDialog.viewModel.confirmText.set("确定");
        fragment.typeDialog.viewModel.itemName.set(itemName);
        MelleLiaTypeDialog typeDialog = fragment.typeDialog;
        List<MelleLiaOption> options = melleLiaItem.getOptions();
        String chooseOption = melleLiaItem.getChooseOption();
        // When there are no options, the adapter keeps its previous data and selectedOption is not
        // reset.
        if (options != null) {
            ArrayList<OAMelleLiaTypeDialogItemVM> list = new ArrayList<>();
            // 先清空选中项,仅在匹配到已选项时再设置
            typeDialog.viewModel.selectedOption.set(null);
            for (int i = 0; i < options.size(); i++) {
                // New option objects carry only the key, so the item's own options are not changed
                // here.
                MelleLiaOption option = new MelleLiaOption();
                option.setOptionKey(options.get(i).getOptionKey());
                // For example, keys A, B and C with chooseOption B scale only B and set
                // selectedOption to B. A choice that matches no key leaves selectedOption null.
                if (TextUtils.equals(options.get(i).getOptionKey(), chooseOption)) {
                    typeDialog.viewModel.selectedOption.set(chooseOption);
                    option.setScale(true);
                } else {
                    option.setScale(false);
                }
                list.add(new OAMelleLiaTypeDialogItemVM(option));
            }
            typeDialog.adapter.setData(list);
        }
        fragment.typeDialog.show();
    }
}
