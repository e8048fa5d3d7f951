/*
 * One report category row; selected marks the chosen one, and the listener receives the clicked
 * row.
 */
package com.calvera.knowledge.report.vm;

/**
 * 报告分类的一项：名称与是否选中
 */
public class ItemReportListSelectVm {
    public String id;
    public String name;
    public boolean selected;

    public interface ReportItemSelectListener {
        void onSelect(ItemReportListSelectVm vm);
    }
}
