/*
 * Carries the two values of a new title, gmfMcRequest and gmfNsrsbhRequest.
 */
package com.calvera.invoice.data.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 新建抬头
 */
public class CreateTitleInfoCommand extends BaseCommand {
    public String gmfMcRequest;
    public String gmfNsrsbhRequest;
}
