package com.calvera.conferencework;

import com.calvera.ningxia.R;

/**
 * The work-conference module's drawables, as its scan sign-in reads them (R$drawable imported as a
 * top-level class).
 */
public final class R$drawable {
    public static final int photo_account_head_default = R.drawable.photo_account_head_default;
}
