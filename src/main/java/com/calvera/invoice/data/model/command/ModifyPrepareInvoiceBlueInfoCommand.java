/*
 * Adds the saved record's id to every field inherited from the create command.
 */
package com.calvera.invoice.data.model.command;

/**
 * 修改已保存的开票信息
 */
public class ModifyPrepareInvoiceBlueInfoCommand extends CreatePrepareInvoiceBlueInfoCommand {
    public String id;
}
