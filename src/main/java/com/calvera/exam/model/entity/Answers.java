/*
 * Serializable holder of the hand-in answers; it keeps the passed map itself, so later edits to
 * that map show through.
 */
package com.calvera.exam.model.entity;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 交卷的答案：题目 id 到所选答案
 */
public class Answers implements Serializable {
    public final HashMap<String, String> answers;

    public Answers(HashMap<String, String> answers) {
        this.answers = answers;
    }

    public HashMap<String, String> getAnswers() {
        return answers;
    }
}
