package com.calvera.oa.hainan.data.model;

import com.calvera.baselibrary.model.common.BaseCommand;

public class AuditCommand extends BaseCommand {
}
