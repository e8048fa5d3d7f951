/*
 * Serializable car entry made of a car number, a checked flag and a choose option String.
 */
package com.calvera.oa.hainan.data.model;

import java.io.Serializable;

public class OfficialCar implements Serializable {
    private String carNumber;
    /**
     * Primitive boolean, so a new instance starts unchecked (false) until setChecked(true) is
     * called; there is no null state.
     */
    private boolean checked;
    private String chooseOption;

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getChooseOption() {
        return chooseOption;
    }

    public void setChooseOption(String chooseOption) {
        this.chooseOption = chooseOption;
    }
}
