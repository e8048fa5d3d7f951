package localserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The local server's answers for the Yancheng OA (data under "oaYancheng"): the permission check,
 * the to-do, done and started documents (counts, pages, details), the audit actions, the next
 * flow nodes with their persons, and the opinion templates.
 */
final class YanchengOaServer {
    private static final JsonNodeFactory JSON = JsonNodeFactory.instance;

    private YanchengOaServer() {
    }

    static boolean handles(String path) {
        return path.startsWith("yc/");
    }

    static JsonNode answer(LocalServer server, String path, JsonNode request) throws LocalServer.ServerException {
        ObjectNode oa = (ObjectNode) server.data.get("oaYancheng");
        switch (path) {
            case "yc/audit/check":
                if (!oa.path("permitted").asBoolean()) throw new LocalServer.ServerException("403", "您没有OA系统的使用权限");
                return JSON.objectNode();
            case "yc/audit/need/query":
                return query(oa, "need_to_done", request);
            case "yc/audit/already/query":
                return query(oa, "already_done", request);
            case "yc/audit/launch/query":
                return query(oa, "start_my", request);
            case "yc/audit/draft":
            case "yc/audit/receive":
            case "yc/audit/reject":
            case "yc/audit/archive":
            case "yc/audit/rollback":
                return audit(oa, path.substring("yc/audit/".length()), request);
            case "yc/flowNode/getNextNodes":
                document(oa, request.path("auditId").asText());
                return oa.get("flowNodes");
            case "yc/flowNode/getPersons": {
                for (JsonNode node : oa.path("flowNodes")) {
                    if (node.path("flowNodeId").asText().equals(request.path("flowNodeId").asText())) {
                        ObjectNode persons = JSON.objectNode();
                        persons.set("defaultExecutePerson", node.get("persons"));
                        return persons;
                    }
                }
                throw new LocalServer.ServerException("404", "流程节点不存在");
            }
            case "yc/audit/getRemark": {
                ArrayNode templates = JSON.arrayNode();
                for (JsonNode template : oa.path("remarkTemplates")) {
                    if (template.path("businessType").asText().equals(request.path("businessType").asText())) templates.add(template);
                }
                return templates;
            }
            default:
                throw new LocalServer.ServerException("404", "no such request: " + path);
        }
    }

    /**
     * The documents in the state: their counts per business type, one by id, or a page of those of
     * the business type whose title holds the keyword and that were created within the dates (sent
     * as time stamps).
     */
    private static JsonNode query(ObjectNode oa, String state, JsonNode request) throws LocalServer.ServerException {
        String resultType = request.path("resultType").asText();
        String businessType = request.path("businessType").asText("");
        if (resultType.equals("unique")) {
            ObjectNode document = document(oa, request.path("id").asText());
            if (!document.path("state").asText().equals(state)) throw new LocalServer.ServerException("404", "公文不存在");
            return document;
        }
        if (resultType.equals("count")) {
            ArrayNode counts = JSON.arrayNode();
            for (String type : new String[]{"receive", "draft"}) {
                if (!businessType.isEmpty() && !businessType.equals(type)) continue;
                int count = 0;
                for (JsonNode item : oa.path("documents")) {
                    if (item.path("state").asText().equals(state) && item.path("businessType").asText().equals(type)) count++;
                }
                counts.addObject().put("businessType", type).put("count", count);
            }
            return counts;
        }
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        String from = request.hasNonNull("gtCreateDate") ? day.format(new Date(request.path("gtCreateDate").asLong())) : "";
        String to = request.hasNonNull("ltCreateDate") ? day.format(new Date(request.path("ltCreateDate").asLong())) : "";
        String title = request.path("title").asText("");
        ArrayNode matched = JSON.arrayNode();
        for (JsonNode item : oa.path("documents")) {
            String date = item.path("createDate").asText();
            if (item.path("state").asText().equals(state) && item.path("businessType").asText().equals(businessType)
                    && item.path("title").asText().contains(title)
                    && (from.isEmpty() || date.compareTo(from) >= 0) && (to.isEmpty() || date.compareTo(to) <= 0)) {
                matched.add(item);
            }
        }
        return LocalServer.page(matched, request);
    }

    /**
     * An action on a to-do document: submitting (draft, receive) needs an opinion, and handlers when
     * a next node is named; reject and archive need an opinion. The document then leaves the to-do
     * list.
     */
    private static JsonNode audit(ObjectNode oa, String action, JsonNode request) throws LocalServer.ServerException {
        ObjectNode document = document(oa, request.path("id").asText());
        if (!document.path("state").asText().equals("need_to_done")) throw new LocalServer.ServerException("400", "该公文已办理");
        boolean submit = action.equals("draft") || action.equals("receive");
        String opinion = request.path(submit ? "remark" : "opinion").asText("").trim();
        if (!action.equals("rollback") && opinion.isEmpty()) throw new LocalServer.ServerException("400", "请填写意见");
        if (submit && request.hasNonNull("flowNodeId") && request.path("executePersonIds").asText("").isEmpty()) {
            throw new LocalServer.ServerException("400", "请选择下一办理人");
        }
        document.put("state", action.equals("rollback") ? "rolled_back" : "already_done");
        document.put("action", action);
        document.put("opinion", opinion);
        if (submit) {
            document.set("flowNodeId", request.path("flowNodeId"));
            document.set("executePersonIds", request.path("executePersonIds"));
        }
        return JSON.objectNode();
    }

    private static ObjectNode document(ObjectNode oa, String id) throws LocalServer.ServerException {
        for (JsonNode item : oa.path("documents")) {
            if (item.path("id").asText().equals(id)) return (ObjectNode) item;
        }
        throw new LocalServer.ServerException("404", "公文不存在");
    }
}
