package com.calvera.baselibrary.model.base.entity;

/**
 * 上传后的图片
 */
public class Image {
}
