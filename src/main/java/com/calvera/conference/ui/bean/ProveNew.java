/*
 * Holds a created flag and a list of string rows in public fields, each with a plain getter;
 * getInformationList returns the held list itself.
 */
package com.calvera.conference.ui.bean;

import java.util.List;

/**
 * 学分证明：已生成，或待确认的人员信息（每人一行）
 */
public class ProveNew {
    public boolean created;
    public List<List<String>> informationList;

    public boolean getCreated() {
        return created;
    }

    public List<List<String>> getInformationList() {
        return informationList;
    }
}
