/*
 * Holds leader and countersign opinion records for a view. Only the observable fields notify bound
 * views; the two record lists are plain ArrayLists, so adding to them updates nothing by itself.
 */
package com.calvera.oa.hainan.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.List;

/**
 * 领导意见与会签意见的记录
 */
public class OAPostDocProcessVm extends BaseObservable {
    public final ObservableBoolean isPost = new ObservableBoolean();
    public final ObservableField<String> title = new ObservableField<>();
    public final List<OAPostDocItemProgressVm> leaderOpinions = new ArrayList<>();
    public final List<OAPostDocItemProgressVm> countersignOpinions = new ArrayList<>();
}
