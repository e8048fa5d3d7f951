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
    static final Pattern PATHS = Pattern.compile("(conference|credit|sponsor|chequer|replace|workConference|invoice)/|common/medical_worker_profession/|common/doctor_major_type/|conferenceLivePageSetting/|co/showRoom/");
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private ConferenceServer() {
    }

    static JsonNode answer(LocalServer server, String path, JsonNode request) throws LocalServer.ServerException {
        switch (path) {
            case "workConference/detail":
                return workConference(server, request.path("id").asText());
            case "workConference/query":
                return server.data.path("workConferences");
            case "workConference/sign_in":
            case "workConference/sign_in/scan": {
                // the user scans the conference's code, or a manager the attendee's (the user id)
                ObjectNode conference = workConference(server, request.path("workConferenceId").asText());
                String userId = request.path("userId").asText();
                for (JsonNode attendee : conference.path("attendees")) {
                    if (!attendee.path("userId").asText().equals(userId)) continue;
                    ArrayNode signIns = conference.withArray("signIns");
                    boolean signedIn = false;
                    for (JsonNode id : signIns) signedIn |= id.asText().equals(userId);
                    if (!signedIn) signIns.add(userId);
                    if (path.endsWith("scan")) return ((ObjectNode) attendee.deepCopy()).put("signInResult", signedIn ? "repeat" : "success");
                    if (signedIn) throw new LocalServer.ServerException("signed_in", "您已签到");
                    return MAPPER.createObjectNode();
                }
                throw new LocalServer.ServerException("not_joined", "未参加此会议");
            }
            case "workConference/vote/query": {
                // the options with their counts, and whether this user voted
                ObjectNode vote = workVote(server, request);
                boolean voted = false;
                for (JsonNode voter : vote.path("voters")) voted |= voter.asText().equals(request.path("userId").asText());
                return vote.deepCopy().put("voted", voted);
            }
            case "workConference/vote/submit": {
                // one ballot a user, of one to maxChoice known options
                ObjectNode vote = workVote(server, request);
                for (JsonNode voter : vote.path("voters")) {
                    if (voter.asText().equals(request.path("userId").asText())) throw new LocalServer.ServerException("vote_repeat", "您已投过票");
                }
                JsonNode chosen = request.path("optionIds");
                if (chosen.size() == 0 || chosen.size() > vote.path("maxChoice").asInt()) {
                    throw new LocalServer.ServerException("vote_over", "最多可选" + vote.path("maxChoice").asInt() + "项");
                }
                ArrayNode counted = MAPPER.createArrayNode();
                for (JsonNode id : chosen) {
                    for (JsonNode option : vote.path("options")) {
                        if (option.path("id").asText().equals(id.asText())) counted.add(option);
                    }
                }
                if (counted.size() != chosen.size()) throw new LocalServer.ServerException("404", "选项不存在");
                for (JsonNode option : counted) ((ObjectNode) option).put("count", option.path("count").asInt() + 1);
                vote.withArray("voters").add(request.path("userId").asText());
                return MAPPER.createObjectNode();
            }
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
            // confmisc: the attendee's own scan sign-in and its record
            case "conference/sign_in/uScan":
            case "conference/sign_in/record": {
                for (JsonNode found : matching(server.data.path("conferenceJoinRecords"), request, "conferenceId", "userId")) {
                    ObjectNode record = (ObjectNode) found;
                    if (path.endsWith("uScan") && !record.path("signIn").asBoolean()) {
                        record.put("signIn", true).put("signInTime", System.currentTimeMillis());
                    }
                    return MAPPER.createObjectNode().put("id", record.path("id").asText()).put("name", record.path("name").asText())
                            .set("createDate", record.get("signInTime"));
                }
                throw new LocalServer.ServerException("not_joined", "您未参加此会议");
            }
            // on-site payments (data under "conferenceScenePays"): a conference's list; a manager confirms one once
            case "conference/scenePay/query":
                return matching(server.data.path("conferenceScenePays"), request, "conferenceId");
            case "conference/scenePay/confirm":
                for (JsonNode pay : server.data.path("conferenceScenePays")) {
                    if (!pay.path("id").asText().equals(request.path("id").asText())) continue;
                    if (pay.path("payStatus").asText().equals("paid")) throw new LocalServer.ServerException("scene_paid", "已确认收款");
                    return ((ObjectNode) pay).put("payStatus", "paid");
                }
                throw new LocalServer.ServerException("404", "缴费记录不存在");
            // e-invoice (data under "invoice"): titles, order classes, billing items, orders, prepared infos, invoices
            case "invoice/query":
                return LocalServer.page((ArrayNode) invoice(server, "invoices"), request);
            case "invoice/titleInfo/query":
                return invoice(server, "titleInfos");
            case "invoice/titleInfo/create": {
                if (request.path("gmfMcRequest").asText().isEmpty()) throw new LocalServer.ServerException("title_empty", "请填写抬头名称");
                ObjectNode title = ((ObjectNode) request.deepCopy()).put("id", "t" + System.nanoTime());
                invoice(server, "titleInfos").add(title);
                return title;
            }
            case "invoice/titleInfo/delete":
                for (java.util.Iterator<JsonNode> titles = invoice(server, "titleInfos").elements(); titles.hasNext(); ) {
                    if (titles.next().path("id").asText().equals(request.path("id").asText())) {
                        titles.remove();
                        return MAPPER.createObjectNode();
                    }
                }
                throw new LocalServer.ServerException("404", "抬头不存在");
            case "invoice/invoiceOrderClassify/query":
                return invoice(server, "orderClassifies");
            case "invoice/billingInfo/query":
                return matching(invoice(server, "billingInfos"), request, "invoiceOrderClassifyId");
            case "invoice/check_sum":
                invoiceOrders(server, request);
                return MAPPER.createObjectNode();
            case "invoice/prepare_invoice_blue_info/query":
                for (JsonNode info : invoice(server, "preparedInfos")) {
                    if (info.path("moduleOrderId").asText().equals(request.path("moduleOrderId").asText())) return info;
                }
                return MAPPER.createObjectNode();
            case "invoice/prepare_invoice_blue_info/query_makeOutInvoiceInfo": {
                // the order type's class (else the first), and that class's first billing item
                JsonNode classify = invoice(server, "orderClassifies").get(0);
                for (JsonNode item : invoice(server, "orderClassifies")) {
                    for (JsonNode type : item.path("orderTypes")) if (type.asText().equals(request.path("orderType").asText())) classify = item;
                }
                JsonNode billing = matching(invoice(server, "billingInfos"), classify, "invoiceOrderClassifyId").path(0);
                return MAPPER.createObjectNode().put("invoiceOrderClassifyId", classify.path("id").asText()).put("invoiceOrderClassifyName", classify.path("name").asText())
                        .put("billingInfoId", billing.path("id").asText()).put("billingInfoXmmcRequest", billing.path("xmmcRequest").asText());
            }
            case "invoice/prepare_invoice_blue_info/create":
            case "invoice/prepare_invoice_blue_info/update": {
                ObjectNode info = (ObjectNode) request.deepCopy();
                JsonNode title = invoiceTitle(server, info);
                info.put("gmfMcRequest", title.path("gmfMcRequest").asText()).put("gmfNsrsbhRequest", title.path("gmfNsrsbhRequest").asText());
                for (JsonNode billing : matching(invoice(server, "billingInfos"), MAPPER.createObjectNode().put("id", info.path("billingInfoId").asText()), "id")) {
                    info.put("billingInfoXmmcRequest", billing.path("xmmcRequest").asText());
                }
                ArrayNode infos = invoice(server, "preparedInfos");
                if (path.endsWith("create")) {
                    infos.add(info.put("id", "p" + System.nanoTime()));
                    return MAPPER.createObjectNode();
                }
                for (int i = 0; i < infos.size(); i++) {
                    if (infos.get(i).path("id").asText().equals(info.path("id").asText())) {
                        infos.set(i, info);
                        return MAPPER.createObjectNode();
                    }
                }
                throw new LocalServer.ServerException("404", "开票信息不存在");
            }
            case "invoice/blue_request": {
                ArrayNode orders = invoiceOrders(server, request);
                JsonNode title = invoiceTitle(server, request);
                JsonNode billing = matching(invoice(server, "billingInfos"), MAPPER.createObjectNode().put("id", request.path("billingInfoId").asText()), "id").path(0);
                ObjectNode created = MAPPER.createObjectNode().put("id", "i" + System.nanoTime()).put("gmfMcRequest", title.path("gmfMcRequest").asText())
                        .put("xmmcRequest", billing.path("xmmcRequest").asText()).put("addressEmail", request.path("addressEmail").asText()).put("status", "开具中");
                double amount = 0;
                for (JsonNode order : orders) {
                    ((ObjectNode) order).put("invoiceId", created.path("id").asText());
                    amount += order.path("amount").asDouble();
                }
                invoice(server, "invoices").insert(0, created.put("amount", amount));
                return MAPPER.createObjectNode();
            }
            case "invoice/order/query":
            case "invoice/order/query_by_invoiceid": {
                // a class's orders not yet invoiced, or the orders of an invoice
                ArrayNode found = MAPPER.createArrayNode();
                for (JsonNode order : matching(invoice(server, "orders"), request, "invoiceOrderClassifyId", "invoiceId")) {
                    if (request.hasNonNull("invoiceId") || !order.hasNonNull("invoiceId")) found.add(order);
                }
                return LocalServer.page(found, request);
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
            // the live page: its tabs, rooms, experts, live status, watch time and sign-ins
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

    private static ObjectNode workConference(LocalServer server, String id) throws LocalServer.ServerException {
        for (JsonNode item : server.data.path("workConferences")) {
            if (item.path("id").asText().equals(id)) return (ObjectNode) item;
        }
        throw new LocalServer.ServerException("404", "会议不存在");
    }

    private static ObjectNode workVote(LocalServer server, JsonNode request) throws LocalServer.ServerException {
        JsonNode vote = workConference(server, request.path("workConferenceId").asText()).path("vote");
        if (vote.isMissingNode()) throw new LocalServer.ServerException("404", "该会议没有投票");
        return (ObjectNode) vote;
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

    private static ArrayNode invoice(LocalServer server, String key) {
        return server.data.with("invoice").withArray(key);
    }

    private static JsonNode invoiceTitle(LocalServer server, JsonNode request) throws LocalServer.ServerException {
        for (JsonNode title : invoice(server, "titleInfos")) {
            if (title.path("id").asText().equals(request.path("titleInfoId").asText())) return title;
        }
        throw new LocalServer.ServerException("title_empty", "请选择发票抬头");
    }

    /**
     * The orders of an invoice request: chosen, all of the request's class and none invoiced yet.
     */
    private static ArrayNode invoiceOrders(LocalServer server, JsonNode request) throws LocalServer.ServerException {
        ArrayNode orders = MAPPER.createArrayNode();
        for (JsonNode id : request.path("orderIdList")) {
            for (JsonNode order : invoice(server, "orders")) {
                if (!order.path("id").asText().equals(id.asText())) continue;
                if (order.hasNonNull("invoiceId")) throw new LocalServer.ServerException("order_invoiced", "订单已开票");
                if (request.hasNonNull("invoiceOrderClassifyId") && !order.path("invoiceOrderClassifyId").asText().equals(request.path("invoiceOrderClassifyId").asText())) {
                    throw new LocalServer.ServerException("order_classify", "订单不属于所选分类");
                }
                orders.add(order);
            }
        }
        if (orders.size() == 0) throw new LocalServer.ServerException("order_empty", "请选择订单");
        return orders;
    }
}
