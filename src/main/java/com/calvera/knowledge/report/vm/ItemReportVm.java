/*
 * One report row; its title, content and url are what a click passes on to the preview screen.
 */
package com.calvera.knowledge.report.vm;

/**
 * 报告列表的一项：标题、日期、摘要与原文地址
 */
public class ItemReportVm {
    public String id;
    public String title;
    public String date;
    public String content;
    public String url;

    public interface ReportItemListener {
        void onItemClick(ItemReportVm vm);
    }
}
