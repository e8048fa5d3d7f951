/*
 * One part in a lesson's contents, with ids, a URL, an observable title and an unlock state.
 * Listener reports which part was clicked.
 */
package com.calvera.plesson.vm.detail;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * 课程目录的一节
 */
public class PublicLessonItemVm {
    public String resourceId;
    public String mediaId;
    public String url;
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableInt unlockState = new ObservableInt();

    public interface Listener {
        void onItemClick(PublicLessonItemVm item);
    }
}
