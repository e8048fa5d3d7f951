/*
 * Builds the home screen: one FragmentTabHost tab per navigation entry from EntryManager, a row of
 * floating entry buttons and a VIP icon, then sends two network requests. tabPage picks each tab's
 * page class by mapping known entry keys to routes and resolving them through Router2, and the
 * entry reaches the page as JSON under entry_data. The VIP list result goes through
 * VipLoaderCallback to VipListLoader, and refreshVipEntry shows or hides the bottom icon from the
 * VipVO stored in the icon's tag.
 */
package com.calvera.home.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTabHost;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.home.R;
import com.calvera.home.model.vo.VipVO;
import com.calvera.home.mvvm.ui.hainan.structure.tab.HainanStructureTabFragment;
import com.calvera.home.mvvm.ui.notice.tab.NoticeTabFragment;
import com.calvera.home.ui.account.AccountFragment;

import java.util.List;

import app.common.image.ImageLoader;
import app.common.util.ToastUtils;
import app.core.base.util.json.JsonUtils;
import app.data.EntryManager;
import app.home.activity.HomeEntryClickListener;
import app.home.activity.HomeFragmentLifecycleCallbacks;
import app.home.activity.NewsPushListener;
import app.home.activity.VipEntryClickListener;
import app.home.activity.VipListLoader;
import cache.app.prefs.EntryPrefs;
import router.RouteRequest;
import router.Router2;

/**
 * 首页：导航条入口各为一个标签，标签页是入口 key 对应的页面；悬浮入口、VIP 弹窗与底部 VIP 图标，新闻推送
 */
public class HomeActivity extends AppCompatActivity {
    public static final String PATH_VIP_LIST = "/vip/entrance/list";
    public static final String PATH_NEWS_PUSH = "/news/push/query";

    public FragmentTabHost tabHost;
    public ImageView vipIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_main);
        // Registered before any tab is added, so the callbacks see every fragment the tab host
        // creates; false limits them to fragments directly in this manager, not nested children.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new HomeFragmentLifecycleCallbacks(this), false);
        tabHost = findViewById(android.R.id.tabhost);
        // setup must run before addTab; the content id names the container that holds the tab
        // pages.
        tabHost.setup(this, getSupportFragmentManager(), R.id.home_tab_content);
        List<MainEntry> entries = EntryManager.INSTANCE.getEntries(this, EntryManager.EntryPosition.POSITION_NAVIGATION);
        // A null list leaves the tab host with no tabs rather than failing.
        if (entries != null) {
            for (MainEntry entry : entries) {
                Bundle args = new Bundle();
                args.putString("entry_data", JsonUtils.toJson(entry));
                // The entry key becomes the tab's tag and its name becomes the label; args are
                // handed to the page fragment as its arguments when the tab host creates it.
                tabHost.addTab(tabHost.newTabSpec(entry.getKey()).setIndicator(entry.getName()), tabPage(entry), args);
            }
        }
        showFloatEntries();
        vipIcon = findViewById(R.id.home_vip_icon);
        vipIcon.setOnClickListener(new VipEntryClickListener(this));
        // Both requests send an empty BaseCommand and answer asynchronously; vipIcon is looked up
        // before them so later results can use it.
        PostEngine.requestObject(PATH_VIP_LIST, new BaseCommand(), new VipLoaderCallback(this));
        PostEngine.requestObject(PATH_NEWS_PUSH, new BaseCommand(), new NewsPushListener(this));
    }

    /**
     * 标签页：入口 key 对应的路由；不是此版本中的 Fragment 时为空白页
     */
    public static Class<?> tabPage(MainEntry entry) {
        String route;
        // Switching on a null String throws NullPointerException, so a null key becomes an empty
        // string; an empty or unknown key falls to default, which routes by the entry's parameter.
        switch (entry.getKey() == null ? "" : entry.getKey()) {
            case "home":
                route = "calvera://biz/home/hainan/main/old";
                break;
            case "OAsystem_V3":
                route = "calvera://biz/home/hainan/main/unit";
                break;
            case "hainan_structure":
                route = HainanStructureTabFragment.class.getName();
                break;
            case "notice":
                route = NoticeTabFragment.class.getName();
                break;
            case "personal":
                route = AccountFragment.class.getName();
                break;
            default:
                route = entry.getParameter();
        }
        Class<?> page = Router2.build(route).route.destination;
        // Example: key notice resolves to NoticeTabFragment, a Fragment subclass, which is
        // returned; a route whose destination is null or not a Fragment gives plain Fragment, a
        // blank page.
        return page != null && Fragment.class.isAssignableFrom(page) ? page : Fragment.class;
    }

    /**
     * 悬浮入口：点击按入口跳转
     */
    public void showFloatEntries() {
        // Each float entry becomes a TextView whose tag holds its MainEntry, so each click
        // listener can tell which entry was tapped from the view it gets.
        LinearLayout container = findViewById(R.id.home_float_entries);
        List<MainEntry> entries = EntryManager.INSTANCE.getEntries(this, EntryManager.EntryPosition.POSITION_FLOAT);
        if (entries == null) return;
        for (MainEntry entry : entries) {
            TextView view = new TextView(this);
            view.setText(entry.getName());
            view.setTag(entry);
            view.setOnClickListener(new HomeEntryClickListener(this));
            container.addView(view);
        }
    }

    /**
     * 底部 VIP 图标：有 bottom 入口（图标的 tag）且未被记为不再提示时显示
     */
    public void refreshVipEntry() {
        // The icon shows only when the tag is a VipVO and EntryPrefs allows its router; no tag, a
        // tag of another type, or a refusal all set GONE, so the icon takes no space.
        Object tag = vipIcon.getTag();
        if (tag instanceof VipVO && EntryPrefs.shouldShow(this, ((VipVO) tag).getRouter())) {
            vipIcon.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(((VipVO) tag).getPictureUrl(), vipIcon, null);
        } else {
            vipIcon.setVisibility(View.GONE);
        }
    }

    /**
     * 打开 VIP 入口的路由
     */
    public static void openVipDetail(HomeActivity activity, VipVO vip) {
        // Static and given the activity explicitly, so a listener can open a VIP entry from just
        // the activity and the VipVO; the router string goes to Router2.build unchanged.
        RouteRequest request = Router2.build(vip.getRouter());
        if (!request.isValid()) {
            ToastUtils.showToast(activity, "入口路径无效！", Toast.LENGTH_LONG);
            return;
        }
        request.navigate(activity);
    }

    /**
     * VIP 入口列表的结果：交给 VipListLoader 显示弹窗和底部图标
     */
    public static class VipLoaderCallback extends NetResponseListener {
        public final HomeActivity activity;

        public VipLoaderCallback(HomeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(JSONResultO resultO) {
            // Parses the result's list as VipVO items and runs VipListLoader at once on the
            // callback's thread, passing this callback, whose activity field gives the loader the
            // screen.
            new VipListLoader(this, resultO.getList(VipVO.class)).run();
        }

        /**
         * A failed request is ignored, so no VIP dialog or icon update follows.
         */
        @Override
        public void onFailed(JSONResultO resultO) {
        }
    }
}
