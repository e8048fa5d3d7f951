package localserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;

/**
 * The local server's answers for the paper check (data key "paperChecks"): the signed-in user's
 * results, and one of them with its items.
 */
final class PaperServer {
    private PaperServer() {
    }

    static boolean answers(String path) {
        return path.startsWith("paperCheck/result/");
    }

    static JsonNode answer(LocalServer server, String path, JsonNode request) throws LocalServer.ServerException {
        if (server.sessionUserId == null) throw new LocalServer.ServerException("511", "请先登录");
        ArrayNode mine = server.data.arrayNode();
        for (JsonNode result : server.data.path("paperChecks")) {
            if (result.path("userId").asText().equals(server.sessionUserId)) mine.add(result);
        }
        switch (path) {
            case "paperCheck/result/query":
                return mine;
            case "paperCheck/result/queryDetail":
                for (JsonNode result : mine) {
                    if (result.path("id").asText().equals(request.path("id").asText())) return result;
                }
                throw new LocalServer.ServerException("404", "检测结果不存在");
            default:
                throw new LocalServer.ServerException("404", "no such request: " + path);
        }
    }
}
