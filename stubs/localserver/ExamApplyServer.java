package localserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.BooleanNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * area exam-learning, exam applications and learning credits: the local server's answers for
 * the user's qualification-exam registrations, from data.json's "qualificationExaminations",
 * and for applying for a learning's credits (its "learningSchedules" entry). Step 2 of an exam
 * application: the lists to pick from ("examinationMajors", "examinationCategories",
 * "examinations" by level) and the submit, kept in "qualificationExaminations".
 */
final class ExamApplyServer {
    private ExamApplyServer() {
    }

    static boolean answers(String path) {
        return path.startsWith("qualificationExamination/") || path.equals("learning/applyPoint");
    }

    static JsonNode answer(LocalServer server, String path, JsonNode request) throws LocalServer.ServerException {
        if (path.equals("learning/applyPoint")) {
            // only a finished learning's credits can be applied for (the command names the learning alone)
            for (JsonNode schedule : server.data.path("learningSchedules")) {
                if (schedule.path("learningId").asText().equals(request.path("learningId").asText())) {
                    if (!schedule.path("finish").asBoolean()) throw new LocalServer.ServerException("400", "尚未学完，不能申请学分");
                    ((ObjectNode) schedule).put("applyPoint", true);
                    return BooleanNode.TRUE;
                }
            }
            throw new LocalServer.ServerException("404", "没有学习记录");
        }
        switch (path) {
            case "qualificationExamination/queryExaminationMajor":
                return server.data.path("examinationMajors");
            case "qualificationExamination/queryExaminationCategory":
                return server.data.path("examinationCategories");
            case "qualificationExamination/queryExamination": {
                ArrayNode found = server.data.arrayNode();
                for (JsonNode item : server.data.path("examinations")) {
                    if (item.path("level").asText().equals(request.path("level").asText())) found.add(item);
                }
                return found;
            }
            case "qualificationExamination/submitExamination": {
                // the command names no user; the registration waits for review under a new id
                ArrayNode all = (ArrayNode) server.data.path("qualificationExaminations");
                ObjectNode created = ((ObjectNode) request.deepCopy()).put("id", "qe" + (all.size() + 1)).put("status", "等待审核");
                all.add(created);
                return server.data.textNode(created.path("id").asText());
            }
            default:
                break;
        }
        ObjectNode registration = null;
        for (JsonNode item : server.data.path("qualificationExaminations")) {
            if (item.path("id").asText().equals(request.path("id").asText())) registration = (ObjectNode) item;
        }
        switch (path) {
            case "qualificationExamination/queryDetail":
                // the user's own registration only
                if (registration == null || registration.has("userId") && !registration.path("userId").asText().equals(request.path("userId").asText())) {
                    throw new LocalServer.ServerException("404", "报名不存在");
                }
                return registration;
            case "qualificationExamination/cancel":
                // only a registration still waiting for review can be withdrawn
                if (registration == null) throw new LocalServer.ServerException("404", "报名不存在");
                if (!"等待审核".equals(registration.path("status").asText())) throw new LocalServer.ServerException("400", "报名已审核，不能撤销");
                registration.put("status", "已撤销");
                return BooleanNode.TRUE;
            default:
                throw new LocalServer.ServerException("404", "no such request: " + path);
        }
    }
}
