/*
 * Carries one branch name as a public field with a getter.
 */
package com.calvera.membership.data.model.entity;

/**
 * 所在分会的会员信息
 */
public class BranchMember {
    public String branchName;

    public String getBranchName() {
        return branchName;
    }
}
