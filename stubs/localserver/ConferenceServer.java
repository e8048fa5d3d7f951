package localserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;

import java.util.regex.Pattern;

/**
 * The conference area's answers (conference, credit records, sponsorships, ...), from the data
 * under this area's keys in data.json.
 */
final class ConferenceServer {
    static final Pattern PATHS = Pattern.compile("(conference|credit)/");
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private ConferenceServer() {
    }

    static JsonNode answer(LocalServer server, String path, JsonNode request) throws LocalServer.ServerException {
        switch (path) {
            case "credit/personalCreditCheck":
                return LocalServer.page(matching(server.data.path("creditRecords"), request, "status"), request);
            default:
                throw new LocalServer.ServerException("404", "no such request: " + path);
        }
    }

    /**
     * The items whose fields equal the request's (a field the request leaves out matches all).
     */
    private static ArrayNode matching(JsonNode items, JsonNode request, String... fields) {
        ArrayNode matched = MAPPER.createArrayNode();
        for (JsonNode item : items) {
            boolean match = true;
            for (String field : fields) {
                match &= !request.hasNonNull(field) || item.path(field).asText().equals(request.path(field).asText());
            }
            if (match) matched.add(item);
        }
        return matched;
    }
}
