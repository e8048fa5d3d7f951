package localserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * Hainan vote: the answers to vote/hainan/* from the data under "voteHainan" (meeting types,
 * meetings, and the positions voted on in each meeting, with their candidates and the ballot).
 * A position's vote status follows its times: -1 before the vote, 0 during it, 1 after it, 2 after
 * the meeting.
 */
public class VoteServer {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    static JsonNode answer(ObjectNode data, String path, JsonNode request) throws LocalServer.ServerException {
        ObjectNode vote = data.with("voteHainan");
        switch (path) {
            case "vote/hainan/meeting/types":
                return vote.get("meetingTypes");
            case "vote/hainan/meeting/query": {
                ArrayNode matched = MAPPER.createArrayNode();
                String keyword = request.path("keyword").asText("");
                for (JsonNode meeting : vote.path("meetings")) {
                    if (!meeting.path("meetingName").asText().contains(keyword)) continue;
                    if (request.hasNonNull("meetingType") && !request.get("meetingType").equals(meeting.get("meetingType"))) continue;
                    matched.add(meeting);
                }
                int pageNo = Math.max(1, request.path("pageNo").asInt(1));
                int pageSize = Math.max(1, request.path("pageSize").asInt(10));
                ObjectNode page = MAPPER.createObjectNode();
                ArrayNode list = page.putArray("list");
                for (int i = (pageNo - 1) * pageSize; i < Math.min(matched.size(), pageNo * pageSize); i++) list.add(matched.get(i));
                boolean lastPage = pageNo * pageSize >= matched.size();
                page.put("pageNo", pageNo).put("pageSize", pageSize).put("totalCount", matched.size())
                        .put("firstPage", pageNo == 1).put("lastPage", lastPage).put("nextPage", lastPage ? pageNo : pageNo + 1);
                return page;
            }
            case "vote/hainan/position/query": {
                ArrayNode positions = MAPPER.createArrayNode();
                for (JsonNode position : vote.path("positions")) {
                    if (position.path("meetingId").asText().equals(request.path("electoralMeetingId").asText())) positions.add(position);
                }
                return positions;
            }
            case "vote/hainan/task/query":
                return task(position(vote, request));
            case "vote/hainan/vote/submit":
            case "vote/hainan/vote/batch": {
                // a status per candidate (voteDetails), or one for all (voteSelect)
                ObjectNode position = position(vote, request);
                if (status(position) != 0) throw new LocalServer.ServerException("vote_closed", "当前不在投票时间内");
                if (position.path("voted").asBoolean()) throw new LocalServer.ServerException("vote_done", "您已投过票");
                ObjectNode ballot = MAPPER.createObjectNode();
                for (JsonNode candidate : position.path("candidates")) {
                    String status = request.path("voteSelect").asText(null);
                    for (JsonNode detail : request.path("voteDetails")) {
                        if (detail.path("userId").asText().equals(candidate.path("userId").asText())) status = detail.path("status").asText();
                    }
                    if (status == null) throw new LocalServer.ServerException("vote_missing", "请给每个候选人投票");
                    ballot.put(candidate.path("userId").asText(), status);
                }
                int approved = 0;
                for (JsonNode status : ballot) if (status.asText().equals("status_approve")) approved++;
                if (approved > position.path("electedCount").asInt()) {
                    throw new LocalServer.ServerException("vote_over", "最多只能赞成" + position.path("electedCount").asInt() + "人");
                }
                for (JsonNode candidate : position.path("candidates")) {
                    String field = countField(ballot.path(candidate.path("userId").asText()).asText());
                    ((ObjectNode) candidate).put(field, candidate.path(field).asInt() + 1);
                }
                position.set("ballot", ballot);
                position.put("voted", true);
                return null;
            }
            default:
                throw new LocalServer.ServerException("404", "no such request: " + path);
        }
    }

    private static ObjectNode position(ObjectNode vote, JsonNode request) throws LocalServer.ServerException {
        for (JsonNode position : vote.path("positions")) {
            if (position.path("id").asText().equals(request.path("positionId").asText())
                    && position.path("meetingId").asText().equals(request.path("electoralMeetingId").asText())) return (ObjectNode) position;
        }
        throw new LocalServer.ServerException("404", "选举不存在");
    }

    private static int status(JsonNode position) {
        long now = System.currentTimeMillis();
        if (now < position.path("electStartTime").asLong()) return -1;
        if (now < position.path("electEndTime").asLong()) return 0;
        return now < position.path("meetingEndTime").asLong() ? 1 : 2;
    }

    private static String countField(String status) {
        return status.equals("status_approve") ? "approvedCount" : status.equals("status_disapprove") ? "disapprovedCount" : "abstainCount";
    }

    /**
     * The position as the vote screen reads it: its status, whether this voter may still vote, and
     * each candidate with this voter's choice.
     */
    private static ObjectNode task(ObjectNode position) {
        ObjectNode task = position.deepCopy();
        int status = status(position);
        task.put("voteStatus", status);
        task.put("canVote", status == 0 && !position.path("voted").asBoolean());
        task.set("electedUnitDTOS", position.get("units"));
        ArrayNode persons = task.putArray("electedPersonDTOS");
        for (JsonNode candidate : position.path("candidates")) {
            ObjectNode person = candidate.deepCopy();
            String choice = position.path("ballot").path(candidate.path("userId").asText()).asText("");
            person.put("approved", choice.equals("status_approve"));
            person.put("disapproved", choice.equals("status_disapprove"));
            person.put("abstain", choice.equals("status_abstaine"));
            persons.add(person);
        }
        return task;
    }
}
