/*
 * Server reply for certificate details; informationList is a list of rows, each row a list of
 * strings.
 */
package com.calvera.learning.model.entity;

import java.util.List;

/**
 * 学分证明的个人资料：已创建时直接生成证明，否则先确认各行资料
 */
public class ProveNewLearning {
    public boolean created;
    public List<List<String>> informationList;

    public boolean getCreated() {
        return created;
    }

    public List<List<String>> getInformationList() {
        return informationList;
    }
}
