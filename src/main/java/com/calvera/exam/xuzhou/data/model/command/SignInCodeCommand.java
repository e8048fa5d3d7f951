package com.calvera.exam.xuzhou.data.model.command;

/**
 * 生成考试签到码
 */
public class SignInCodeCommand {
}
