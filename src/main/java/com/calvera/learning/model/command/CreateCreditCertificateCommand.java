package com.calvera.learning.model.command;

/**
 * 创建学分证明
 */
public class CreateCreditCertificateCommand {
}
