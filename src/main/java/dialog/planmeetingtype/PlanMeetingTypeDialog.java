/*
 * Shows a full-width dialog anchored at the bottom that lists plan meeting types in a
 * RecyclerView. Each row is bound to an OAPlanMeetingTypeDialogItemVM and to one shared item
 * listener. The base dialog runs the hooks, and applyLayout creates the adapter that callers then
 * fill through the public adapter field.
 */
package dialog.planmeetingtype;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.databinding.DialogOaPlanMeetingTypeItemBinding;
import com.calvera.oa.hainan.databinding.DialogOaPlanMeetingTypeRecycBinding;
import com.calvera.oa.hainan.ui.dialog.planmeetingtype.OAPlanMeetingTypeDialogItemVM;
import com.calvera.oa.hainan.ui.dialog.planmeetingtype.OAPlanMeetingTypeDialogVM;

import app.core.base.utils.ScreenUtils;
import app.core.widget.dialog.base.BaseDialog;

public class PlanMeetingTypeDialog extends BaseDialog<DialogOaPlanMeetingTypeRecycBinding> {

    public OAPlanMeetingTypeDialogVM vm;
    public OAPlanMeetingTypeDialogVM.PlanMeetingTypeDialogListener listener;
    public BaseBindAdapter<OAPlanMeetingTypeDialogItemVM> adapter;
    public OAPlanMeetingTypeDialogItemVM.PlanMeetingTypeItemListener itemListener;

    public PlanMeetingTypeDialog(Context context,
                                 OAPlanMeetingTypeDialogVM.PlanMeetingTypeDialogListener listener,
                                 OAPlanMeetingTypeDialogItemVM.PlanMeetingTypeItemListener itemListener) {
        super(context, Gravity.BOTTOM, true, true);
        this.listener = listener;
        this.itemListener = itemListener;
        // The listener is set on the binding here and again in bindListener. If the base
        // constructor calls bindListener before this.listener is assigned, this call sets the real
        // listener afterwards.
        binding.setListener(listener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_oa_plan_meeting_type_recyc;
    }

    @Override
    public void bindListener() {
        binding.setListener(listener);
    }

    @Override
    public void initViewModel() {
        vm = new OAPlanMeetingTypeDialogVM();
        // Each time the base class runs this hook, a new view model is created and bound,
        // replacing any earlier one.
        binding.setModel(vm);
    }

    @Override
    public void applyLayout() {
        //调整大小
        ViewGroup.LayoutParams params = binding.container.getLayoutParams();
        // The container is set to the full screen width in pixels, as read from ScreenUtils.
        params.width = ScreenUtils.screenWidth;
        binding.container.setLayoutParams(params);
        binding.container.getRootView().setBackgroundResource(R.drawable.transparent);

        // Until this runs, adapter is null, so data can only be set after the layout has been
        // applied.
        adapter = new BaseBindAdapter<OAPlanMeetingTypeDialogItemVM>() {
            @Override
            public int getItemLayoutId(int vT) {
                return R.layout.dialog_oa_plan_meeting_type_item;
            }

            @Override
            public void bindItem(BaseBindViewHolder h, OAPlanMeetingTypeDialogItemVM viewModel) {
                // The type check keeps a row with a different binding class from being cast, so
                // that row is simply left unbound.
                if (h.binding instanceof DialogOaPlanMeetingTypeItemBinding) {
                    DialogOaPlanMeetingTypeItemBinding binding = (DialogOaPlanMeetingTypeItemBinding) h.binding;
                    binding.setListener(itemListener);
                    binding.setModel(viewModel);
                }
            }
        };
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public boolean isCancelable() {
        // Returns false, so the base class handles this dialog as not cancelable.
        return false;
    }
}
