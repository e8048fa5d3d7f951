/*
 * Sign-in and sign-out statistics, split between the current unit and other units. Every count and
 * Rat value is a String, so any arithmetic or formatting needs parsing first, and each field has a
 * getter but no setter.
 */
package com.calvera.conference.model.dto;

public class SignInAndOutRatDTO {

    /**
     * Sign-in group: the overall total, then a count and a Rat for the current unit and for other
     * units.
     */
    public String signInTotalCount;

    public String getSignInTotalCount() {
        return signInTotalCount;
    }

    public String currentUnitSignInTotalCount;

    public String getCurrentUnitSignInTotalCount() {
        return currentUnitSignInTotalCount;
    }

    public String currentUnitSignInRat;

    public String getCurrentUnitSignInRat() {
        return currentUnitSignInRat;
    }

    public String otherUnitSignInTotalCount;

    public String getOtherUnitSignInTotalCount() {
        return otherUnitSignInTotalCount;
    }

    public String otherUnitSignInRat;

    public String getOtherUnitSignInRat() {
        return otherUnitSignInRat;
    }

    /**
     * The sign-out group repeats the sign-in layout field for field.
     */
    public String signOutTotalCount;

    public String getSignOutTotalCount() {
        return signOutTotalCount;
    }

    public String currentUnitSignOutTotalCount;

    public String getCurrentUnitSignOutTotalCount() {
        return currentUnitSignOutTotalCount;
    }

    public String currentUnitSignOutRat;

    public String getCurrentUnitSignOutRat() {
        return currentUnitSignOutRat;
    }

    public String otherUnitSignOutTotalCount;

    public String getOtherUnitSignOutTotalCount() {
        return otherUnitSignOutTotalCount;
    }

    public String otherUnitSignOutRat;

    public String getOtherUnitSignOutRat() {
        return otherUnitSignOutRat;
    }
}
