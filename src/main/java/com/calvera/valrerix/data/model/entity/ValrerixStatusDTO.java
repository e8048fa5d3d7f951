/*
 * Four plain fields behind getters. The boolean getter uses the is prefix, and as a Java boolean
 * field it reads false until it is set.
 */
package com.calvera.valrerix.data.model.entity;

/**
 * 华医网注册状态：已注册时打开学习（scheme，失败时备用地址），否则打开注册页
 */
public class ValrerixStatusDTO {
    public boolean hasRegisterValrerix;
    public String jumpScheme;
    public String jumpErrorUrl;
    public String registerUrl;

    public boolean isHasRegisterValrerix() {
        return hasRegisterValrerix;
    }

    public String getJumpScheme() {
        return jumpScheme;
    }

    public String getJumpErrorUrl() {
        return jumpErrorUrl;
    }

    public String getRegisterUrl() {
        return registerUrl;
    }
}
