package com.umeng.message;

import android.content.Context;

/**
 * Stand-in for Umeng push's PushAgent: no push service here, so the device's registration id is
 * a stable token made from the app's package name.
 */
public class PushAgent {
    private final String registrationId;

    private PushAgent(Context context) {
        registrationId = "push-" + context.getPackageName();
    }

    public static PushAgent getInstance(Context context) {
        return new PushAgent(context);
    }

    public String getRegistrationId() {
        return registrationId;
    }
}
