package localserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.BooleanNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * area exam-learning, exam applications: the local server's answers for the user's
 * qualification-exam registrations, from data.json's "qualificationExaminations".
 */
final class ExamApplyServer {
    private ExamApplyServer() {
    }

    static boolean answers(String path) {
        return path.startsWith("qualificationExamination/");
    }

    static JsonNode answer(LocalServer server, String path, JsonNode request) throws LocalServer.ServerException {
        ObjectNode registration = null;
        for (JsonNode item : server.data.path("qualificationExaminations")) {
            if (item.path("id").asText().equals(request.path("id").asText())) registration = (ObjectNode) item;
        }
        switch (path) {
            case "qualificationExamination/queryDetail":
                // the user's own registration only
                if (registration == null || !registration.path("userId").asText().equals(request.path("userId").asText())) {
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
