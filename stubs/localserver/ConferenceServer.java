package localserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.regex.Pattern;

/**
 * The conference area's answers (conference, credit records, sponsorships, ...), from the data
 * under this area's keys in data.json.
 */
final class ConferenceServer {
    static final Pattern PATHS = Pattern.compile("(conference|credit|sponsor|chequer|replace|workConference)/|common/medical_worker_profession/|common/doctor_major_type/|conferenceLivePageSetting/|co/showRoom/");
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private ConferenceServer() {
    }

    static JsonNode answer(LocalServer server, String path, JsonNode request) throws LocalServer.ServerException {
        switch (path) {
            case "workConference/detail":
                for (JsonNode item : server.data.path("workConferences")) {
                    if (item.path("id").asText().equals(request.path("id").asText())) return item;
                }
                throw new LocalServer.ServerException("404", "会议不存在");
            case "credit/personalCreditCheck":
                return LocalServer.page(matching(server.data.path("creditRecords"), request, "status"), request);
            case "conference/query":
                return liveView(server, conference(server, request.path("id").asText()));
            case "conference/queryConferenceStay":
                return conference(server, request.path("conferenceId").asText()).path("stay");
            case "conference/apply/check": {
                ObjectNode conference = conference(server, request.path("conferenceId").asText());
                for (JsonNode user : conference.path("promiseBreakers")) {
                    if (user.asText().equals(request.path("userId").asText())) {
                        throw new LocalServer.ServerException("conference_promise_error", "您近期有失约记录，暂时不能报名此会议");
                    }
                }
                return MAPPER.createObjectNode();
            }
            case "conference/apply/records": {
                // a conference's sign-ups of one status, by name
                ArrayNode found = MAPPER.createArrayNode();
                for (JsonNode record : matching(server.data.path("conferenceApplyRecords"), request, "conferenceId", "status")) {
                    if (record.path("name").asText().contains(request.path("name").asText(""))) found.add(record);
                }
                return LocalServer.page(found, request);
            }
            case "conference/apply/record": {
                ObjectNode record = record(server, request);
                return record != null ? record : MAPPER.createObjectNode();
            }
            case "conference/apply/join":
            case "conference/single/order/create": {
                ObjectNode conference = conference(server, request.path("conferenceId").asText());
                String joinType = request.path(path.endsWith("join") ? "joinType" : "businessType").asText();
                ObjectNode record = server.data.withArray("conferenceApplyRecords").addObject();
                record.put("conferenceId", conference.path("id").asText()).put("userId", request.path("userId").asText())
                        .put("joinType", joinType).put("status", "wait").put("staySituation", request.path("staySituation").asText(null))
                        .put("arrivalDate", request.path("arrivalDate").asText(null)).put("checkOutDate", request.path("checkOutDate").asText(null));
                if (path.endsWith("join")) return record;
                // an order first: the sign-up counts once the order is paid
                record.put("status", "unpaid");
                boolean live = joinType.equals("live");
                ObjectNode order = PayServer.createOrder(server.data, conference.path("baseInfo").path("title").asText(),
                        conference.path("payInfo").path(live ? "livePrice" : "scenePrice").asDouble(), 0, "alipay", "wxpay", "balance");
                record.put("orderId", order.path("id").asText());
                return order;
            }
            case "conference/mine": {
                ArrayNode mine = MAPPER.createArrayNode();
                for (JsonNode record : server.data.path("conferenceApplyRecords")) {
                    String status = record.path("status").asText();
                    if (!record.path("userId").asText().equals(request.path("userId").asText())
                            || !(status.equals("wait") || status.equals("approved"))) continue;
                    mine.addObject().put("conferenceId", record.path("conferenceId").asText()).put("status", status)
                            .put("joinType", record.path("joinType").asText())
                            .put("title", conference(server, record.path("conferenceId").asText()).path("baseInfo").path("title").asText());
                }
                return LocalServer.page(mine, request);
            }
            case "conference/learning/query": {
                // conferences with study files; with a user, only those the user signed up to
                ArrayNode found = MAPPER.createArrayNode();
                for (JsonNode conference : server.data.path("conferences")) {
                    if (conference.path("studyFiles").size() == 0) continue;
                    if (request.hasNonNull("userId")) {
                        ObjectNode query = MAPPER.createObjectNode().put("conferenceId", conference.path("id").asText())
                                .put("userId", request.path("userId").asText());
                        ObjectNode record = record(server, query);
                        if (record == null || !(record.path("status").asText().equals("wait") || record.path("status").asText().equals("approved"))) continue;
                    }
                    found.addObject().put("id", conference.path("id").asText()).put("title", conference.path("baseInfo").path("title").asText())
                            .put("fileCount", conference.path("studyFiles").size());
                }
                return found;
            }
            case "conference/studyFile/page":
                return LocalServer.page(conference(server, request.path("conferenceId").asText()).withArray("studyFiles"), request);
            case "conference/picture/query": {
                ObjectNode picture = MAPPER.createObjectNode().put("conferenceId", request.path("conferenceId").asText());
                picture.set("urls", conference(server, request.path("conferenceId").asText()).withArray("livePhotos"));
                return picture;
            }
            case "conference/studyFile/query":
                return conference(server, request.path("conferenceId").asText()).withArray("studyFiles");
            case "conference/floatingWindow/detail":
                return conference(server, request.path("conferenceId").asText()).path("floatingButton");
            case "conference/information":
                return conference(server, request.path("conferenceId").asText());
            case "conference/live/updateState": {
                // start, pause or end the live; an ended live stays ended
                ObjectNode baseInfo = conference(server, request.path("conferenceId").asText()).with("baseInfo");
                if (baseInfo.path("liveStatus").asText().equals("end")) {
                    throw new LocalServer.ServerException("live_ended", "直播已结束");
                }
                baseInfo.put("liveStatus", request.path("action").asText());
                return baseInfo.get("liveStatus");
            }
            case "sponsor/record/query": {
                // a sponsorship counts once its order is paid
                ArrayNode paid = MAPPER.createArrayNode();
                for (JsonNode record : matching(server.data.path("sponsorRecords"), request, "userId")) {
                    boolean unpaid = false;
                    for (JsonNode order : server.data.path("payOrders")) {
                        unpaid |= order.path("id").asText().equals(record.path("orderId").asText()) && order.path("status").asText().equals("unpaid");
                    }
                    if (!unpaid) paid.add(record);
                }
                return LocalServer.page(paid, request);
            }
            case "sponsor/order/create": {
                ObjectNode conference = conference(server, request.path("conferenceId").asText());
                String title = conference.path("baseInfo").path("title").asText();
                ObjectNode order = PayServer.createOrder(server.data, "赞助：" + title, request.path("amount").asDouble(), 0, "alipay", "wxpay");
                server.data.withArray("sponsorRecords").insert(0, MAPPER.createObjectNode().put("id", "s" + order.path("id").asText())
                        .put("conferenceTitle", title).put("amount", request.path("amount").asDouble())
                        .put("createDate", System.currentTimeMillis()).put("orderId", order.path("id").asText()));
                return order;
            }
            case "conference/signStatus/query/V2": {
                // the attendees signed in (out) or not, by unit, profession, occupation and way of joining
                boolean signOut = "signOut".equals(request.path("signInOrSignOut").asText());
                boolean signed = "sign_in".equals(request.path("status").asText());
                ArrayNode records = MAPPER.createArrayNode();
                for (JsonNode record : matching(server.data.path("conferenceJoinRecords"), request,
                        "conferenceId", "unitName", "professionName", "majorTypeName", "joinType")) {
                    if (record.path(signOut ? "signOut" : "signIn").asBoolean() != signed) continue;
                    ObjectNode item = records.addObject().setAll((ObjectNode) record);
                    item.put("signStatus", signed ? "signed" : "unsigned");
                    if (signed) item.set("signTime", record.get(signOut ? "signOutTime" : "signInTime"));
                }
                return LocalServer.page(records, request);
            }
            case "conference/joinRecord/units": {
                ArrayNode units = MAPPER.createArrayNode();
                java.util.Set<String> seen = new java.util.LinkedHashSet<>();
                for (JsonNode record : matching(server.data.path("conferenceJoinRecords"), request, "conferenceId")) {
                    if (seen.add(record.path("unitName").asText())) units.addObject().put("name", record.path("unitName").asText());
                }
                return units;
            }
            case "common/medical_worker_profession/query_list":
                return server.data.path("professions");
            case "common/doctor_major_type/query_list":
                return server.data.path("majorTypes");
            case "conference/joinRecord/getRemark":
                return server.data.path("signRemarkTemplates");
            case "conference/joinRecord/makeRemark": {
                for (JsonNode record : server.data.path("conferenceJoinRecords")) {
                    if (record.path("id").asText().equals(request.path("joinRecordId").asText())) {
                        ((ObjectNode) record).put("remark", request.path("remark").asText(null));
                        return record;
                    }
                }
                throw new LocalServer.ServerException("404", "参会记录不存在");
            }
            case "conference/sign_in/mScan": {
                // a manager scans an attendee's code (the user id): signs the attendee in
                for (JsonNode found : matching(server.data.path("conferenceJoinRecords"), request, "conferenceId", "userId")) {
                    ObjectNode record = (ObjectNode) found;
                    record.put("signIn", true).put("signInTime", System.currentTimeMillis()).put("signInCount", record.path("signInCount").asInt() + 1);
                    return MAPPER.createObjectNode().put("userName", record.path("name").asText()).put("unitName", record.path("unitName").asText())
                            .put("officeName", record.path("professionName").asText()).put("mobile", record.path("mobile").asText())
                            .put("signInCount", record.path("signInCount").asInt());
                }
                throw new LocalServer.ServerException("not_joined", "该用户未参加此会议");
            }
            case "conference/manager/add": {
                // a staff member is an account found by mobile, once per conference
                String mobile = request.path("mobile").asText();
                boolean known = false;
                for (JsonNode account : server.data.path("accounts")) known |= account.path("mobile").asText().equals(mobile);
                if (!known) throw new LocalServer.ServerException("user_not_found", "用户不存在");
                ArrayNode managers = conference(server, request.path("conferenceId").asText()).withArray("managers");
                for (JsonNode manager : managers) {
                    if (manager.asText().equals(mobile)) throw new LocalServer.ServerException("manager_exist", "工作人员已存在");
                }
                managers.add(mobile);
                return managers;
            }
            case "chequer/query": {
                // one guide by id, or a page of all
                if (!request.hasNonNull("id")) return LocalServer.page((ArrayNode) server.data.withArray("chequers"), request);
                for (JsonNode chequer : server.data.path("chequers")) {
                    if (chequer.path("id").asText().equals(request.path("id").asText())) return chequer;
                }
                throw new LocalServer.ServerException("404", "指南不存在");
            }
            case "chequer/page/query":
                for (JsonNode page : server.data.path("chequerPages")) {
                    if (page.path("id").asText().equals(request.path("id").asText())) return page;
                }
                throw new LocalServer.ServerException("404", "页面不存在");
            case "replace/adminAuditing/query":
                return LocalServer.page(matching(server.data.path("conferenceReplaceApplies"), request, "conferenceId", "auditingStatus"), request);
            case "replace/auditing":
                for (JsonNode apply : server.data.path("conferenceReplaceApplies")) {
                    if (!apply.path("id").asText().equals(request.path("replaceId").asText())) continue;
                    if (!apply.path("auditingStatus").asText().equals("wait")) throw new LocalServer.ServerException("audited", "该申请已审核");
                    ((ObjectNode) apply).put("auditingStatus", request.path("auditingResult").asText());
                    return MAPPER.getNodeFactory().textNode(request.path("auditingResult").asText());
                }
                throw new LocalServer.ServerException("404", "申请不存在");
            case "conference/joinRecord/getSignInAndOutRat":
                return signRates(server, conference(server, request.path("conferenceId").asText()));
            case "conference/sign_in_date/modify": {
                ObjectNode applyInfo = conference(server, request.path("conferenceId").asText()).with("applyInfo");
                for (String field : new String[]{"signInDates", "signOutDates"}) {
                    if (request.has(field)) applyInfo.set(field, request.get(field));
                }
                return applyInfo;
            }
            case "conference/apply/cancel": {
                ObjectNode record = record(server, request);
                if (record == null) throw new LocalServer.ServerException("not_applied", "您还未报名");
                if (conference(server, record.path("conferenceId").asText()).path("started").asBoolean()) {
                    throw new LocalServer.ServerException("conference_started", "会议已开始，不能取消报名");
                }
                record.put("status", "cancel");
                return record;
            }
            // the live page (CONF-9, 10): its tabs, rooms, experts, live status, watch time and sign-ins
            case "conferenceLivePageSetting/query":
                return conference(server, request.path("conferenceId").asText()).path("livePageSettings");
            case "co/showRoom/query":
                return LocalServer.page(conference(server, request.path("conferenceId").asText()).withArray("rooms"), request);
            case "conference/expert/query":
                return conference(server, request.path("conferenceId").asText()).withArray("experts");
            case "conference/getConferenceLiveStatus":
                return conference(server, request.path("id").asText()).path("baseInfo").path("liveStatus");
            case "conference/watch/time": {
                ObjectNode conference = conference(server, request.path("conferenceId").asText());
                conference.with("watchTimes").put(String.valueOf(server.authCode), request.path("liveWatchTime").asInt());
                return conference.path("watchTimes");
            }
            case "conference/checkHaveSignInInTheCurrentTimePeriod": {
                JsonNode window = signInWindow(conference(server, request.path("conferenceId").asText()), request.path("joinType").asText());
                return MAPPER.getNodeFactory().booleanNode(window != null && signIn(server, request, window) != null);
            }
            case "conference/sign_in":
            case "conference/fast_sign_in":
            case "conference/live_face_sign_in": {
                // inside a sign-in window of the way of joining, once per window, and no later than
                // the conference's signInLateMinutes after the window opens
                ObjectNode conference = conference(server, request.path("conferenceId").asText());
                JsonNode window = signInWindow(conference, request.path("joinType").asText());
                if (window == null) throw new LocalServer.ServerException("not_sign_time", "不在签到时间内");
                if (signIn(server, request, window) != null) throw new LocalServer.ServerException("signed_in", "本时间段已签到");
                int late = conference.path("signInLateMinutes").asInt(0);
                if (late > 0 && System.currentTimeMillis() > window.get(0).asLong() + late * 60000L) {
                    throw new LocalServer.ServerException("conference_signin_error", "签到时间开始已超过" + late + "分钟，本次签到不计入学分");
                }
                ObjectNode record = server.data.withArray("liveSignIns").addObject();
                record.put("conferenceId", conference.path("id").asText()).put("authCode", server.authCode)
                        .put("joinType", request.path("joinType").asText()).put("windowStart", window.get(0).asLong())
                        .put("way", path.substring(path.indexOf('/') + 1)).put("imageId", request.path("imageId").asText(null));
                return record;
            }
            default:
                throw new LocalServer.ServerException("404", "no such request: " + path);
        }
    }

    /**
     * Sign-in and sign-out counts of a conference's attendees, and the rates within the host unit
     * and the other units.
     */
    private static ObjectNode signRates(LocalServer server, ObjectNode conference) {
        ObjectNode rates = MAPPER.createObjectNode();
        for (String kind : new String[]{"SignIn", "SignOut"}) {
            int total = 0, hostAll = 0, host = 0, otherAll = 0, other = 0;
            for (JsonNode record : server.data.path("conferenceJoinRecords")) {
                if (!record.path("conferenceId").asText().equals(conference.path("id").asText())) continue;
                boolean signed = record.path(kind.equals("SignIn") ? "signIn" : "signOut").asBoolean();
                boolean hostUnit = record.path("unit").asText().equals(conference.path("hostUnit").asText());
                if (signed) total++;
                if (hostUnit) {
                    hostAll++;
                    if (signed) host++;
                } else {
                    otherAll++;
                    if (signed) other++;
                }
            }
            rates.put("sign" + kind.substring(4) + "TotalCount", String.valueOf(total));
            rates.put("currentUnit" + kind + "TotalCount", String.valueOf(host));
            rates.put("currentUnit" + kind + "Rat", hostAll == 0 ? "0%" : host * 100 / hostAll + "%");
            rates.put("otherUnit" + kind + "TotalCount", String.valueOf(other));
            rates.put("otherUnit" + kind + "Rat", otherAll == 0 ? "0%" : other * 100 / otherAll + "%");
        }
        return rates;
    }

    private static ObjectNode conference(LocalServer server, String id) throws LocalServer.ServerException {
        for (JsonNode item : server.data.path("conferences")) {
            if (item.path("id").asText().equals(id)) return (ObjectNode) item;
        }
        for (JsonNode item : server.data.path("liveConferences")) {
            if (item.path("id").asText().equals(id)) return (ObjectNode) item;
        }
        throw new LocalServer.ServerException("404", "会议不存在");
    }

    /**
     * The user's latest sign-up to the conference; one waiting for its order counts once the
     * order is paid.
     */
    private static ObjectNode record(LocalServer server, JsonNode request) {
        ObjectNode found = null;
        for (JsonNode item : server.data.path("conferenceApplyRecords")) {
            if (item.path("conferenceId").asText().equals(request.path("conferenceId").asText())
                    && item.path("userId").asText().equals(request.path("userId").asText())) found = (ObjectNode) item;
        }
        if (found != null && found.path("status").asText().equals("unpaid")) {
            for (JsonNode order : server.data.path("payOrders")) {
                if (order.path("id").asText().equals(found.path("orderId").asText()) && order.path("status").asText().equals("paid")) {
                    found.put("status", "wait");
                }
            }
        }
        return found;
    }

    /**
     * A live conference as its caller sees it: whether the caller's watch time reaches the demand,
     * and the image of the caller's latest photo sign-in.
     */
    private static JsonNode liveView(LocalServer server, ObjectNode conference) {
        if (!conference.has("watchTimes")) return conference;
        ObjectNode view = conference.deepCopy();
        view.put("watchTime", conference.path("watchTimes").path(String.valueOf(server.authCode)).asInt(-1)
                >= conference.path("baseInfo").path("demandWatchTime").asInt());
        for (JsonNode record : server.data.path("liveSignIns")) {
            if (record.path("conferenceId").equals(conference.path("id")) && record.path("authCode").asText().equals(server.authCode)
                    && record.hasNonNull("imageId")) {
                view.putObject("signInImage").put("id", record.path("imageId").asText());
            }
        }
        return view;
    }

    /**
     * The [start, end] sign-in window open now: the replay's for "review", else the live's.
     */
    private static JsonNode signInWindow(ObjectNode conference, String joinType) {
        long now = System.currentTimeMillis();
        for (JsonNode window : conference.path("applyInfo").path("review".equals(joinType) ? "reviewSignDates" : "signInDates")) {
            if (window.get(0).asLong() <= now && now <= window.get(1).asLong()) return window;
        }
        return null;
    }

    /**
     * The caller's sign-in in that window, or null.
     */
    private static JsonNode signIn(LocalServer server, JsonNode request, JsonNode window) {
        for (JsonNode record : server.data.path("liveSignIns")) {
            if (record.path("conferenceId").asText().equals(request.path("conferenceId").asText())
                    && record.path("authCode").asText().equals(server.authCode)
                    && record.path("windowStart").asLong() == window.get(0).asLong()) return record;
        }
        return null;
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
