package com.calvera.baselibrary.model.user.entity;

/**
 * 游客
 */
public class Visitor extends User {
}
