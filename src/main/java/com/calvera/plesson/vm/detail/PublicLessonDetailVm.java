/*
 * Holds the detail page state. Plain fields cover the apply flags, price, credit and lesson id.
 * Observable fields cover text the binding watches. detail is a LiveData for the introduction, and
 * items holds one entry per part. Listener carries the toggle click.
 */
package com.calvera.plesson.vm.detail;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程详情（目录）
 */
public class PublicLessonDetailVm {
    public String lessonId;
    public boolean applyInList;
    public boolean needApply;
    public double price;
    public double credit;
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> cover = new ObservableField<>();
    public final ObservableField<String> status = new ObservableField<>();
    /**
     * As LiveData rather than an Observable, detail is not registered by the detail binding and
     * must be observed separately.
     */
    public final MutableLiveData<String> detail = new MutableLiveData<>();
    /**
     * Starts false, so the toggle first reads "展开".
     */
    public final ObservableBoolean expanded = new ObservableBoolean();
    public final List<PublicLessonItemVm> items = new ArrayList<>();

    public interface Listener {
        void onToggleExpand();
    }
}
