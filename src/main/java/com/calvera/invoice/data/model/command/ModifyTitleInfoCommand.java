/*
 * Carries only the id of the title it acts on.
 */
package com.calvera.invoice.data.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 删除（修改）抬头
 */
public class ModifyTitleInfoCommand extends BaseCommand {
    public String id;
}
