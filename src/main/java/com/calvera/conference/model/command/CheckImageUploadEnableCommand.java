/*
 * Command object that adds no fields of its own to BaseCommand.
 */
package com.calvera.conference.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

public class CheckImageUploadEnableCommand extends BaseCommand {
}
