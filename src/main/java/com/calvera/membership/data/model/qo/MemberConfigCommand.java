/*
 * Holds one request value, entryParameter, which is written through its setter and is also
 * readable as a public field.
 */
package com.calvera.membership.data.model.qo;

/**
 * 查询学会首页配置
 */
public class MemberConfigCommand {
    public String entryParameter;

    public void setEntryParameter(String entryParameter) {
        this.entryParameter = entryParameter;
    }
}
