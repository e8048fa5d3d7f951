/*
 * Pairs a meeting type's display name with its value; VoteTextListSelectorActivity parses a JSON
 * list of these and matches entries on value.
 */
package com.calvera.vote.hainan.model.entity;

/**
 * 会议类型：名称与取值（取值为空表示全部类型）
 */
public class VoteConferenceType {
    private String name;
    private String value;

    public VoteConferenceType() {
    }

    public VoteConferenceType(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
