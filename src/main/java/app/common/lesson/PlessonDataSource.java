/*
 * Static entry point for public-lesson requests. queryUserInfo posts to the user info endpoint
 * with no body and returns the raw result observable.
 */
package app.common.lesson;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;

import io.reactivex.Observable;

/**
 * 公开课的请求
 */
public final class PlessonDataSource {
    private PlessonDataSource() {
    }

    /**
     * 当前用户的个人信息；modify 为修改已有信息时
     */
    public static Observable<JSONResultO> queryUserInfo(boolean modify) {
        return PostEngine.getNetPOSTResultObservable("/public_lesson/lesson/queryUserInfo", null);
    }
}
