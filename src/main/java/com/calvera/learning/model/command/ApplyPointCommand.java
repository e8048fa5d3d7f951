package com.calvera.learning.model.command;

/**
 * 申请学分
 */
public class ApplyPointCommand {
}
