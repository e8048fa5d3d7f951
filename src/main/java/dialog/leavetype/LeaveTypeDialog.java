/*
 * Shows a full-width dialog anchored at the bottom that lists leave types in a RecyclerView. Each
 * row is bound to an OALeaveTypeDialogItemVM and to the one shared item listener. applyLayout
 * creates the adapter and showLeaveTypes fills it, so showLeaveTypes must run after applyLayout,
 * or adapter is still null. The type that was chosen earlier is marked by setting scale to true on
 * its row.
 */
package dialog.leavetype;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.data.model.LeaveTypeDTO;
import com.calvera.oa.hainan.databinding.DialogOaLeaveTypeItemBinding;
import com.calvera.oa.hainan.databinding.DialogOaLeaveTypeRecycBinding;
import com.calvera.oa.hainan.ui.dialog.leavetype.OALeaveTypeDialogItemVM;
import com.calvera.oa.hainan.ui.dialog.leavetype.OALeaveTypeDialogVM;

import app.core.base.utils.ScreenUtils;
import app.core.widget.dialog.base.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class LeaveTypeDialog extends BaseDialog<DialogOaLeaveTypeRecycBinding> {

    public OALeaveTypeDialogVM vm;
    public OALeaveTypeDialogVM.LeaveTypeDialogListener listener;
    public BaseBindAdapter<OALeaveTypeDialogItemVM> adapter;
    public OALeaveTypeDialogItemVM.LeaveTypeItemListener itemListener;

    public LeaveTypeDialog(Context context,
                           OALeaveTypeDialogVM.LeaveTypeDialogListener listener,
                           OALeaveTypeDialogItemVM.LeaveTypeItemListener itemListener) {
        super(context, Gravity.BOTTOM, true, true);
        this.listener = listener;
        this.itemListener = itemListener;
        binding.setListener(listener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_oa_leave_type_recyc;
    }

    @Override
    public void bindListener() {
        binding.setListener(listener);
    }

    @Override
    public void initViewModel() {
        vm = new OALeaveTypeDialogVM();
        binding.setModel(vm);
    }

    @Override
    public void applyLayout() {
        //调整大小
        ViewGroup.LayoutParams params = binding.container.getLayoutParams();
        params.width = ScreenUtils.screenWidth;
        binding.container.setLayoutParams(params);
        binding.container.getRootView().setBackgroundResource(R.drawable.transparent);

        // The adapter is built here rather than in a field initializer, so it only exists once the
        // layout has been applied.
        adapter = new BaseBindAdapter<OALeaveTypeDialogItemVM>() {
            @Override
            public int getItemLayoutId(int vT) {
                return R.layout.dialog_oa_leave_type_item;
            }

            @Override
            public void bindItem(BaseBindViewHolder h, OALeaveTypeDialogItemVM viewModel) {
                // The instanceof check leaves a row unbound if its binding has some other type,
                // which avoids a ClassCastException.
                if (h.binding instanceof DialogOaLeaveTypeItemBinding) {
                    DialogOaLeaveTypeItemBinding binding = (DialogOaLeaveTypeItemBinding) h.binding;
                    binding.setListener(itemListener);
                    binding.setModel(viewModel);
                }
            }
        };
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Builds one row per DTO, in list order, and replaces the adapter's data. A null list returns
     * early and keeps the current rows; an empty list clears them.
     */
    public void showLeaveTypes(List<LeaveTypeDTO> leaveTypeDTOS, String selectUid) {
        if (leaveTypeDTOS == null) {
            return;
        }
        ArrayList<OALeaveTypeDialogItemVM> itemVMS = new ArrayList<>();
        for (int i = 0; i < leaveTypeDTOS.size(); i++) {
            // Each row gets a copy of the DTO with only content and id carried over, so setting
            // scale never changes the caller's list.
            LeaveTypeDTO dto = new LeaveTypeDTO();
            dto.setContent(leaveTypeDTOS.get(i).getContent());
            dto.setId(leaveTypeDTOS.get(i).getId());
            //是否是原有选择的
            String dtoUid = leaveTypeDTOS.get(i).getId();
            // When the id is null or empty, the content is used as the key. For example, id ""
            // with content "Sick" and selectUid "Sick" marks that row.
            if (TextUtils.isEmpty(dtoUid)) {//id为空时内容是uid
                dtoUid = leaveTypeDTOS.get(i).getContent();
            }

            // TextUtils.equals returns true when both values are null, so a row with no id or
            // content matches a null selectUid. If several rows share the key, all of them are
            // marked.
            if (TextUtils.equals(dtoUid, selectUid)) {
                dto.setScale(true);
            } else {
                dto.setScale(false);
            }

            itemVMS.add(new OALeaveTypeDialogItemVM(dto));
        }

        adapter.setData(itemVMS);
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public boolean isCancelable() {
        return false;
    }
}
