package com.calvera.conferencework;

import com.calvera.ningxia.R;

/**
 * The work-conference module's strings, as its scan sign-in reads them (R$string imported as a
 * top-level class).
 */
public final class R$string {
    public static final int work_conf_scan_dialog_phone = R.string.work_conf_scan_dialog_phone;
    public static final int work_conf_scan_dialog_title = R.string.work_conf_scan_dialog_title;
    public static final int work_conf_scan_dialog_unit = R.string.work_conf_scan_dialog_unit;
}
