package localserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

/**
 * area exam-learning: the local server's answers for exams and learning, from data.json's
 * "practices" and "learningEntrance".
 */
final class ExamServer {
    private ExamServer() {
    }

    static boolean answers(String path) {
        return path.equals("practice/query_practice") || path.equals("learning/jilin/queryEntry");
    }

    static JsonNode answer(LocalServer server, String path, JsonNode request) {
        if (path.equals("learning/jilin/queryEntry")) return server.data.path("learningEntrance");
        // practice/query_practice: the practices holding every requested tag, of the skill when named
        ArrayNode matched = JsonNodeFactory.instance.arrayNode();
        for (JsonNode practice : server.data.path("practices")) {
            if (request.has("skillPositionId") && !practice.path("skillPositionId").asText().equals(request.path("skillPositionId").asText())) continue;
            boolean all = true;
            for (JsonNode tag : request.path("practiceTagNames")) {
                boolean found = false;
                for (JsonNode own : practice.path("practiceTagNames")) found |= own.asText().equals(tag.asText());
                all &= found;
            }
            if (all) matched.add(practice);
        }
        return LocalServer.page(matched, request);
    }
}
