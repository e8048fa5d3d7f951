/*
 * Runs when the selected flow node on FlowNodeActivity changes. The adapter item whose flow node
 * id equals the view model's selectedFlowNode is marked selected, and every other item is
 * unmarked. Matching reads the selection from the view model, not from the value passed in.
 */
package app.oa.post.listener;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.calvera.oa.hainan.data.model.FlowNodeDTO;
import com.calvera.oa.hainan.ui.FlowNodeActivity;
import com.calvera.oa.hainan.vm.OAFlownodeItemVM;
import com.calvera.oa.hainan.vm.OAFlownodeVM;

public class FlowNodeSelectObserver implements Observer {

    private final FlowNodeActivity.NodeLoadCallback holder;

    public FlowNodeSelectObserver(FlowNodeActivity.NodeLoadCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onChanged(Object s) {
        FlowNodeDTO dto = (FlowNodeDTO) s;

        // 更新数据源状态
        if (holder.outer.adapter.items != null &&
                ((OAFlownodeVM) holder.outer.viewModel).selectedFlowNode.getValue() != null) {
            for (OAFlownodeItemVM itemVM : holder.outer.adapter.items) {
                // TextUtils.equals is null-safe: an item with a null id is unselected unless the
                // selected id is null too.
                if (TextUtils.equals(((OAFlownodeVM) holder.outer.viewModel).selectedFlowNode.getValue().getFlowNodeId(),
                        itemVM.flowNode.getFlowNodeId())) {
                    itemVM.selected.setValue(true);
                } else {
                    itemVM.selected.setValue(false);
                }
            }
        }
    }
}
