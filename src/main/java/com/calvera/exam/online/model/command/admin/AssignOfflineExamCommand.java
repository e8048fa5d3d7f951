/*
 * Carries a finished online exam paper to the server as public fields with plain setters: the
 * questionnaire and exam ids, the user's answers keyed by string, the list of question ids, and
 * the elapsed time as an int. No setter validates or copies its argument.
 */
package com.calvera.exam.online.model.command.admin;

import java.util.HashMap;
import java.util.List;

/**
 * 在线考试交卷：试卷、考试、答案与用时(毫秒)
 */
public class AssignOfflineExamCommand {
    public String kbQuestionnaireId;
    public String offlineExamId;
    public HashMap<String, String> userAnswerMap;
    public List<String> kbQuestionIds;
    public int consumingTime;

    public void setKbQuestionnaireId(String kbQuestionnaireId) {
        this.kbQuestionnaireId = kbQuestionnaireId;
    }

    public void setOfflineExamId(String offlineExamId) {
        this.offlineExamId = offlineExamId;
    }

    public void setUserAnswerMap(HashMap<String, String> userAnswerMap) {
        this.userAnswerMap = userAnswerMap;
    }

    public void setKbQuestionIds(List<String> kbQuestionIds) {
        this.kbQuestionIds = kbQuestionIds;
    }

    public void setConsumingTime(int consumingTime) {
        this.consumingTime = consumingTime;
    }
}
