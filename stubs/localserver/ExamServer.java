package localserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * The local server's answers for exams and learning, from data.json's
 * "practices", "learningEntrance", "learnings",
 * "learningApplyRecords", "learningResources", "learningExperts",
 * "offlineExamApplyRecords", "offlineExamAssignRecords", "learningSchedules",
 * "creditCertificates", "publicLessonUserInfo", "publicLessons", "examQuestions" and "examConfigs"
 * (the online exam's answers and leave rules; "examExitRecords" and "examSubmissions" are written).
 */
final class ExamServer {
    private ExamServer() {
    }

    static boolean answers(String path) {
        return path.startsWith("practice/") || path.startsWith("learning/") || path.equals("expert/query") || path.startsWith("exam/")
                || path.startsWith("creditCertificate/") || path.startsWith("public_lesson/")
                || path.startsWith("onlineExamConfig/") || path.equals("onlineCandidate/submitPapers")
                || path.startsWith("conferenceExam/") || path.startsWith("trainingAssessment/")
                || path.equals("common/getSystemTime") || path.startsWith("onlineCandidate/query");
    }

    static JsonNode answer(LocalServer server, String path, JsonNode request) throws LocalServer.ServerException {
        if (path.startsWith("conferenceExam/") || path.startsWith("trainingAssessment/")) return conferenceExam(server, path, request);
        if (path.equals("common/getSystemTime") || path.startsWith("onlineCandidate/query")) return candidates(server, path, request);
        switch (path) {
            case "learning/jilin/queryEntry":
                return server.data.path("learningEntrance");
            case "learning/query/v2":
                return learnings(server, request);
            case "exam/apply_record/query": {
                // one record by id, else the user's records, paged
                if ("unique".equals(request.path("resultType").asText())) return item(server, "offlineExamApplyRecords", request.path("id").asText());
                ArrayNode records = JsonNodeFactory.instance.arrayNode();
                for (JsonNode record : server.data.path("offlineExamApplyRecords")) {
                    if (record.path("userId").asText().equals(request.path("userId").asText())) records.add(record);
                }
                return LocalServer.page(records, request);
            }
            case "exam/queryScore": {
                // the user's assignment and score in one offline exam
                for (JsonNode record : server.data.path("offlineExamAssignRecords")) {
                    if (record.path("offlineExamId").asText().equals(request.path("offlineExamQO").path("id").asText())
                            && record.path("userId").asText().equals(request.path("userId").asText())) return record;
                }
                throw new LocalServer.ServerException("404", "未查到考试安排");
            }
            case "expert/query": {
                // the experts of the requested type
                ArrayNode experts = JsonNodeFactory.instance.arrayNode();
                for (JsonNode expert : server.data.path("learningExperts")) {
                    if (expert.path("expertType").asText().equals(request.path("expertType").asText())) experts.add(expert);
                }
                return experts;
            }
            case "learning/order/create": {
                // applies the user: a free learning starts at once, another waits for its pay order
                ObjectNode learning = (ObjectNode) item(server, "learnings", request.path("learningId").asText());
                if (learning == null) throw new LocalServer.ServerException("404", "学习项目不存在");
                ArrayNode records = server.data.withArray("learningApplyRecords");
                ObjectNode record = records.addObject().put("id", "lr" + (records.size() + 1))
                        .put("userId", request.path("userId").asText()).put("learningId", learning.path("id").asText());
                ObjectNode order = JsonNodeFactory.instance.objectNode();
                double fee = learning.path("baseInfo").path("tuitionFee").asDouble();
                double point = learning.path("baseInfo").path("tuitionFeePoint").asDouble();
                if (fee <= 0 && point <= 0) {
                    learning.put("learningStatus", "learning");
                    order.put("status", "free");
                } else {
                    ObjectNode pay = PayServer.createOrder(server.data, learning.path("baseInfo").path("title").asText(), fee, point, "balance", "alipay", "wxpay");
                    learning.put("learningStatus", "wait_pay").put("payOrderId", pay.path("id").asText());
                    order.put("status", "unpaid").set("paymentOrder", pay);
                }
                record.put("status", learning.path("learningStatus").asText());
                order.set("applyRecord", record);
                return order;
            }
            case "public_lesson/detail/query": {
                // a lesson whose pay order is paid needs no more applying and its parts unlock
                ObjectNode lesson = (ObjectNode) item(server, "publicLessons", request.path("lessonId").asText());
                if (lesson == null) throw new LocalServer.ServerException("404", "课程不存在");
                for (JsonNode pay : server.data.path("payOrders")) {
                    if (pay.path("id").asText().equals(lesson.path("payOrderId").asText()) && pay.path("status").asText().equals("paid")
                            && lesson.path("needApply").asBoolean()) {
                        lesson.put("needApply", false);
                        for (JsonNode part : lesson.path("resources")) ((ObjectNode) part).put("unlockState", 1);
                    }
                }
                return lesson;
            }
            case "public_lesson/order/create": {
                ObjectNode lesson = (ObjectNode) item(server, "publicLessons", request.path("lessonId").asText());
                if (lesson == null) throw new LocalServer.ServerException("404", "课程不存在");
                ObjectNode pay = PayServer.createOrder(server.data, lesson.path("title").asText(), lesson.path("price").asDouble(), 0, "balance", "alipay", "wxpay");
                lesson.put("payOrderId", pay.path("id").asText());
                return pay;
            }
            case "public_lesson/lesson/queryUserInfo":
                return server.data.path("publicLessonUserInfo");
            case "public_lesson/lesson/modifyUserInfo": {
                ObjectNode info = server.data.with("publicLessonUserInfo");
                for (String field : new String[]{"userName", "idCard", "gender", "unitId"}) info.set(field, request.path(field));
                return JsonNodeFactory.instance.booleanNode(true);
            }
            case "learning/schedule/query":
                for (JsonNode schedule : server.data.path("learningSchedules")) {
                    if (schedule.path("learningId").asText().equals(request.path("learningId").asText())
                            && schedule.path("userId").asText().equals(request.path("userId").asText())) {
                        return request.path("fetchLearning").asBoolean() ? ((ObjectNode) schedule.deepCopy()).set("learning", item(server, "learnings", schedule.path("learningId").asText())) : schedule;
                    }
                }
                return null;
            case "creditCertificate/confirmInformationReturnList": {
                // the user's rows to confirm, or created once the certificate exists
                ObjectNode prove = JsonNodeFactory.instance.objectNode();
                for (JsonNode certificate : server.data.path("creditCertificates")) {
                    if (certificate.path("projectId").asText().equals(request.path("projectId").asText())
                            && certificate.path("userId").asText().equals(request.path("userId").asText(server.sessionUserId))) return prove.put("created", true);
                }
                JsonNode account = item(server, "accounts", request.path("userId").asText(server.sessionUserId));
                if (account == null) throw new LocalServer.ServerException("511", "请先登录");
                ArrayNode rows = prove.put("created", false).putArray("informationList");
                rows.addArray().add("姓名").add(account.path("name").asText());
                rows.addArray().add("手机号").add(account.path("mobile").asText());
                return prove;
            }
            case "creditCertificate/create": {
                ArrayNode certificates = server.data.withArray("creditCertificates");
                String id = "cc" + (certificates.size() + 1);
                certificates.addObject().put("id", id).put("projectId", request.path("projectId").asText())
                        .put("type", request.path("type").asText()).put("userId", request.path("userId").asText(server.sessionUserId));
                return JsonNodeFactory.instance.textNode(System.getProperty("app.server.url", "http://127.0.0.1:8710/") + "creditCertificate/view?id=" + id);
            }
            case "learning/resource/query": {
                // the lessons of the learning, in their order
                ArrayNode lessons = JsonNodeFactory.instance.arrayNode();
                for (JsonNode lesson : server.data.path("learningResources")) {
                    if (lesson.path("learningId").asText().equals(request.path("learningQO").path("id").asText())) lessons.add(lesson);
                }
                return LocalServer.page(lessons, request);
            }
            case "learning/apply_record/query": {
                // the user's records, newest first, each with its learning
                ArrayNode records = JsonNodeFactory.instance.arrayNode();
                for (JsonNode record : server.data.path("learningApplyRecords")) {
                    if (!record.path("userId").asText().equals(request.path("userId").asText())) continue;
                    ObjectNode copy = record.deepCopy();
                    copy.set("learning", item(server, "learnings", record.path("learningId").asText()));
                    records.insert(0, copy);
                }
                return LocalServer.page(records, request);
            }
            case "exam/queryQuestionnaire": {
                // the paper's questions, without their answers
                ArrayNode questions = JsonNodeFactory.instance.arrayNode();
                for (JsonNode question : server.data.path("examQuestions")) {
                    if (question.path("kbQuestionnaire").path("id").asText().equals(request.path("id").asText())) questions.add(((ObjectNode) question.deepCopy()).without("answer"));
                }
                return questions;
            }
            case "onlineExamConfig/queryConfig": {
                for (JsonNode config : server.data.path("examConfigs")) {
                    if (config.path("onlineExamId").asText().equals(request.path("onlineExamId").asText())) return config;
                }
                return JsonNodeFactory.instance.objectNode();
            }
            case "exam/exit/record":
                server.data.withArray("examExitRecords").add(request);
                return null;
            case "exam/assign": case "onlineCandidate/submitPapers": {
                // keeps the answers with their score: the share of the paper's questions answered right, out of 100
                int right = 0, all = 0;
                String paper = request.path(path.equals("exam/assign") ? "kbQuestionnaireId" : "questionnaireId").asText();
                for (JsonNode question : server.data.path("examQuestions")) {
                    if (!question.path("kbQuestionnaire").path("id").asText().equals(paper)) continue;
                    all++;
                    if (question.path("answer").asText().equals(request.path("userAnswerMap").path(question.path("questionId").asText()).asText())) right++;
                }
                if (all == 0) throw new LocalServer.ServerException("404", "试卷不存在");
                server.data.withArray("examSubmissions").add(((ObjectNode) request.deepCopy()).put("score", right * 100 / all)
                        .put("userId", request.path("userId").asText(server.sessionUserId)));
                return null;
            }
            case "practice/query_practice":
                break;
            default:
                throw new LocalServer.ServerException("404", "no such request: " + path);
        }
        // practice/query_practice: the practices holding every requested tag, of the skill when named
        ArrayNode matched = JsonNodeFactory.instance.arrayNode();
        for (JsonNode practice : server.data.path("practices")) {
            if (request.hasNonNull("skillPositionId") && !practice.path("skillPositionId").asText().equals(request.path("skillPositionId").asText())) continue;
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

    /**
     * learning/query/v2: one learning by id (result type "unique"), else a page of those whose
     * title contains the request's title (titleLike) and whose learningType equals the request's
     */
    private static JsonNode learnings(LocalServer server, JsonNode request) {
        if ("unique".equals(request.path("resultType").asText())) {
            // a learning whose pay order is paid is being learnt
            ObjectNode learning = (ObjectNode) item(server, "learnings", request.path("id").asText());
            for (JsonNode pay : server.data.path("payOrders")) {
                if (learning != null && pay.path("id").asText().equals(learning.path("payOrderId").asText())
                        && pay.path("status").asText().equals("paid")) learning.put("learningStatus", "learning");
            }
            return learning;
        }
        ArrayNode matched = JsonNodeFactory.instance.arrayNode();
        for (JsonNode learning : server.data.path("learnings")) {
            if (!learning.path("baseInfo").path("title").asText().contains(request.path("title").asText(""))) continue;
            if (request.hasNonNull("learningType") && !learning.path("learningType").asText().equals(request.path("learningType").asText())) continue;
            matched.add(learning);
        }
        return LocalServer.page(matched, request);
    }

    private static JsonNode item(LocalServer server, String key, String id) {
        for (JsonNode item : server.data.path(key)) {
            if (item.path("id").asText().equals(id)) return item;
        }
        return null;
    }

    /**
     * The Jiaozuo conference exams and Nanjing training assessments ("conferenceExams": id, paper
     * kbQuestionnaireId and its title, beginDate / endDate in epoch ms, examTimes tries, passScore),
     * the user's papers kept in "conferenceExamCommits". conferenceExam/queryQuestionnaire and
     * trainingAssessment/queryQuestionnaire give the exam's paper, conferenceExam/queryStatus the exam's
     * state for the user, conferenceExam/commitAnswer and trainingAssessment/commitAnswer score a
     * paper (the share of right answers, out of 100) and give the state after it.
     */
    private static JsonNode conferenceExam(LocalServer server, String path, JsonNode request) throws LocalServer.ServerException {
        String id = request.path(path.startsWith("training") ? "trainingAssessmentId" : "conferenceId").asText();
        JsonNode exam = item(server, "conferenceExams", id);
        if (exam == null) throw new LocalServer.ServerException("404", "考试不存在");
        if (path.endsWith("/queryQuestionnaire")) return answer(server, "exam/queryQuestionnaire", JsonNodeFactory.instance.objectNode().put("id", exam.path("kbQuestionnaireId").asText()));
        String user = request.path("userId").asText();
        long now = System.currentTimeMillis();
        String examStatus = now < exam.path("beginDate").asLong() ? "exam_status_waiting"
                : now > exam.path("endDate").asLong() ? "exam_status_end" : "exam_status_ing";
        if (path.endsWith("/commitAnswer")) {
            if (!examStatus.equals("exam_status_ing")) throw new LocalServer.ServerException("400", "不在考试时间内");
            int right = 0, all = 0;
            for (JsonNode question : server.data.path("examQuestions")) {
                if (!question.path("kbQuestionnaire").path("id").asText().equals(exam.path("kbQuestionnaireId").asText())) continue;
                all++;
                if (question.path("answer").asText().equals(request.path("userAnswerMap").path(question.path("questionId").asText()).asText())) right++;
            }
            server.data.withArray("conferenceExamCommits").addObject().put("examId", id).put("userId", user).put("score", all == 0 ? 0 : right * 100 / all);
        }
        int commits = 0;
        double score = 0;
        boolean passed = false;
        for (JsonNode commit : server.data.path("conferenceExamCommits")) {
            if (!commit.path("examId").asText().equals(id) || !commit.path("userId").asText().equals(user)) continue;
            commits++;
            score = commit.path("score").asDouble();
            passed |= score >= exam.path("passScore").asDouble();
        }
        int left = Math.max(0, exam.path("examTimes").asInt() - commits);
        String commitStatus = commits == 0 ? "commit_never" : passed ? "commit_pass"
                : left > 0 ? "commit_not_pass_can_makeup" : "commit_not_pass_cant_makeup";
        return JsonNodeFactory.instance.objectNode().put("examStatus", examStatus).put("commitResultStatus", commitStatus)
                .put("kbQuestionnaireTitle", exam.path("kbQuestionnaireTitle").asText()).put("beginDate", exam.path("beginDate").asLong())
                .put("endDate", exam.path("endDate").asLong()).put("examTimes", left).put("score", score);
    }

    /**
     * The Xuzhou online exams: common/getSystemTime (the server's clock, epoch ms), the signed-in
     * user's "onlineCandidates" (onlineCandidate/query: paged, or one by id) with the button the
     * server's clock and the user's "examSubmissions" give (waiting, exam, submitted, end), and the
     * paper of one (onlineCandidate/queryQuestionnairWithQiNiu, onlineCandidate/queryQuestionnair).
     */
    private static JsonNode candidates(LocalServer server, String path, JsonNode request) throws LocalServer.ServerException {
        if (path.equals("common/getSystemTime")) return JsonNodeFactory.instance.numberNode(System.currentTimeMillis());
        ArrayNode own = JsonNodeFactory.instance.arrayNode();
        for (JsonNode candidate : server.data.path("onlineCandidates")) {
            if (!candidate.path("userId").asText().equals(server.sessionUserId)) continue;
            boolean submitted = false;
            for (JsonNode paper : server.data.path("examSubmissions")) {
                submitted |= paper.path("examId").asText().equals(candidate.path("examId").asText())
                        && paper.path("userId").asText().equals(server.sessionUserId);
            }
            long now = System.currentTimeMillis();
            String[] button = now < candidate.path("beginDate").asLong() ? new String[]{"waiting", "未开始"}
                    : submitted ? new String[]{"submitted", "已交卷"}
                    : now > candidate.path("endDate").asLong() ? new String[]{"end", "已结束"} : new String[]{"exam", "开始考试"};
            ObjectNode copy = candidate.deepCopy();
            copy.putObject("buttonDTO").put("buttonType", button[0]).put("message", button[1]);
            own.add(copy);
        }
        if (path.equals("onlineCandidate/query")) {
            if (!"unique".equals(request.path("resultType").asText())) return LocalServer.page(own, request);
            for (JsonNode candidate : own) if (candidate.path("id").asText().equals(request.path("id").asText())) return candidate;
            return null;
        }
        for (JsonNode candidate : own) {
            if (!candidate.path("examId").asText().equals(request.path("examId").asText())) continue;
            if (!"exam".equals(candidate.path("buttonDTO").path("buttonType").asText())) throw new LocalServer.ServerException("400", "不在考试时间内");
            if (path.endsWith("WithQiNiu")) return JsonNodeFactory.instance.objectNode().put("questionnaireId", candidate.path("questionnaireId").asText());
            return answer(server, "exam/queryQuestionnaire", JsonNodeFactory.instance.objectNode().put("id", candidate.path("questionnaireId").asText()));
        }
        throw new LocalServer.ServerException("404", "您不是本场考试的考生");
    }
}
