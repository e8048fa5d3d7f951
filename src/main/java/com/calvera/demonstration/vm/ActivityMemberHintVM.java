/*
 * Holds the chosen city id and organization id as observable strings, and declares the callback
 * the page uses for its back action.
 */
package com.calvera.demonstration.vm;

import androidx.databinding.ObservableField;

/**
 * 会员提示页：所在城市与机构
 */
public class ActivityMemberHintVM {
    public final ObservableField<String> cityId = new ObservableField<>();
    public final ObservableField<String> organizationId = new ObservableField<>();

    public interface ActivityActionListener {
        void onBack(ActivityMemberHintVM vm);
    }
}
