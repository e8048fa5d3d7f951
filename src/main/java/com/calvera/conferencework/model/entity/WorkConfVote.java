/*
 * Vote data used by both the voting and result fragments. Options keep server order, and the
 * voting page matches check boxes to them by index.
 */
package com.calvera.conferencework.model.entity;

import java.util.List;

/**
 * 工作会议的投票：选项、每人最多可选的项数与本人是否已投
 */
public class WorkConfVote {
    public int maxChoice;
    public boolean voted;
    public List<Option> options;

    public static class Option {
        public String id;
        public String name;
        public int count;
    }
}
