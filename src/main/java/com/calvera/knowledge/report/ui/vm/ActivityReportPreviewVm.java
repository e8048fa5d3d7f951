/*
 * Holds the state of a report preview screen: an observable title and detail-visibility flag that
 * bound views can follow, plain content and url strings, and a listener contract that extends
 * MenuAction with a preview callback.
 */
package com.calvera.knowledge.report.ui.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import lib.core.ui.widget.toolbar.action.MenuAction;

public class ActivityReportPreviewVm extends BaseObservable {

    public ObservableField<String> observableTitle = new ObservableField<>("");

    public String content = "";

    public String url = "";

    public ObservableBoolean observableShowDetail = new ObservableBoolean(false);

    /**
     * 预览监听器
     * */
    public interface PreviewListener extends MenuAction{
        /**
         * 预览事件
         */
        void onPreview(ActivityReportPreviewVm vm);
    }
}
