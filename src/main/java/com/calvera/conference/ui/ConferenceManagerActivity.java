package com.calvera.conference.ui;

/**
 * 路由 conference/account/manager（入口“我的会议”）的页面：即 MyConferenceActivity
 */
public class ConferenceManagerActivity extends MyConferenceActivity {
}
