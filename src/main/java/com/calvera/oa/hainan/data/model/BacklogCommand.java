/*
 * Base command carrying only a document id; AuditCommand extends it and fills the id from its
 * constructor.
 */
package com.calvera.oa.hainan.data.model;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 对一份公文的操作，只带公文 id（撤回）
 */
public class BacklogCommand extends BaseCommand {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
