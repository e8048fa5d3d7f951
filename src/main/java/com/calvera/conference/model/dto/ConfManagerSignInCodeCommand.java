/*
 * Command in the dto package that adds nothing to BaseCommand.
 */
package com.calvera.conference.model.dto;

import com.calvera.baselibrary.model.common.BaseCommand;

public class ConfManagerSignInCodeCommand extends BaseCommand {
}
