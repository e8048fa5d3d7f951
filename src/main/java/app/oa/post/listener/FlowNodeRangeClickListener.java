/*
 * On tap, loads the staff for one flow-node range on the next-point screen. The tapped view's tag
 * holds a FlowNodeDTOInner whose parameter is the range. The range, the screen's audit id and its
 * current flow node id are posted as a FlowNodeRangeStaffQO to the range-staff endpoint. The reply
 * is parsed by SignChiefVoListParser and delivered to a new FlowNodeStaffObserver bound to the
 * activity.
 */
package app.oa.post.listener;

import android.view.View;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.oa.hainan.data.model.FlowNodeDTOInner;
import com.calvera.oa.hainan.data.model.FlowNodeRangeStaffQO;
import com.calvera.oa.hainan.ui.OAPostDocNextPointActivity;

import app.oa.api.SignChiefVoListParser;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class FlowNodeRangeClickListener implements View.OnClickListener
{
    private final OAPostDocNextPointActivity activity;

    public FlowNodeRangeClickListener(OAPostDocNextPointActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        FlowNodeDTOInner inner = (FlowNodeDTOInner) view.getTag();
        // activity.new makes an inner-class instance tied to this activity, and each tap
        // subscribes its own fresh observer.
        OAPostDocNextPointActivity.FlowNodeStaffObserver observer = activity.new FlowNodeStaffObserver();
        String newAuditId = this.activity.vm.auditId.get();
        String currentFlowNode = this.activity.currentFlowNodeId;
        String range = inner.getParameter();
        FlowNodeRangeStaffQO qo = new FlowNodeRangeStaffQO();
        qo.setNewAuditId(newAuditId);
        qo.setCurrentFlowNodeId(currentFlowNode);
        qo.setRange(range);
        // observeOn sits after map, so parsing runs on the thread the network observable emits on,
        // and only the observer's callbacks move to the main thread.
        PostEngine.getNetPOSTResultObservable("/oa/flowNode/rangeStaff/v2", qo).map(new SignChiefVoListParser())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
}
