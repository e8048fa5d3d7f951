/*
 * Holds the editable personal-info state as observable fields, so the info-edit binding redraws
 * when any of them changes. Listener carries the screen's click callbacks.
 */
package com.calvera.plesson.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * 公开课的个人信息：姓名、身份证号、性别、单位；isModify 为修改已有信息
 */
public class PersonalInfoEditVM extends BaseObservable {
    public final ObservableBoolean isModify = new ObservableBoolean();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> idCard = new ObservableField<>();
    /**
     * The binding recognises only "male" and "female" here. Any other value shows an empty gender.
     */
    public final ObservableField<String> gender = new ObservableField<>();
    /**
     * unitId is not shown by the binding, which displays unitName.
     */
    public final ObservableField<String> unitId = new ObservableField<>();
    public final ObservableField<String> unitName = new ObservableField<>();

    public interface Listener {
        void onUnitClick();

        void onGenderClick();

        void onIdCardClick();

        void onSubmitClick();

        void onNameClick();
    }
}
