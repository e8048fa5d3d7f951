package localserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * The local server's answers for the member area: the association's membership (data key
 * "membership"), the form configs and lists the forms pick from ("memberCommon") and Valrerix
 * credit projects ("valrerix").
 */
final class MemberServer {
    private MemberServer() {
    }

    static boolean answers(String path) {
        return (path.startsWith("member/") && !path.equals("member/createUrl")) || path.startsWith("thirdValrerix") || path.startsWith("thirdPlantform/valrerix/")
                || path.equals("common/query/authField") || path.equals("dictionaryGeneral/query") || path.equals("nation/query")
                || path.equals("common/medical_worker_profession/query_list") || path.equals("medical_worker/title/query")
                || path.equals("common/doctor_major_type/query_list") || path.equals("medical_branch_apply_record/getBranchNameSelectValue");
    }

    static JsonNode answer(LocalServer server, String path, JsonNode request) throws LocalServer.ServerException {
        ObjectNode membership = server.data.with("membership");
        // 字典、职业、职称等各表单共用的数据
        JsonNode common = server.data.path("memberCommon");
        switch (path) {
            case "member/config/query":
                return membership.path("config");
            case "member/entry/count":
                return membership.path("entryCounts");
            case "member/role/check":
                return membership.objectNode().put("check", membership.path("medicalWorker").asBoolean());
            case "member/apply/record": {
                if (!membership.has("applyRecord")) return membership.objectNode().put("status", "not_apply");
                ObjectNode record = (ObjectNode) membership.get("applyRecord");
                // 会费付清即入会
                ObjectNode order = findOrNull(server.data.path("payOrders"), "id", record.path("orderId").asText());
                if (order != null && order.path("status").asText().equals("paid")) record.put("status", "approved");
                return record;
            }
            case "member/branch/query":
                return membership.path("branch");
            case "member/apply/info":
                return membership.has("applyInfo") ? membership.get("applyInfo") : membership.objectNode().put("status", "not_apply");
            case "member/apply/branch":
                return membership.path("memberBranch");
            case "member/apply/submit": {
                ObjectNode info = ((ObjectNode) request).deepCopy().put("status", "wait");
                // 保存的申请：单位以 hospitalId 给出，日期为 yyyy-MM-dd HH:mm:ss
                if (request.has("unitId")) info.set("hospitalId", request.get("unitId"));
                for (String date : new String[]{"birthday", "graduationDate", "joinDate"}) {
                    if (request.path(date).isNumber()) {
                        info.put(date, new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(request.path(date).asLong())));
                    }
                }
                membership.set("applyInfo", info);
                membership.putObject("applyRecord").put("id", "a1").put("status", "wait").put("statusDescribe", "审核中")
                        .put("medicalNameAndMobile", membership.path("memberBranch").path("contact").asText());
                return membership.textNode("a1");
            }
            case "member/apply/areas":
                return membership.path("belongAreas");
            case "member/apply/payment_periods":
                return membership.path("paymentPeriods");
            case "member/apply/specialty_branches":
                return membership.path("specialtyBranches");
            case "member/apply/order/create": {
                JsonNode record0 = membership.path("applyRecord");
                if (!record0.path("id").asText().equals(request.path("applyId").asText())) {
                    throw new LocalServer.ServerException("404", "申请不存在");
                }
                ObjectNode record = (ObjectNode) record0;
                ObjectNode order = PayServer.createOrder(server.data, "会费", record.path("chargeMoney").asDouble(), 0, "alipay", "wxpay");
                record.put("orderId", order.path("id").asText());
                return order;
            }
            case "member/certificate/query": {
                ArrayNode matched = membership.arrayNode();
                for (JsonNode certificate : membership.path("certificates")) {
                    if (certificate.path("type").asText().equals(request.path("type").asText())) matched.add(certificate);
                }
                return matched;
            }
            case "common/query/authField":
                return common.path("authFields").path(request.path("type").asText());
            case "dictionaryGeneral/query": {
                ArrayNode matched = membership.arrayNode();
                for (JsonNode item : common.path("dictionary")) {
                    if (item.path("type").asText().equals(request.path("type").asText())) matched.add(item);
                }
                return matched;
            }
            case "nation/query":
                return common.path("nations");
            case "common/medical_worker_profession/query_list":
                return common.path("professions");
            case "medical_worker/title/query":
                return common.path("titles");
            case "common/doctor_major_type/query_list":
                return common.path("doctorMajorTypes");
            case "medical_branch_apply_record/getBranchNameSelectValue":
                return membership.path("subCommittees");
            default:
        }
        ObjectNode valrerix = server.data.with("valrerix");
        ArrayNode records = valrerix.withArray("records");
        switch (path) {
            case "thirdValrerixProject/query": {
                if ("unique".equals(request.path("resultType").asText())) {
                    ObjectNode project = find(valrerix.path("projects"), "id", request.path("id").asText());
                    ObjectNode detail = project.deepCopy();
                    // 已申请的项目可以开始学习，否则可申请学分
                    boolean applied = findOrNull(records, "projectId", project.path("id").asText()) != null;
                    detail.put("statusTxt", applied ? "已申请" : "");
                    detail.putObject("button").put("buttonName", applied ? "开始学习" : "申请学分")
                            .put("clickType", "click").put("buttonType", applied ? "goToLearning" : "apply");
                    return detail;
                }
                ArrayNode matched = valrerix.arrayNode();
                for (JsonNode project : valrerix.path("projects")) {
                    if (project.path("projectName").asText().contains(request.path("projectName").asText(""))) matched.add(project);
                }
                return LocalServer.page(matched, request);
            }
            case "thirdValrerixProject/apply": {
                ObjectNode project = find(valrerix.path("projects"), "id", request.path("projectId").asText());
                records.addObject().put("id", "r" + (records.size() + 1)).put("projectId", project.path("id").asText())
                        .put("projectName", project.path("projectName").asText()).put("scoreType", project.path("scoreType").asText())
                        .put("score", project.path("score").asText()).put("effectiveDate", project.path("endDate").asText())
                        .put("status", "not_learn");
                return null;
            }
            case "thirdValrerixApplyRecord/query":
                return LocalServer.page(records, request);
            case "thirdPlantform/valrerix/checkIdCard":
                return valrerix.path("status");
            case "thirdPlantform/valrerix/getCardInfo": {
                ObjectNode project = find(valrerix.path("projects"), "id", request.path("courseId").asText());
                ObjectNode page = valrerix.objectNode().put("projectName", project.path("projectName").asText());
                page.set("cardInfos", valrerix.path("cards"));
                boolean worker = false;
                for (JsonNode idCard : valrerix.path("medicalWorkerIdCards")) worker |= idCard.asText().equals(request.path("idCard").asText());
                if (!worker) page.put("errorCode", "not_medical_worker").put("msg", "您还不是医务人员，请认证为医务人员后再试。");
                return page;
            }
            case "thirdPlantform/valrerix/order/create": {
                ObjectNode card = find(valrerix.path("cards"), "id", request.path("productId").asText());
                return PayServer.createOrder(server.data, card.path("cardName").asText(), card.path("cardPrice").asDouble(), 0, "alipay", "wxpay");
            }
            default:
                throw new LocalServer.ServerException("404", "no such request: " + path);
        }
    }

    static ObjectNode find(JsonNode items, String field, String value) throws LocalServer.ServerException {
        ObjectNode found = findOrNull(items, field, value);
        if (found == null) throw new LocalServer.ServerException("404", "数据不存在");
        return found;
    }

    static ObjectNode findOrNull(JsonNode items, String field, String value) {
        for (JsonNode item : items) {
            if (item.path(field).asText().equals(value)) return (ObjectNode) item;
        }
        return null;
    }
}
