/*
 * Holds a certificate's id, image address, creation date and branch name. The getter returns the
 * Date object itself, so callers share that mutable instance.
 */
package com.calvera.membership.data.model.entity;

/**
 * 专委会证书
 */
public class CommitteeCertificate {
    public String id;
    public String certificateUrl;
    public java.util.Date certificateCreateDate;
    public String memberBranchName;

    public String getId() {
        return id;
    }

    public String getCertificateUrl() {
        return certificateUrl;
    }

    public java.util.Date getCertificateCreateDate() {
        return certificateCreateDate;
    }

    public String getMemberBranchName() {
        return memberBranchName;
    }
}
