/*
 * Serves doctor-certification requests from the "doctor" entry of server.data, where answers()
 * picks the paths handled here. answer() returns stored form fields or offices, filters major
 * types by name substring, or lists a user's apply records newest first. It can also append a new
 * "wait" record numbered by record count.
 */
package localserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * The local server's answers for doctor certification (data key "doctor"): the medical-worker
 * form config, departments, the user's apply records and a new application; the major types
 * ("memberCommon") filtered by name.
 */
final class DoctorServer {
    private DoctorServer() {
    }

    static boolean answers(String path, JsonNode request) {
        return path.equals("administrative_office/query") || path.startsWith("medical_worker/auth_apply")
                || (path.equals("common/query/authField") && "medicalWorker".equals(request.path("type").asText()))
                || (path.equals("common/doctor_major_type/query_list") && request.hasNonNull("name"));
    }

    static JsonNode answer(LocalServer server, String path, JsonNode request) throws LocalServer.ServerException {
        ObjectNode doctor = server.data.with("doctor");
        ArrayNode records = doctor.withArray("applyRecords");
        switch (path) {
            case "common/query/authField":
                return doctor.path("authFields");
            case "administrative_office/query":
                return doctor.path("offices");
            case "common/doctor_major_type/query_list": {
                ArrayNode matched = doctor.arrayNode();
                for (JsonNode item : server.data.path("memberCommon").path("doctorMajorTypes")) {
                    if (item.path("name").asText().contains(request.path("name").asText())) matched.add(item);
                }
                return matched;
            }
            case "medical_worker/auth_apply_record/query": {
                // 该用户的记录，新的在前；unique 时取第一条（可按 status 过滤）
                ArrayNode matched = doctor.arrayNode();
                for (int i = records.size() - 1; i >= 0; i--) {
                    JsonNode record = records.get(i);
                    if (!record.path("userId").asText().equals(request.path("userQO").path("id").asText())) continue;
                    if (request.hasNonNull("status") && !record.path("status").asText().equals(request.path("status").asText())) continue;
                    matched.add(record);
                }
                if ("unique".equals(request.path("resultType").asText())) return matched.size() > 0 ? matched.get(0) : null;
                return matched;
            }
            case "medical_worker/auth_apply": {
                if (request.path("userId").asText().isEmpty()) throw new LocalServer.ServerException("511", "请先登录");
                ObjectNode record = ((ObjectNode) request).deepCopy();
                record.put("id", "r" + (records.size() + 1)).put("status", "wait")
                        .put("createDate", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
                records.add(record);
                return record.path("id");
            }
            default:
                throw new LocalServer.ServerException("404", "no such request: " + path);
        }
    }
}
