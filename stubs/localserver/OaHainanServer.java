package localserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The local server's answers for the Hainan OA (data under "oaHainan"): the OA home's entrances
 * and to-do counts, the daily-office records (lists, business pages, create, edit, audit, other
 * buttons), their flow nodes and persons, and the punch card.
 */
final class OaHainanServer {
    private static final JsonNodeFactory JSON = JsonNodeFactory.instance;

    private OaHainanServer() {
    }

    static boolean handles(String path) {
        return path.startsWith("oa/") || path.startsWith("punchCardDetails/") || path.startsWith("simple/audit/")
                || path.equals("common/simple/getOaTodoCount") || path.equals("common/simple/query")
                || path.startsWith("simple/flowNode/") || path.startsWith("common/simple/");
    }

    static JsonNode answer(LocalServer server, String path, JsonNode request) throws LocalServer.ServerException {
        ObjectNode oa = (ObjectNode) server.data.get("oaHainan");
        ArrayNode records = oa.withArray("records");
        switch (path) {
            case "oa/common/getAppIndexEnter":
                return oa.get("entrance");
            case "common/simple/getOaTodoCount": {
                int count = 0;
                for (JsonNode item : oa.path("simpleDocuments")) {
                    if (item.path("state").asText().equals("need_to_done")) count++;
                }
                ArrayNode counts = JSON.arrayNode();
                counts.addObject().put("type", "total").put("count", count);
                return counts;
            }
            case "oa/common/getOaTodoCount": {
                ArrayNode counts = JSON.arrayNode();
                for (String type : new String[]{"out", "in", "other"}) {
                    int count = 0;
                    for (JsonNode item : type.equals("other") ? records : oa.path("documents")) {
                        if ((type.equals("other") || type.equals(item.path("kind").asText()))
                                && item.path("state").asText().equals("need_to_done")) count++;
                    }
                    counts.addObject().put("type", type).put("count", count);
                }
                return counts;
            }
            case "simple/audit/check":
                if (!oa.path("simpleAudit").asBoolean()) throw new LocalServer.ServerException("403", "您没有专科分会的审核权限");
                return JSON.objectNode();
            case "simple/audit/query": {
                int count = 0;
                for (JsonNode item : oa.path("simpleDocuments")) {
                    if (item.path("businessType").asText().equals(request.path("businessType").asText())
                            && item.path("state").asText().equals(request.path("queryType").asText())) count++;
                }
                return JSON.numberNode(count);
            }
            case "common/simple/query": {
                // documents of the business type and state, created within the dates (sent as time stamps)
                ArrayNode matched = JSON.arrayNode();
                SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
                String from = request.hasNonNull("gtCreateDate") ? day.format(new Date(request.path("gtCreateDate").asLong())) : "";
                String to = request.hasNonNull("ltCreateDate") ? day.format(new Date(request.path("ltCreateDate").asLong())) : "";
                for (JsonNode item : oa.path("simpleDocuments")) {
                    String date = item.path("createDate").asText();
                    if (item.path("businessType").asText().equals(request.path("businessType").asText())
                            && item.path("state").asText().equals(request.path("queryType").asText())
                            && (from.isEmpty() || date.compareTo(from) >= 0) && (to.isEmpty() || date.compareTo(to) <= 0)) {
                        matched.add(item);
                    }
                }
                return LocalServer.page(matched, request);
            }
            // the simple OA's document and budget pages: the item with the buttons of its type and state
            case "simple/audit/pageInfo":
            case "common/simple/pageInfo": {
                ObjectNode page = record(oa.withArray("simpleDocuments"), request.path("id").asText()).deepCopy();
                page.set("pageButton", oa.path("simplePageButtons").path(page.path("businessType").asText())
                        .path(page.path("state").asText().equals("need_to_done") ? "audit" : "view"));
                return page;
            }
            // an audit button: the opinion the button needs, the next node's handlers within its count
            case "simple/audit/buttonFunc":
            case "common/simple/buttonFunc": {
                ObjectNode document = record(oa.withArray("simpleDocuments"), request.path("id").asText());
                String key = request.path("buttonKey").asText();
                String opinion = request.path("opinion").asText("");
                if (!document.path("state").asText().equals("need_to_done")) throw new LocalServer.ServerException("409", "该事项已办理");
                if (opinion.isEmpty() && !key.equals("pass") && !key.equals("rollback")) throw new LocalServer.ServerException("400", "请填写意见");
                String handlers = document.path("currentExecuteBasicPersonNames").asText();
                if (request.hasNonNull("flowNodeId")) {
                    JsonNode node = record(oa.withArray("simpleFlowNodes"), request.path("flowNodeId").asText());
                    java.util.List<String> ids = java.util.Arrays.asList(request.path("executePersonIds").asText("").split(","));
                    if (ids.size() > node.path("personCount").asInt()) {
                        throw new LocalServer.ServerException("400", "该环节最多" + node.path("personCount").asInt() + "位办理人");
                    }
                    StringBuilder names = new StringBuilder();
                    for (JsonNode person : node.path("persons")) {
                        if (ids.contains(person.path("id").asText())) names.append(names.length() == 0 ? "" : ",").append(person.path("name").asText());
                    }
                    document.put("currentFlowNodeId", node.path("id").asText()).put("currentExecuteBasicPersonNames", names.toString());
                }
                document.withArray("remarks").addObject().put("personName", handlers)
                        .put("createDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date())).put("opinion", opinion);
                document.put("state", "already_done").put("lastButton", key);
                return JSON.objectNode();
            }
            case "simple/flowNode/next": {
                ArrayNode nodes = JSON.arrayNode();
                for (JsonNode node : oa.path("simpleFlowNodes")) {
                    if (node.path("from").asText().equals(request.path("currentFlowNodeId").asText())) nodes.add(node);
                }
                return nodes;
            }
            case "simple/flowNode/person":
                return record(oa.withArray("simpleFlowNodes"), request.path("currentFlowNodeId").asText()).path("persons");
            case "simple/audit/templateOpinion": {
                ArrayNode templates = JSON.arrayNode();
                for (JsonNode template : oa.path("simpleOpinionTemplates")) {
                    if (template.path("type").asText().equals(request.path("type").asText())) templates.add(template);
                }
                return templates;
            }
            case "simple/audit/auditRemark":
                return record(oa.withArray("simpleDocuments"), request.path("id").asText()).withArray("remarks");
            case "common/simple/approvalDetails": {
                JsonNode details = record(oa.withArray("simpleDocuments"), request.path("id").asText()).get("approvalDetails");
                if (details == null) throw new LocalServer.ServerException("404", "没有呈批单");
                return details;
            }
            case "oa/common/query": {
                ArrayNode matched = JSON.arrayNode();
                String title = request.path("title").asText("");
                String from = request.path("gtCreateDate").asText("");
                String to = request.path("ltCreateDate").asText("");
                for (JsonNode item : records) {
                    String date = item.path("createDate").asText();
                    if (item.path("state").asText().equals(request.path("queryType").asText())
                            && item.path("title").asText().contains(title)
                            && (from.isEmpty() || date.compareTo(from) >= 0) && (to.isEmpty() || date.compareTo(to) <= 0)) {
                        matched.add(item);
                    }
                }
                return LocalServer.page(matched, request);
            }
            case "oa/common/create":
            case "oa/common/modify": {
                ObjectNode record = path.endsWith("create") ? records.addObject() : record(records, request.path("id").asText());
                record.setAll((ObjectNode) request.deepCopy());
                // the official car's period comes as time stamps
                for (String date : new String[]{"businessBeginDate", "businessEndDate"}) {
                    if (request.path(date).isNumber()) record.put(date, new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(request.path(date).asLong())));
                }
                if (path.endsWith("create")) {
                    record.put("id", "r" + records.size()).put("state", "start_my").put("documentStatus", "审核中")
                            .put("createDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
                    for (JsonNode account : server.data.path("accounts")) {
                        if (account.path("id").asText().equals(server.sessionUserId)) record.put("name", account.path("name").asText());
                    }
                }
                return JSON.objectNode();
            }
            case "oa/common/auditing": {
                ObjectNode record = record(records, request.path("id").asText());
                record.put("state", "already_done").put("auditRemark", request.path("remark").asText())
                        .put("currentFlowId", request.path("currentFlowNodeId").asText())
                        .put("currentExecuteBasicPersonIds", request.path("currentExecuteBasicPersonIds").asText());
                return JSON.objectNode();
            }
            case "oa/common/commonButtonFunc":
                record(records, request.path("id").asText()).put("state", "already_done")
                        .put("lastButton", request.path("buttonKey").asText()).put("auditRemark", request.path("remark").asText());
                return JSON.objectNode();
            case "oa/flowNode/getNodes":
            case "oa/common/flow/getNodes":
                return oa.get("flowNodes");
            case "oa/flowNode/getOtherSectionChief/v2":
            case "oa/flowNode/getStaff/v2":
            case "oa/common/flow/getStaff/v2":
                return oa.get("staff");
            case "oa/common/auditRemark": {
                ObjectNode info = JSON.objectNode();
                info.set("type_leaders", record(records, request.path("id").asText()).path("leaderRemarks"));
                return info;
            }
            case "oa/common/businessTripPerson": {
                ArrayNode persons = JSON.arrayNode();
                for (JsonNode person : oa.path("tripPersons")) {
                    if (person.path("name").asText().contains(request.path("keyword").asText(""))) persons.add(person);
                }
                return persons;
            }
            case "oa/common/useCar/getDrivers":
                return oa.get("drivers");
            case "oa/common/useCarPageInfo":
            case "oa/common/roomPageInfo":
            case "oa/common/meetingPageInfo": {
                // what an application chooses from: the fleet's cars, the meeting rooms, the meeting and plan types
                ObjectNode page = (ObjectNode) page(server, oa, records, request);
                String[] offered = path.contains("useCar") ? new String[]{"cars"} : path.contains("room") ? new String[]{"rooms"}
                        : new String[]{"meetingTypes", "planMeetingTypes"};
                for (String key : offered) {
                    if (!page.has(key)) page.set(key, oa.get(key));
                }
                return page;
            }
            case "oa/member/calendar/query": {
                // the schedules of the day, their times (local) sent as time stamps
                ArrayNode day = JSON.arrayNode();
                SimpleDateFormat local = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                for (JsonNode schedule : oa.path("schedules")) {
                    if (schedule.path("startDate").asText().startsWith(request.path("date").asText())) {
                        try {
                            day.addObject().put("id", schedule.path("id").asText()).put("title", schedule.path("title").asText())
                                    .put("startDate", local.parse(schedule.path("startDate").asText()).getTime())
                                    .put("endDate", local.parse(schedule.path("endDate").asText()).getTime());
                        } catch (java.text.ParseException e) {
                            throw new LocalServer.ServerException("500", e.getMessage());
                        }
                    }
                }
                return day;
            }
            case "oa/common/useTimeline": {
                // the earlier uses of the car, then the applications that chose it ("car:driver,...")
                ArrayNode uses = JSON.arrayNode();
                String car = request.path("businessNumber").asText();
                for (JsonNode use : oa.path("carUses")) {
                    if (use.path("carNumber").asText().equals(car)) uses.add(use);
                }
                for (JsonNode record : records) {
                    if (record.path("type").asText().equals("useCar") && ("," + record.path("carsAndDriversChoose").asText()).contains("," + car + ":")) {
                        uses.add(record);
                    }
                }
                return uses;
            }
            case "oa/common/assetDetail":
                return record(records, request.path("id").asText());
            case "oa/common/oldFixAssets":
                return record(records, request.path("auditId").asText()).path("assets");
            case "oa/common/approvalDetails":
                return record(records, request.path("id").asText()).path("budget");
            case "oa/newAudit/getRemark":
                return oa.get("remarkPhrases");
            case "punchCardDetails/index":
                return punchCard(oa);
            case "punchCardDetails/checkIn": {
                String day = new SimpleDateFormat("yyyy.MM.dd").format(new Date());
                String time = new SimpleDateFormat("HH:mm").format(new Date());
                ObjectNode punch = null;
                for (JsonNode item : oa.withArray("punches")) {
                    if (item.path("userId").asText().equals(oa.path("punchCard").path("userId").asText()) && item.path("date").asText().equals(day)) punch = (ObjectNode) item;
                }
                if (punch == null) punch = oa.withArray("punches").addObject().put("userId", oa.path("punchCard").path("userId").asText()).put("date", day);
                boolean morning = Integer.parseInt(time.substring(0, 2)) < 12;
                punch.put(morning ? "work" : "off", time);
                return JSON.textNode((morning ? "上班" : "下班") + "打卡成功 " + time);
            }
            case "punchCardDetails/all/details":
            case "punchCardDetails/personal/details": {
                boolean all = path.contains("all");
                String date = request.path("yearAndMonth").asText();
                ArrayNode list = JSON.arrayNode();
                for (JsonNode punch : oa.path("punches")) {
                    // the day (yyyyMMdd) for everyone, or the month (yyyyMM) of one person
                    String day = punch.path("date").asText().replace(".", "");
                    if (!(all ? day.equals(date)
                            : day.startsWith(date) && punch.path("userId").asText().equals(request.path("punchCardPersonId").asText()))) continue;
                    ObjectNode row = list.addObject().put("userId", punch.path("userId").asText())
                            .put("punchCardPersonName", punch.path("name").asText())
                            .put("dateStr", punch.path("date").asText().substring(5)).put("weekStr", punch.path("week").asText())
                            .put("workPunchStatus", status(punch, "work")).put("offPunchStatus", status(punch, "off"));
                    if (punch.has("business")) row.putArray("businessStatus").add(punch.path("business").asText());
                }
                return list;
            }
            // official documents (data under "documents", their numbers under "documentNumbers")
            case "oa/backlog/query":
            case "oa/newAudit/query":
            case "oa/receipt/query":
                return documents(server, oa, request);
            case "oa/audit/query":
            case "oa/InComing/query": {
                int count = 0;
                for (JsonNode item : oa.path("documents")) {
                    if (item.path("kind").asText().equals(path.contains("audit") ? "in" : "out")
                            && item.path("state").asText().equals("need_to_done")) count++;
                }
                return JSON.numberNode(count);
            }
            case "oa/newAudit/auditing":
            case "oa/receipt/auditing":
            case "oa/newAudit/reject":
            case "oa/newAudit/pigeonhole":
            case "oa/receipt/pigeonhole":
            case "oa/newAudit/discard":
            case "oa/receipt/writeResult":
            case "oa/backlog/rollback": {
                String action = path.substring(path.lastIndexOf('/') + 1);
                ObjectNode document = record(oa.withArray("documents"), request.path("id").asText());
                document.setAll((ObjectNode) request.deepCopy());
                if (action.equals("discard")) document.remove(java.util.Arrays.asList("documentName", "year", "number"));
                document.put("state", action.equals("rollback") ? "start_my" : "already_done").put("canAudit", false).put("lastAction", action);
                return JSON.booleanNode(true);
            }
            case "oa/newDocumentNumber/get_one":
            case "oa/newDocumentNumber/get_two":
            case "oa/newDocumentNumber/get_three": {
                // names, then the years of a name, then the numbers of that year no document has taken
                JsonNode level = oa.path("documentNumbers");
                if (!path.endsWith("one")) level = level.path(request.path("oneId").asText());
                if (path.endsWith("three")) level = level.path(request.path("twoId").asText());
                ObjectNode choices = JSON.objectNode();
                for (java.util.Iterator<String> keys = level.fieldNames(); keys.hasNext(); ) {
                    String key = keys.next();
                    choices.put(key, key);
                }
                for (JsonNode number : path.endsWith("three") ? level : JSON.arrayNode()) {
                    boolean taken = false;
                    for (JsonNode item : oa.path("documents")) {
                        taken |= item.path("documentName").asText().equals(request.path("oneId").asText())
                                && item.path("year").asText().equals(request.path("twoId").asText())
                                && item.path("number").asText().equals(number.asText());
                    }
                    if (!taken) choices.put(number.asText(), number.asText());
                }
                return choices;
            }
            default:
                if (path.startsWith("oa/common/") && path.endsWith("Info")) {
                    return page(server, oa, records, request);
                }
                throw new LocalServer.ServerException("404", "no such request: " + path);
        }
    }

    /**
     * A business page: the record with its buttons, or a blank form of its type with the buttons
     * that start the flow and the default next step
     */
    private static JsonNode page(LocalServer server, ObjectNode oa, ArrayNode records, JsonNode request) throws LocalServer.ServerException {
        String id = request.path("id").asText("");
        ObjectNode page = id.isEmpty() ? JSON.objectNode() : record(records, id).deepCopy();
        // attachments given with their content are served as files, downloaded from this server
        for (JsonNode media : page.path("mediaList")) {
            if (media.has("content")) {
                server.files.put(media.path("id").asText(), new LocalServer.StoredFile(media.path("title").asText(), "application/pdf",
                        media.path("content").asText().getBytes(java.nio.charset.StandardCharsets.UTF_8)));
                ((ObjectNode) media).put("url", System.getProperty("app.server.url", "http://127.0.0.1:8710/") + "common/file/download?id=" + media.path("id").asText());
            }
        }
        if (!page.has("pageButton")) {
            page.set("pageButton", oa.get(id.isEmpty() ? "newPageButton" : page.path("state").asText().equals("need_to_done") ? "auditPageButton" : "viewPageButton"));
        }
        page.set("choosePersonDTO", oa.get("defaultPerson"));
        page.put("flowTips", "请选择下一步");
        return page;
    }

    /**
     * One document (its files stored to be downloaded from this server), or a page of those of
     * the request's kind and state whose title holds the request's
     */
    private static JsonNode documents(LocalServer server, ObjectNode oa, JsonNode request) throws LocalServer.ServerException {
        if (request.path("resultType").asText().equals("unique")) {
            ObjectNode document = record(oa.withArray("documents"), request.path("id").asText()).deepCopy();
            for (String files : new String[]{"attachFileList", "medias"}) {
                for (JsonNode media : document.path(files)) {
                    server.files.put(media.path("id").asText(), new LocalServer.StoredFile(media.path("title").asText(), "application/pdf",
                            media.path("content").asText().getBytes(java.nio.charset.StandardCharsets.UTF_8)));
                    ((ObjectNode) media).put("url", System.getProperty("app.server.url", "http://127.0.0.1:8710/") + "common/file/download?id=" + media.path("id").asText());
                }
            }
            return document.put("type", document.path("kind").asText());
        }
        ArrayNode matched = JSON.arrayNode();
        for (JsonNode item : oa.path("documents")) {
            if ((!request.hasNonNull("type") || item.path("kind").asText().equals(request.path("type").asText()))
                    && item.path("state").asText().equals(request.path("queryType").asText())
                    && item.path("auditBaseInfo").path("title").asText().contains(request.path("title").asText(""))) {
                matched.add(((ObjectNode) item.deepCopy()).put("type", item.path("kind").asText()));
            }
        }
        return LocalServer.page(matched, request);
    }

    private static ObjectNode record(ArrayNode records, String id) throws LocalServer.ServerException {
        for (JsonNode item : records) {
            if (item.path("id").asText().equals(id)) return (ObjectNode) item;
        }
        throw new LocalServer.ServerException("404", "记录不存在");
    }

    private static String status(JsonNode punch, String which) {
        return punch.hasNonNull(which) ? "已打卡 " + punch.path(which).asText() : "未打卡";
    }

    /**
     * Today's card of the signed-in person: the punches made today
     */
    private static ObjectNode punchCard(ObjectNode oa) {
        ObjectNode card = oa.path("punchCard").deepCopy();
        String day = new SimpleDateFormat("yyyy.MM.dd").format(new Date());
        JsonNode today = JSON.objectNode();
        for (JsonNode punch : oa.path("punches")) {
            if (punch.path("userId").asText().equals(card.path("userId").asText()) && punch.path("date").asText().equals(day)) today = punch;
        }
        card.put("workPunchStatus", status(today, "work")).put("offPunchStatus", status(today, "off"));
        card.put("workPunchTime", today.path("work").asText("")).put("offPunchTime", today.path("off").asText(""));
        return card;
    }
}
