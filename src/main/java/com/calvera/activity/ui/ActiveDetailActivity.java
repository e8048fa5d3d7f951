/*
 * Shows one volunteer activity by its "activeId" extra. onCreate binds the views and posts a
 * detail request whose answer goes to an ActiveDetailListener built with this activity. Tapping
 * the praise icon posts the opposite of the current praised state, and the results link opens
 * ActiveResultActivity with the same id. The image carousel runs on a main-thread Handler:
 * startAutoPlay posts MSG_NEXT, each handled message moves the pager one page and posts the next,
 * and onDestroy ends the chain.
 */
package com.calvera.activity.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.calvera.activity.R;
import com.calvera.activity.ui.adapter.ActivePagerAdapter;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.active.listener.ActiveDetailListener;
import app.active.listener.PraiseListener;

/**
 * 志愿活动详情：图片轮播、时间地点、点赞，可查看活动成果；extra "activeId"
 */
public class ActiveDetailActivity extends BaseActivity {
    /**
     * 轮播翻页的消息
     */
    public static final int MSG_NEXT = 4144;
    /**
     * Delay between carousel steps, in milliseconds.
     */
    public static final long AUTO_PLAY_DELAY = 3000L;

    public String activeId;
    public TextView tvTitle;
    public TextView tvHoldingTime;
    public TextView tvSponsor;
    public TextView tvAddress;
    public TextView tvCreateDate;
    public TextView tvPraiseNum;
    public TextView tvContent;
    public View praiseView;
    public ViewPager viewPager;
    public LinearLayout dotLayout;

    /**
     * Current praise state; a tap sends !praised.
     */
    public boolean praised;
    public String content;
    public List<Image> images;
    public List<View> dots = new ArrayList<>();
    public List<ImageView> imageViews = new ArrayList<>();
    public ActivePagerAdapter pagerAdapter;
    /**
     * Page the carousel steps from; each step shows currentIndex + 1.
     */
    public int currentIndex = 1;
    public boolean autoPlaying;
    public boolean pausedByDrag;
    /**
     * Shared image loading options: a stub image while loading and on failure, cached in memory.
     */
    public final DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.ic_default_image_stub)
            .showImageOnFail(R.drawable.ic_default_image_stub)
            .cacheInMemory(true).build();

    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Steps only for MSG_NEXT while auto-play is on and there are at least two pages.
            // Otherwise no next message is posted, so the chain ends here.
            if (msg.what == MSG_NEXT && autoPlaying && pagerAdapter != null && pagerAdapter.getCount() > 1) {
                viewPager.setCurrentItem(currentIndex + 1);
                // Re-posting here keeps the carousel moving, one step every AUTO_PLAY_DELAY.
                sendEmptyMessageDelayed(MSG_NEXT, AUTO_PLAY_DELAY);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.active_activity_detail);
        setTitle("活动详情");
        activeId = getIntent().getStringExtra("activeId");
        tvTitle = findViewById(R.id.tv_active_title);
        tvHoldingTime = findViewById(R.id.tv_active_holding_time);
        tvSponsor = findViewById(R.id.tv_active_sponsor);
        tvAddress = findViewById(R.id.tv_active_address);
        tvCreateDate = findViewById(R.id.tv_active_create_date);
        tvPraiseNum = findViewById(R.id.tv_active_praise_num);
        tvContent = findViewById(R.id.tv_active_content);
        praiseView = findViewById(R.id.iv_active_praise);
        viewPager = findViewById(R.id.vp_active_images);
        dotLayout = findViewById(R.id.ll_active_dots);
        // This activity handles clicks for both the praise icon and the results link; onClick
        // tells them apart by view id.
        praiseView.setOnClickListener(this);
        findViewById(R.id.tv_active_results).setOnClickListener(this);

        BaseQO<String> qo = new BaseQO<>();
        qo.setId(activeId);
        // Fetches the detail by activeId; the listener is given this activity.
        PostEngine.requestObject("/volunteer_activity/detail", qo, new ActiveDetailListener(this));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_active_praise) {
            Map<String, Object> command = new HashMap<>();
            command.put("id", activeId);
            // Asks for the opposite state: when praised is false, praise true is sent, and
            // PraiseListener receives the same new value.
            command.put("praise", !praised);
            PostEngine.requestObject("/volunteer_activity/praise", command, new PraiseListener(this, !praised));
        } else if (v.getId() == R.id.tv_active_results) {
            Intent intent = new Intent(this, ActiveResultActivity.class);
            intent.putExtra("activeId", activeId);
            startActivity(intent);
        }
    }

    /**
     * 显示或隐藏活动介绍
     */
    public void showContent(boolean show) {
        // The text is set even when hiding, so the view always holds the latest content.
        tvContent.setText(content);
        tvContent.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * 第 i 张图片的地址：默认规格，没有时取 defaultImage
     */
    public String getImageUrl(int i) {
        // i must be a valid index in images; a null entry yields null.
        Image image = images.get(i);
        if (image == null) {
            return null;
        }
        // The "default" entry of the spec map wins; without it, the image's defaultImage is used.
        if (image.getSpecImageMap() != null && image.getSpecImageMap().get("default") != null) {
            return image.getSpecImageMap().get("default");
        }
        return image.getDefaultImage();
    }

    /**
     * 开始轮播（已在轮播时不重复）
     */
    public void startAutoPlay() {
        // Stops a second call from starting a second message chain, which would step the carousel
        // twice as often.
        if (!autoPlaying) {
            autoPlaying = true;
            handler.sendEmptyMessageDelayed(MSG_NEXT, AUTO_PLAY_DELAY);
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing the flag and removing pending messages ends the chain, so no step runs after
        // destruction.
        autoPlaying = false;
        handler.removeMessages(MSG_NEXT);
        super.onDestroy();
    }
}
