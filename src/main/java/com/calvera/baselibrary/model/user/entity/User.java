package com.calvera.baselibrary.model.user.entity;

/**
 * 用户
 */
public class User {
    private String id;
    private OuterAccountInfo outerAccountInfo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public OuterAccountInfo getOuterAccountInfo() {
        return outerAccountInfo;
    }

    public void setOuterAccountInfo(OuterAccountInfo outerAccountInfo) {
        this.outerAccountInfo = outerAccountInfo;
    }

    /**
     * 绑定的第三方账号
     */
    public static class OuterAccountInfo {
        private String wxRefreshToken;
        private String wxUnionid;

        public String getWxRefreshToken() {
            return wxRefreshToken;
        }

        public void setWxRefreshToken(String wxRefreshToken) {
            this.wxRefreshToken = wxRefreshToken;
        }

        public String getWxUnionid() {
            return wxUnionid;
        }

        public void setWxUnionid(String wxUnionid) {
            this.wxUnionid = wxUnionid;
        }
    }
}
