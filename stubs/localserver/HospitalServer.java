package localserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;

/**
 * The local server's answers for the user area's pickers: organizations by name (data key
 * "organizations") and cities with their province ("cities").
 */
final class HospitalServer {
    private HospitalServer() {
    }

    static boolean answers(String path) {
        return path.equals("organization/query") || path.equals("city/query");
    }

    static JsonNode answer(LocalServer server, String path, JsonNode request) {
        if (path.equals("city/query")) return server.data.path("cities");
        ArrayNode matched = server.data.arrayNode();
        for (JsonNode organization : server.data.path("organizations")) {
            if (organization.path("name").asText().contains(request.path("name").asText())) matched.add(organization);
        }
        return matched;
    }
}
