package localserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

/**
 * Stand-in for the app's server, areas medical appraisal (Nanjing, data key "medicineNanjing") and
 * expert certification (Ningxia, data key "expertNingxia"): answers from the data in data.json.
 */
public class MedicineServer {
    private static final ObjectMapper MAPPER = new ObjectMapper();
    public static final Set<String> PATHS = new HashSet<>(Arrays.asList(
            "index_nj_medicine/config/query", "trainingAssessment/check", "trainingAssessment/query",
            "medicalAppraisal/list", "medicalAppraisal/detail", "medicalAppraisal/create", "medicalAppraisal/apply/query",
            "haArticle/query", "medicalDiagnosticianCertificationRecord/create", "medicalDiagnosticianCertificationRecord/modify",
            "medicalDiagnosticianCertificationRecord/queryNewest", "medicalDiagnosticianCertificationRecord/query",
            "medicalDiagnosticianCertificationRecord/queryStatus", "medicalDiagnosticianCertificationRecord/selfMedicalWorkerInfo",
            "medicalDiagnosticianCertificationRecord/canApply", "medicalDiagnostician/querySelf", "specialty/children"));

    private final LocalServer server;
    private final ObjectNode nanjing;
    private final ObjectNode ningxia;

    public MedicineServer(LocalServer server) {
        this.server = server;
        nanjing = server.data.with("medicineNanjing");
        ningxia = server.data.with("expertNingxia");
    }

    public JsonNode answer(String path, JsonNode request) throws LocalServer.ServerException {
        boolean unique = "unique".equals(request.path("resultType").asText());
        switch (path) {
            case "index_nj_medicine/config/query":
                if (!nanjing.has("config")) throw new LocalServer.ServerException("no_config", "未配置医疗鉴定");
                return nanjing.path("config");
            case "trainingAssessment/check":
                refuse(nanjing.path("trainingDenied"));
                return null;
            case "medicalAppraisal/list":
                return nanjing.path("types");
            case "medicalAppraisal/apply/query": {
                ArrayNode matched = MAPPER.createArrayNode();
                String status = request.path("status").asText("");
                for (JsonNode item : nanjing.withArray("applications")) {
                    if (status.isEmpty() || status.equals(item.path("status").asText())) matched.add(item);
                }
                return LocalServer.page(matched, request);
            }
            case "medicalAppraisal/detail":
                return byId(nanjing.withArray("applications"), request.path("id").asText());
            case "medicalAppraisal/create":
                return saveApplication((ObjectNode) request);
            case "trainingAssessment/query":
                return unique ? byId(nanjing.withArray("trainings"), request.path("id").asText())
                        : LocalServer.page(nanjing.withArray("trainings"), request);
            case "haArticle/query":
                return unique ? withFiles(byId(nanjing.withArray("articles"), request.path("id").asText()))
                        : LocalServer.page(nanjing.withArray("articles"), request);
            case "medicalDiagnosticianCertificationRecord/queryStatus": {
                ObjectNode status = MAPPER.createObjectNode();
                JsonNode record = newest();
                if (record == null) {
                    status.put("status", "can_apply");
                } else {
                    status.put("status", record.path("status").asText());
                    status.put("message", record.path("message").asText());
                    status.put("rejectReason", record.path("rejectReason").asText(null));
                    status.put("medicalDiagnosticianCertificationRecordId", record.path("id").asText());
                }
                return status;
            }
            case "medicalDiagnosticianCertificationRecord/canApply":
                refuse(ningxia.path("applyDenied"));
                return null;
            case "medicalDiagnosticianCertificationRecord/selfMedicalWorkerInfo":
                return ningxia.path("workerInfo");
            case "medicalDiagnosticianCertificationRecord/queryNewest": {
                JsonNode record = newest();
                return record == null ? MAPPER.createObjectNode() : record;
            }
            case "medicalDiagnosticianCertificationRecord/query":
                return byId(ningxia.withArray("records"), request.path("id").asText());
            case "medicalDiagnostician/querySelf": {
                JsonNode record = newest();
                if (record == null || !"already".equals(record.path("status").asText())) {
                    throw new LocalServer.ServerException("not_expert", "您还不是鉴定专家");
                }
                return record;
            }
            case "specialty/children":
                return ningxia.path("majors");
            case "medicalDiagnosticianCertificationRecord/create":
            case "medicalDiagnosticianCertificationRecord/modify":
                return saveRecord((ObjectNode) request, path.endsWith("modify"));
            default:
                throw new LocalServer.ServerException("404", "no such request: " + path);
        }
    }

    /**
     * A rule of the server that says no: {code, message} under the given key, when present.
     */
    private static void refuse(JsonNode denied) throws LocalServer.ServerException {
        if (denied.isObject()) {
            throw new LocalServer.ServerException(denied.path("code").asText(), denied.path("message").asText());
        }
    }

    private static ObjectNode byId(ArrayNode items, String id) throws LocalServer.ServerException {
        for (JsonNode item : items) {
            if (item.path("id").asText().equals(id)) return (ObjectNode) item;
        }
        throw new LocalServer.ServerException("404", "数据不存在");
    }

    /**
     * The attachments of an article, each with its content, become files that their url downloads.
     */
    private ObjectNode withFiles(ObjectNode article) {
        for (JsonNode media : article.path("medias")) {
            String id = media.path("fileId").asText();
            server.files.putIfAbsent(id, new LocalServer.StoredFile(media.path("title").asText(), "application/octet-stream",
                    media.path("content").asText().getBytes(StandardCharsets.UTF_8)));
            ((ObjectNode) media).put("url", System.getProperty("app.server.url", "http://127.0.0.1:8710/") + "common/file/download?id=" + id);
        }
        return article;
    }

    /**
     * The uploaded images that the ids name, as {id, defaultImage}.
     */
    private ArrayNode images(JsonNode ids) {
        ArrayNode images = MAPPER.createArrayNode();
        for (JsonNode id : ids) {
            images.addObject().put("id", id.asText())
                    .put("defaultImage", System.getProperty("app.server.url", "http://127.0.0.1:8710/") + "common/file/download?id=" + id.asText());
        }
        return images;
    }

    /**
     * A new application, or a rejected one sent again (with its id): waits for review.
     */
    private ObjectNode saveApplication(ObjectNode command) throws LocalServer.ServerException {
        ArrayNode applications = nanjing.withArray("applications");
        ObjectNode application;
        if (command.hasNonNull("id")) {
            application = byId(applications, command.path("id").asText());
            if (!"disapproved".equals(application.path("status").asText())) {
                throw new LocalServer.ServerException("not_editable", "该申请不能修改");
            }
        } else {
            application = applications.insertObject(0);
            application.put("id", "apply-" + (applications.size() + 1)).put("createDate", System.currentTimeMillis());
        }
        for (Iterator<String> names = command.fieldNames(); names.hasNext(); ) {
            String name = names.next();
            JsonNode value = command.get(name);
            // dates arrive as milliseconds and are kept as the detail sends them
            application.put(name, name.endsWith("Date") && value.isNumber() ? format(value.asLong()) : value.asText());
        }
        application.remove("imageIds");
        application.remove("remark");
        application.set("images", images(command.path("imageIds")));
        application.put("typeName", byType(command.path("type").asText()).path("name").asText());
        application.put("status", "wait").put("statusText", "审核中");
        return application;
    }

    private JsonNode byType(String type) throws LocalServer.ServerException {
        for (JsonNode item : nanjing.path("types")) {
            if (item.path("type").asText().equals(type)) return item;
        }
        throw new LocalServer.ServerException("404", "没有该鉴定类型");
    }

    private JsonNode newest() {
        ArrayNode records = ningxia.withArray("records");
        return records.size() == 0 ? null : records.get(0);
    }

    /**
     * An expert application, new or changed: its texts, dates and the two groups of images; it
     * then waits for review.
     */
    private ObjectNode saveRecord(ObjectNode command, boolean modify) throws LocalServer.ServerException {
        ArrayNode records = ningxia.withArray("records");
        ObjectNode record;
        if (modify) {
            record = byId(records, command.path("id").asText());
        } else {
            record = records.insertObject(0);
            record.put("id", "expert-" + (records.size()));
        }
        for (Iterator<String> names = command.fieldNames(); names.hasNext(); ) {
            String name = names.next();
            JsonNode value = command.get(name);
            if (value.isArray()) continue;
            record.put(name, value.isNumber() ? format(value.asLong()) : value.isNull() ? null : value.asText());
        }
        record.set("qualificationMedias", images(command.path("advancedQualificationIds")));
        record.set("applicationMedias", images(command.path("medicalExpertApplicationIds")));
        record.put("status", "wait").put("message", "您的申请已提交，正在审核中");
        record.remove("rejectReason");
        ObjectNode result = MAPPER.createObjectNode();
        result.put("id", record.path("id").asText());
        return result;
    }

    private static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }
}
