/*
 * Carries one title's default recipient email in a single public field.
 */
package com.calvera.invoice.data.model.vo;

/**
 * 抬头的默认收件地址
 */
public class TitleConfig {
    public String addressEmail;
}
