/*
 * Routes taps on the detail screen's menu entries to the matching follow-up screen. The tapped
 * view's tag holds an OAMenuDTO: its key picks a branch, and its menu name becomes the title
 * passed on, except where a branch sets a fixed title. Each branch reads current state from the
 * activity's detailVm and puts it in Intent extras, lists and models as JSON strings, so the
 * target screen rebuilds its data from the Intent. chooseNext and documentNumber start their
 * screens for a result, and remark and result pass a request code to
 * OAPostDocOpinionActivity.start.
 */
package app.oa.post.listener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableList;

import com.calvera.oa.hainan.data.model.AuditBaseInfo;
import com.calvera.oa.hainan.data.model.FlowNodeDTO;
import com.calvera.oa.hainan.data.model.HistoryAuditRecords;
import com.calvera.oa.hainan.data.model.entity.OAMenuDTO;
import com.calvera.oa.hainan.ui.OAPostDocDetailActivity;
import com.calvera.oa.hainan.ui.OAPostDocGetNumberActivity;
import com.calvera.oa.hainan.ui.OAPostDocInfoActivity;
import com.calvera.oa.hainan.ui.OAPostDocNextPointActivity;
import com.calvera.oa.hainan.ui.OAPostDocOpinionActivity;
import com.calvera.oa.hainan.ui.OAPostDocProcessActivity;
import com.calvera.oa.hainan.vm.OAPostDocDetailVm;
import com.calvera.oa.hainan.vm.OAPostDocItemNextPointVm;

import app.core.base.util.json.JsonUtils;
import oa.hainan.convert.OAPostDocConverter;

import java.lang.ref.SoftReference;
import java.util.List;

public class DocDetailClickListener implements View.OnClickListener {

    private final OAPostDocDetailActivity activity;

    public DocDetailClickListener(OAPostDocDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The tag must be an OAMenuDTO; another type throws ClassCastException, and a null tag
        // makes the next line throw.
        OAMenuDTO oaMenuDTO = (OAMenuDTO) view.getTag();
        String title = oaMenuDTO.getMenuName();
        OAPostDocDetailVm vm = activity.detailVm;
        // A switch on a null String key throws NullPointerException, and keys matching no case do
        // nothing.
        switch (oaMenuDTO.getKey()) {
            case "baseInfo": {
                AuditBaseInfo baseInfo = vm.auditBaseInfo;
                boolean isPost = vm.isPost.get();
                SoftReference<Context> reference = new SoftReference<>(activity);
                Intent intent = new Intent(reference.get(), OAPostDocInfoActivity.class);
                // The base info goes over as JSON, so the target screen must parse the same JSON
                // shape.
                intent.putExtra("DATA_AUDIT_BASE_INFO", JsonUtils.toJson(baseInfo));
                intent.putExtra("DATA_IS_POST", isPost);
                intent.putExtra("DATA_TITLE", title);
                reference.get().startActivity(intent);
                break;
            }
            case "historyAuditRemark": {
                // Only a menu name exactly equal to the first constant keeps that title; any other
                // name is replaced by the second constant, so the process screen sees one of just
                // two titles.
                String historyTitle = TextUtils.equals(title, "\u62df\u529e\u610f\u89c1") ?
                        "\u62df\u529e\u610f\u89c1" : "\u5ba1\u6838\u610f\u89c1";
                String auditId = vm.auditId;
                List<HistoryAuditRecords> leaderOpinions = vm.leaderOpinions;
                // Post documents send postCountersignOpinions; all others send
                // defaultCountersignOpinions.
                List<HistoryAuditRecords> countersignOpinions = vm.isPost.get()
                        ? vm.postCountersignOpinions : vm.defaultCountersignOpinions;
                boolean isPost = vm.isPost.get();
                SoftReference<Context> reference = new SoftReference<>(activity);
                Intent intent = new Intent(reference.get(), OAPostDocProcessActivity.class);
                intent.putExtra("DATA_ID", auditId);
                intent.putExtra("DATA_LEADER_OPINIONS", JsonUtils.toJson(leaderOpinions));
                intent.putExtra("DATA_COUNTERSIGN_OPINIONS", JsonUtils.toJson(countersignOpinions));
                intent.putExtra("DATA_ID", auditId);
                intent.putExtra("DATA_IS_POST", isPost);
                intent.putExtra("DATA_TITLE", historyTitle);
                reference.get().startActivity(intent);
                break;
            }
            case "remark":
                // The remark and result branches differ in request code, source text, the flag
                // after isPost, and title: remark keeps the menu name, while result uses a fixed
                // title.
                OAPostDocOpinionActivity.start(
                        activity,
                        8193,
                        vm.remark.get(),
                        vm.isPost.get(),
                        true,
                        null,
                        title);
                break;
            case "result":
                OAPostDocOpinionActivity.start(
                        activity,
                        8194,
                        vm.result.get(),
                        vm.isPost.get(),
                        false,
                        null,
                        "\u5904\u7406\u7ed3\u679c");
                break;
            case "chooseNext": {
                FlowNodeDTO nextFlowNode;
                // A next node is passed only when nextNodeId is set, with its name and person
                // count copied alongside; with no id the extra is null.
                if (vm.nextNodeId != null) {
                    nextFlowNode = new FlowNodeDTO();
                    nextFlowNode.setFlowNodeId(vm.nextNodeId);
                    nextFlowNode.setFlowNodeName(vm.nextNodeName);
                    nextFlowNode.setPersonCount(vm.nextNodePersonCount);
                } else {
                    nextFlowNode = null;
                }
                String auditId = vm.auditId;
                boolean showCounterSign = vm.showCounterSign;
                String currentFlowNodeId = vm.currentFlowNodeId;
                ObservableList<OAPostDocItemNextPointVm> auditors = vm.auditorList;
                ObservableList<OAPostDocItemNextPointVm> handlers = vm.auditorHandlerList;
                boolean isPost = vm.isPost.get();
                boolean canReader = vm.canReader.get();
                boolean canCooperation = vm.canCooperation.get();
                vm.canChooseTransactor.get();
                String chooseNextTip = vm.chooseNextTip.get();
                String organizationType = vm.chooseOrganizationType.get();
                boolean canChooseNext = vm.canChooseNext.get();
                Intent intent = new Intent(activity, OAPostDocNextPointActivity.class);
                intent.putExtra("KEY_AUDIT_ID", auditId);
                intent.putExtra("KEY_SHOW_COUNTER_SIGN", showCounterSign);
                intent.putExtra("CURRENT_FLOWNODE_ID", currentFlowNodeId);
                intent.putExtra("KEY_NEXT_FLOW_NODE", nextFlowNode);
                // The casts pick the String overload of putExtra, so both transactor extras are
                // null strings.
                intent.putExtra("KEY_TRANSACTOR_ID", (String) null);
                intent.putExtra("KEY_TRANSACTOR", (String) null);
                // Both lists go through toSignChiefVOList before JSON, so the next-point screen
                // receives converted items, not view models.
                intent.putExtra("AUDITOR_LIST_STR_KEY", JsonUtils.toJson(OAPostDocConverter.toSignChiefVOList(auditors)));
                intent.putExtra("AUDITOR_HANDLER_LIST_STR_KEY", JsonUtils.toJson(OAPostDocConverter.toSignChiefVOList(handlers)));
                intent.putExtra("DATA_IS_POST", isPost);
                // DATA_IS_READER is always true here, while DATA_CAN_READER carries the view
                // model's canReader flag.
                intent.putExtra("DATA_IS_READER", true);
                intent.putExtra("DATA_CAN_READER", canReader);
                intent.putExtra("DATA_CAN_COOPERATION", canCooperation);
                intent.putExtra("DATA_CAN_CHOOSE_NEXT_TIP", chooseNextTip);
                intent.putExtra("DATA_CAN_CHOOSE_ORGANIZATION_TYPE", organizationType);
                intent.putExtra("DATA_CAN_CHOOSE_NEXT", canChooseNext);
                intent.putExtra("DATA_TITLE", title);
                // The result comes back to the detail activity's onActivityResult under this
                // request code.
                activity.startActivityForResult(intent, 4097);
                break;
            }
            case "documentNumber": {
                String auditId = vm.auditId;
                String docName = vm.docName.get();
                String docYear = vm.docYear.get();
                String docNumber = vm.docNumber.get();
                int docPageNumber = vm.docPageNumber.get();
                SoftReference<Activity> reference = new SoftReference<>(activity);
                Intent intent = new Intent(reference.get(), OAPostDocGetNumberActivity.class);
                intent.putExtra("ID", auditId);
                intent.putExtra("KEY_NAME", docName);
                intent.putExtra("KEY_YEAR", docYear);
                intent.putExtra("KEY_NUMBER", docNumber);
                intent.putExtra("KEY_DOC_PAGE_NUMBER", docPageNumber);
                intent.putExtra("KEY_TITLE", title);
                // This screen reads the id under ID and the other fields under KEY_ names, unlike
                // the DATA_ keys the other branches use.
                reference.get().startActivityForResult(intent, 12289);
                break;
            }
        }

    }
}
