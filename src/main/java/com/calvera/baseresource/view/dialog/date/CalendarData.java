/*
 * Supplies day labels for the date wheels. getDays builds a list "1".."N" for a month string, and
 * the two February fields hold the same kind of labels joined by "!". getDays has no leap-year
 * branch, so "2" always gives 28 days.
 */
package com.calvera.baseresource.view.dialog.date;

import java.util.ArrayList;

/**
 * 每个月的日子；二月的两种写成用 "!" 隔开的串
 */
public class CalendarData {
    public final String februaryDays = join(28);
    public final String leapFebruaryDays = join(29);

    /**
     * 平年某月（"1" 到 "12"）的日子
     */
    public ArrayList<String> getDays(String month) {
        // Any string not matched below, such as "1" or "12", falls to the default of 31 days.
        int count;
        switch (month) {
            case "2":
                count = 28;
                break;
            case "4":
            case "6":
            case "9":
            case "11":
                count = 30;
                break;
            default:
                count = 31;
        }
        ArrayList<String> days = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            days.add(String.valueOf(i));
        }
        return days;
    }

    /**
     * Starts the builder with "1" and appends "!" plus i for 2..count, so join(3) gives "1!2!3". A
     * count below 2 gives just "1".
     */
    private static String join(int count) {
        StringBuilder builder = new StringBuilder("1");
        for (int i = 2; i <= count; i++) {
            builder.append('!').append(i);
        }
        return builder.toString();
    }
}
