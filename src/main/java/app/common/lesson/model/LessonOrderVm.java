/*
 * Holds the order data the confirm dialog shows; the observable fields let bound views follow
 * changes.
 */
package app.common.lesson.model;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * 课程订单：课程、封面、价格与学分
 */
public class LessonOrderVm {
    public String lessonId;
    public final ObservableBoolean free = new ObservableBoolean();
    public final ObservableField<String> cover = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<Double> price = new ObservableField<>();
    public final ObservableField<Double> credit = new ObservableField<>();
}
