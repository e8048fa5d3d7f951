package com.calvera.conference.mvvm.ui.photo;

/**
 * 路由 conference/live/photo/list 的页面：会议的直播照片
 */
public class LivePhotoFragment extends PhotoListFragment {
}
