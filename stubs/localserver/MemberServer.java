package localserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * The local server's answers for the member area: the association's membership (data key
 * "membership") and Valrerix credit projects (data key "valrerix").
 */
final class MemberServer {
    private MemberServer() {
    }

    static boolean answers(String path) {
        return path.startsWith("member/") || path.startsWith("thirdValrerix") || path.startsWith("thirdPlantform/valrerix/");
    }

    static JsonNode answer(LocalServer server, String path, JsonNode request) throws LocalServer.ServerException {
        ObjectNode membership = server.data.with("membership");
        switch (path) {
            case "member/config/query":
                return membership.path("config");
            case "member/entry/count":
                return membership.path("entryCounts");
            case "member/role/check":
                return membership.objectNode().put("check", membership.path("medicalWorker").asBoolean());
            case "member/apply/record":
                return membership.has("applyRecord") ? membership.get("applyRecord") : membership.objectNode().put("status", "not_apply");
            case "member/branch/query":
                return membership.path("branch");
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
