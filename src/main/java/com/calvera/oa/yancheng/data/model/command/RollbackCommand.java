package com.calvera.oa.yancheng.data.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

public class RollbackCommand extends BaseCommand {
}
