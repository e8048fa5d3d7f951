/*
 * Item view model for one sign-in or sign-out window, exposing its start and end as a single
 * formatted string.
 */
package com.calvera.conference.mvvm.ui.admin.sign;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 签到签退列表项目虚拟机
 */
public class SignItemVM extends ViewModel {
    /**
     * 签到签退时间
     */
    public MutableLiveData<String> timeRange;

    public SignItemVM(Date startTime, Date endTime) {
        timeRange = new MutableLiveData<>();
        // Both dates are shown to the minute in the device's default time zone and joined with a
        // tilde; neither may be null, since formatting reads them.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        timeRange.setValue(dateFormat.format(startTime) + "~" + dateFormat.format(endTime));
    }
}
