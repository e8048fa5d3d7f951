package localserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.BooleanNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * Exam applications and learning credits: the local server's answers for
 * the user's qualification-exam registrations, from data.json's "qualificationExaminations",
 * and for applying for a learning's credits (its "learningSchedules" entry). Step 2 of an exam
 * application: the lists to pick from ("examinationMajors", "examinationCategories",
 * "examinations" by level) and the submit, kept in "qualificationExaminations". The review of
 * applications to learnings that need one ("learningReviews").
 */
final class ExamApplyServer {
    private ExamApplyServer() {
    }

    static boolean answers(String path) {
        return path.startsWith("qualificationExamination/") || path.equals("learning/applyPoint") || path.startsWith("learning/review/");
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
        if (path.startsWith("learning/review/")) return review(server, path, request);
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
                // the signed-in user's registration, with the user's name, waits for review under a new id
                ArrayNode all = (ArrayNode) server.data.path("qualificationExaminations");
                ObjectNode created = ((ObjectNode) request.deepCopy()).put("id", "qe" + (all.size() + 1)).put("status", "等待审核").put("userId", server.sessionUserId);
                for (JsonNode account : server.data.path("accounts")) {
                    if (account.path("id").asText().equals(server.sessionUserId)) created.set("name", account.path("name"));
                }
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

    /**
     * A user's review of one learning: its status and records (newest first); applying is refused
     * while one waits or once approved, undoing only while one waits.
     */
    private static JsonNode review(LocalServer server, String path, JsonNode request) throws LocalServer.ServerException {
        String userId = request.path("userId").asText();
        ObjectNode review = null;
        for (JsonNode item : server.data.withArray("learningReviews")) {
            if (item.path("learningId").asText().equals(request.path("learningId").asText()) && item.path("userId").asText().equals(userId)) {
                review = (ObjectNode) item;
            }
        }
        if (review == null) {
            review = server.data.withArray("learningReviews").addObject().put("learningId", request.path("learningId").asText()).put("userId", userId);
            review.putArray("records");
        }
        String status = review.path("status").asText();
        switch (path) {
            case "learning/review/applyInfo": {
                ObjectNode info = review.deepCopy();
                ArrayNode rows = info.putArray("confirmData");
                for (JsonNode account : server.data.path("accounts")) {
                    if (account.path("id").asText().equals(userId)) {
                        rows.addObject().put("name", "姓名").put("detail", account.path("name").asText());
                        rows.addObject().put("name", "手机号").put("detail", account.path("mobile").asText());
                    }
                }
                return info;
            }
            case "learning/review/apply":
                if (status.equals("wait") || status.equals("approved")) throw new LocalServer.ServerException("400", "申请已提交，不能重复申请");
                review.put("status", "wait");
                ((ArrayNode) review.path("records")).insertObject(0).put("createDate", System.currentTimeMillis()).put("status", "wait").put("statusText", "待审核");
                return BooleanNode.TRUE;
            case "learning/review/undoApply":
                if (!status.equals("wait")) throw new LocalServer.ServerException("400", "没有待审核的申请");
                review.remove("status");
                ((ArrayNode) review.path("records")).insertObject(0).put("createDate", System.currentTimeMillis()).put("status", "undo").put("statusText", "已撤销");
                return BooleanNode.TRUE;
            default:
                throw new LocalServer.ServerException("404", "no such request: " + path);
        }
    }
}
