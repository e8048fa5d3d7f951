/*
 * BaseCommand subclass that adds only a public organizationType String with no accessors.
 */
package com.calvera.oa.hainan.data.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

public class GetPunchCardCommand extends BaseCommand {
    public String organizationType;
}
