/*
 * Maps one AuditVO into the OAPostDocItemVm shown as a list row, taking its id, title and draft
 * date, node person name and document status, plus the item's own canAudit flag and type.
 */
package oa.postdoc;

import com.calvera.oa.hainan.data.model.AuditVO;
import com.calvera.oa.hainan.vm.OAPostDocItemVm;

import io.reactivex.functions.Function;

public class PostDocItemMapper implements Function {

    public PostDocItemMapper(PostDocPageMapper postDocPageMapper) {
    }

    @Override
    public Object apply(Object o) throws Exception {
        AuditVO data = (AuditVO) o;
        OAPostDocItemVm vm = new OAPostDocItemVm();
        // A null input still returns an empty row view model rather than null, so callers that
        // cast the result never receive null.
        if (data != null) {
            vm.id = data.getId();
            if (data.getFlowNode() != null) {
                data.getFlowNode().getId();
            }
            if(data.getAuditBaseInfo() != null) {//标题,拟稿时间
                vm.title.set(data.getAuditBaseInfo().getTitle());
                vm.draftDate.set(data.getAuditBaseInfo().getDraftDate());
            }
            if (data.getAuditStatus() != null) {//拟稿人 当前拟稿审核的节点名称
                vm.nodePersonnelName.set(data.getAuditStatus().getNodePersonnelName());
                vm.documentStatus.set(data.getAuditStatus().getDocumentStatus());
            }
            vm.canAudit.set(data.isCanAudit());
            vm.type.set(data.getType());
        }
        return vm;
    }
}
