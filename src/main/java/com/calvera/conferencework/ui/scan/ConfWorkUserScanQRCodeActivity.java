/*
 * Reuses the parent scanner, but sends the scanned text as the conference id and no attendee code.
 */
package com.calvera.conferencework.ui.scan;

import conference.scan.signin.UserScanObserver;

/**
 * 参会人扫工作会议的签到码（内容为会议 id）签到
 */
public class ConfWorkUserScanQRCodeActivity extends ConfWorkScanQRCodeActivity {

    @Override
    public void signIn(String code) {
        api.scanSignIn(code, null, new UserScanObserver(this));
    }
}
