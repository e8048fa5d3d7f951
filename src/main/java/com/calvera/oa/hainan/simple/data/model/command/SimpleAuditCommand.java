package com.calvera.oa.hainan.simple.data.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

public class SimpleAuditCommand extends BaseCommand {
}
