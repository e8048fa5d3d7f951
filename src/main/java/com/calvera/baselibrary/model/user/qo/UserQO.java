/*
 * User filter fields, id and mobile, carried as the nested userQO of an apply-record query.
 */
package com.calvera.baselibrary.model.user.qo;

/**
 * 用户查询参数
 */
public class UserQO {
    public String id;
    public String mobile;
}
