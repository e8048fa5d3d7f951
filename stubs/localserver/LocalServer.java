package localserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's server: answers the app's HTTP requests on 127.0.0.1 from the data in
 * data.json (kept in memory), in the envelope {code, message, data} that the app reads.
 */
public class LocalServer {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    public final ObjectNode data;
    private final HttpServer server;

    public LocalServer(int port) throws IOException {
        try (InputStream in = LocalServer.class.getResourceAsStream("data.json")) {
            data = (ObjectNode) MAPPER.readTree(in);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public LocalServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        byte[] body = readAll(exchange.getRequestBody());
        if (path.equals("common/file/download")) {
            download(exchange, query(exchange.getRequestURI().getRawQuery(), "id"));
            return;
        }
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        JsonNode request;
        if (contentType != null && contentType.startsWith("multipart/form-data")) {
            request = storeParts(body, contentType.substring(contentType.indexOf("boundary=") + 9),
                    "http://" + exchange.getRequestHeaders().getFirst("Host") + "/");
        } else {
            request = body.length == 0 ? MAPPER.createObjectNode() : MAPPER.readTree(body);
        }
        ObjectNode reply = MAPPER.createObjectNode();
        try {
            checkSession(authCode = query(exchange.getRequestURI().getRawQuery(), "authCode"));
            ServerException failure = nextFailure;
            if (failure != null) {
                nextFailure = null;
                throw failure;
            }
            reply.put("code", "0");
            reply.set("data", answer(path, request));
        } catch (ServerException e) {
            reply.put("code", e.code);
            reply.put("message", e.getMessage());
        }
        byte[] out = MAPPER.writeValueAsBytes(reply);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /**
     * Files uploaded by the app, by id; each file's url downloads it.
     */
    public final Map<String, StoredFile> files = new ConcurrentHashMap<>();

    public static class StoredFile {
        public final String name;
        public final String contentType;
        public final byte[] content;

        StoredFile(String name, String contentType, byte[] content) {
            this.name = name;
            this.contentType = contentType;
            this.content = content;
        }
    }

    /**
     * Stores the file parts of a multipart body and answers them as images {id, defaultImage,
     * specImageMap}, in the order sent.
     */
    private ArrayNode storeParts(byte[] body, String boundary, String base) {
        ArrayNode images = MAPPER.createArrayNode();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        for (String part : text.split(java.util.regex.Pattern.quote(delimiter))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) continue;
            String headers = part.substring(0, headerEnd);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            java.util.regex.Matcher type = java.util.regex.Pattern.compile("(?i)Content-Type: *([^\r\n]+)").matcher(headers);
            byte[] content = part.substring(headerEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            String id = String.valueOf(files.size() + 1);
            files.put(id, new StoredFile(new String(name.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8),
                    type.find() ? type.group(1).trim() : "application/octet-stream", content));
            String url = base + "common/file/download?id=" + id;
            ObjectNode image = images.addObject();
            image.put("id", id);
            image.put("defaultImage", url);
            image.putObject("specImageMap").put("default", url);
        }
        return images;
    }

    private void download(HttpExchange exchange, String id) throws IOException {
        StoredFile file = id == null ? null : files.get(id);
        if (file == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", file.contentType);
        exchange.sendResponseHeaders(200, file.content.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(file.content);
        }
    }

    /**
     * Set by a test: the next request is answered with this code (a busy server, a rule of another
     * service).
     */
    public volatile ServerException nextFailure;
    /** The signed-in caller of the request being answered (its authCode), or null. */
    volatile String authCode;

    /** the account whose authCode the request being answered names, for requests that send no user id */
    public volatile String sessionUserId;

    /**
     * A request that names an authCode must name one of a signed-in account ("511" otherwise).
     */
    private void checkSession(String authCode) throws ServerException {
        sessionUserId = null;
        if (authCode == null) return;
        for (JsonNode account : data.path("accounts")) {
            if (authCode.equals(account.path("authCode").asText())) {
                sessionUserId = account.path("id").asText();
                return;
            }
        }
        throw new ServerException("511", "登录已过期，请重新登录");
    }

    private static String query(String rawQuery, String name) {
        if (rawQuery == null) return null;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    /**
     * The data of the answer to one request.
     */
    protected JsonNode answer(String path, JsonNode request) throws ServerException {
        if (path.startsWith("vote/hainan/")) return VoteServer.answer(data, path, request);
        if (MedicineServer.PATHS.contains(path)) return new MedicineServer(this).answer(path, request);
        if (DoctorServer.answers(path, request)) return DoctorServer.answer(this, path, request);
        if (MemberServer.answers(path)) return MemberServer.answer(this, path, request);
        if (OaHainanServer.handles(path)) return OaHainanServer.answer(this, path, request);
        if (YanchengOaServer.handles(path)) return YanchengOaServer.answer(this, path, request);
        if (HospitalServer.answers(path)) return HospitalServer.answer(this, path, request);
        switch (path) {
            case "common/config/query": {
                ObjectNode config = MAPPER.createObjectNode();
                config.set("entries", data.get("entries"));
                return config;
            }
            case "common/image/upload":
                return request.get(0);
            case "common/images/upload":
                return request;
            // user: sign-in, session, SMS codes, register/bind, password, favourites
            case "user/login":
            case "user/query":
            case "user/query_account":
            case "user/change_device":
            case "user/sendSMSMessage":
            case "user/register":
            case "user/bind_mobile":
            case "user/change_password":
            case "user/reset_password":
            case "user/create_visitor":
            case "favorite/query": {
                ObjectNode byId = null, byMobile = null, byAccount = null;
                String id = request.path("userId").asText(request.path("id").asText(""));
                for (JsonNode account : data.withArray("accounts")) {
                    if (account.path("id").asText().equals(id)) byId = (ObjectNode) account;
                    if (account.path("mobile").asText().equals(request.path("mobile").asText())) byMobile = (ObjectNode) account;
                    if (account.path("account").asText().equals(request.path("account").asText())
                            || account.path("mobile").asText().equals(request.path("account").asText())) byAccount = (ObjectNode) account;
                }
                ObjectNode found = byId != null ? byId : byMobile;
                String code = request.path("code").asText(null);
                if ((path.equals("user/register") || path.equals("user/bind_mobile") || path.equals("user/reset_password"))
                        && (code == null || !code.equals(data.with("smsCodes").path(request.path("mobile").asText()).asText(null)))) {
                    throw new ServerException("sms_code_error", "验证码错误");
                }
                switch (path) {
                    case "user/login":
                        if (byAccount == null || !byAccount.path("password").asText().equals(request.path("password").asText())) {
                            throw new ServerException("login_failed", "账号或密码错误");
                        }
                        if (byAccount.path("needModifyPwd").asBoolean()) {
                            throw new ServerException("need_modify_pwd", "您的密码过于简单，请修改密码后再登录");
                        }
                        return byAccount.deepCopy().without(java.util.Arrays.asList("password", "needModifyPwd"));
                    case "user/query":
                        return found == null ? null : found.deepCopy().without(java.util.Arrays.asList("password", "needModifyPwd", "authCode"));
                    case "user/query_account":
                        if (found == null) throw new ServerException("user_not_found", "用户不存在");
                        return found.get("account");
                    case "user/change_device":
                        byId.with("baseInfo").put("deviceId", request.path("deviceId").asText());
                        return null;
                    case "user/sendSMSMessage": {
                        if (request.path("type").asText().equals("reset") && byMobile == null) {
                            throw new ServerException("user_not_found", "该手机号未注册");
                        }
                        String sent = String.valueOf(100000 + new java.util.Random().nextInt(900000));
                        data.with("smsCodes").put(request.path("mobile").asText(), sent);
                        return null;
                    }
                    case "user/register": {
                        if (byMobile != null) throw new ServerException("mobile_exists", "手机号已被注册");
                        id = "u" + (data.withArray("accounts").size() + 1);
                        ObjectNode account = data.withArray("accounts").addObject();
                        account.put("id", id).put("name", request.path("account").asText()).put("account", request.path("account").asText())
                                .put("mobile", request.path("mobile").asText()).put("password", request.path("password").asText())
                                .put("authCode", "auth-" + id).putObject("status").put("forbidden", false);
                        account.putObject("baseInfo").put("deviceId", "");
                        return account.deepCopy().without(java.util.Arrays.asList("password", "authCode"));
                    }
                    case "user/bind_mobile":
                        if (byMobile != null) throw new ServerException("mobile_exists", "手机号已被注册");
                        byId.put("mobile", request.path("mobile").asText());
                        return null;
                    case "user/change_password":
                        if (!byId.path("password").asText().equals(request.path("oldPassword").asText())) {
                            throw new ServerException("password_error", "原密码错误");
                        }
                        byId.put("password", request.path("newPassword").asText());
                        return null;
                    case "user/reset_password":
                        byMobile.put("password", request.path("password").asText()).remove("needModifyPwd");
                        return null;
                    case "user/create_visitor":
                        id = "visitor-" + (data.withArray("visitors").size() + 1);
                        return data.withArray("visitors").addObject().put("id", id);
                    default: {
                        ArrayNode list = MAPPER.createArrayNode();
                        for (JsonNode favourite : data.withArray("favorites")) {
                            if (favourite.path("userId").asText().equals(request.path("userId").asText())
                                    && favourite.path("type").asText().equals(request.path("type").asText())) {
                                list.add(favourite);
                            }
                        }
                        return list;
                    }
                }
            }
            // home: VIP entrances, home page, Hainan unit page, notices
            case "vip/entrance/list":
                return data.path("vipList");
            case "home/advertising/query":
                return page((ArrayNode) data.get("homeAdvertising"), request);
            case "home/news/query":
                return page((ArrayNode) data.get("homeNews"), request);
            case "home/headline/query":
                return page((ArrayNode) data.get("homeHeadlines"), request);
            case "home/hainan/entries":
                return data.get("hainanEntries");
            case "home/hainan/structures":
                return data.get("hainanStructures");
            case "task/gzh/check":
                return data.get("gzhTaskChecked");
            case "msg_notice/query": {
                ArrayNode matching = MAPPER.createArrayNode();
                for (JsonNode notice : data.get("notices")) {
                    if (notice.path("status").asText().equals(request.path("statusStr").asText())) matching.add(notice);
                }
                return page(matching, request);
            }
            case "msg_notice/read":
            case "msg_notice/mark_read":
                for (JsonNode notice : data.get("notices")) {
                    if (notice.path("id").asLong() == request.path("id").asLong()) {
                        ((ObjectNode) notice).put("status", "read");
                        return null;
                    }
                }
                throw new ServerException("1", "通知不存在");
            case "msg_notice/read_all":
                for (JsonNode notice : data.get("notices")) {
                    if (notice.path("status").asText().equals(request.path("statusStr").asText())) ((ObjectNode) notice).put("status", "read");
                }
                return null;
            // settings, activities, skills, medical associations
            case "app/version/check":
                return data.get("appVersion");
            case "skillPosition/query":
                return filteredPage(request, "skillPositions", null);
            case "lesson/query":
                return filteredPage(request, "lessons", "skillPositionId");
            case "demonstrationbase/utils/query/medicalAssociation":
                return filteredPage(request, "medicalAssociations", "cityId");
            case "report/category/query":
            case "report/query": {
                ArrayNode list = MAPPER.createArrayNode();
                for (JsonNode item : data.path(path.startsWith("report/category") ? "reportCategories" : "reports")) {
                    if (!item.path("type").asText().equals(request.path("type").asText())) continue;
                    if (request.has("categoryId") && !item.path("categoryId").asText().equals(request.path("categoryId").asText())) continue;
                    list.add(item);
                }
                return list;
            }
            case "article/query":
                return filteredPage(request, "articles", null);
            case "article/detail": {
                ObjectNode article = itemById("articles", request.path("id").asText());
                article.put("readNum", article.path("readNum").asInt() + 1);
                return article;
            }
            case "medical_edu/main":
                return data.get("medicalEdu");
            case "volunteer_activity/query":
                return filteredPage(request, "volunteerActivities", null);
            case "volunteer_activity/result/query":
                return filteredPage(request, "volunteerActivityResults", "activityId");
            case "volunteer_activity/detail":
                return itemById("volunteerActivities", request.path("id").asText());
            case "volunteer_activity/praise": {
                ObjectNode item = itemById("volunteerActivities", request.path("id").asText());
                boolean praise = request.path("praise").asBoolean();
                if (item.path("praiseStatus").asBoolean() != praise) {
                    item.put("praiseStatus", praise);
                    item.put("praiseNum", item.path("praiseNum").asInt() + (praise ? 1 : -1));
                }
                return null;
            }
            case "member/createUrl": {
                String org = request.path("organizationId").asText();
                for (JsonNode item : data.path("medicalAssociations")) {
                    if (item.path("id").asText().equals(org)) {
                        return MAPPER.getNodeFactory().textNode("http://127.0.0.1/member/join?org=" + org);
                    }
                }
                throw new ServerException("404", "机构不存在");
            }
            case "pay/account/query": case "pay/order/prepay": case "pay/order/pay": return PayServer.answer(data, path, request);
            default:
                if (PaperServer.answers(path)) return PaperServer.answer(this, path, request);
                if (ExamApplyServer.answers(path)) return ExamApplyServer.answer(this, path, request);
                if (ExamServer.answers(path)) return ExamServer.answer(this, path, request);
                if (ConferenceServer.PATHS.matcher(path).lookingAt()) return ConferenceServer.answer(this, path, request);
                throw new ServerException("404", "no such request: " + path);
        }
    }

    /**
     * One page (pageNo, pageSize of the request) of the items, as the app's
     * Pagination reads it.
     */
    static ObjectNode page(ArrayNode items, JsonNode request) {
        int pageNo = Math.max(1, request.path("pageNo").asInt(1));
        int pageSize = Math.max(1, request.path("pageSize").asInt(10));
        ObjectNode page = MAPPER.createObjectNode();
        ArrayNode list = page.putArray("list");
        for (int i = (pageNo - 1) * pageSize; i < Math.min(items.size(), pageNo * pageSize); i++) list.add(items.get(i));
        boolean lastPage = (long) pageNo * pageSize >= items.size();
        page.put("pageNo", pageNo).put("pageSize", pageSize).put("totalCount", items.size())
                .put("firstPage", pageNo == 1).put("lastPage", lastPage).put("nextPage", lastPage ? pageNo : pageNo + 1);
        return page;
    }

    /**
     * One page {list, pageNo, pageSize, totalCount, firstPage, lastPage} of the
     * items under key, those whose field equals the request's (when field is named) and, with a
     * "name" in the request, whose name (or title) contains it.
     */
    private ObjectNode filteredPage(JsonNode request, String key, String field) {
        ArrayNode matched = MAPPER.createArrayNode();
        String name = request.path("name").asText("");
        for (JsonNode item : data.path(key)) {
            if (field != null && !item.path(field).asText().equals(request.path(field).asText())) continue;
            if (!item.path("name").asText(item.path("title").asText()).contains(name)) continue;
            matched.add(item);
        }
        return page(matched, request);
    }

    /**
     * The item under key with this id.
     */
    private ObjectNode itemById(String key, String id) throws ServerException {
        for (JsonNode item : data.path(key)) {
            if (item.path("id").asText().equals(id)) return (ObjectNode) item;
        }
        throw new ServerException("404", "数据不存在");
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    public static class ServerException extends Exception {
        public final String code;

        public ServerException(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8710;
        new LocalServer(port).start();
        System.out.println("local server on 127.0.0.1:" + port);
    }
}
