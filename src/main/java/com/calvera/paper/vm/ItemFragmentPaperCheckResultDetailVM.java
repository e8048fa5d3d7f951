/*
 * Plain holder of two public strings, read by the detail row binding.
 */
package com.calvera.paper.vm;

/**
 * 检测结果详情的一项：名称与结果
 */
public class ItemFragmentPaperCheckResultDetailVM {
    public String title;
    public String message;
}
