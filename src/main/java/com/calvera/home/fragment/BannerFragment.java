/*
 * Reads banner content from the fragment's arguments as JSON strings and shows it in a Banner view
 * whose height follows the screen width. onAttach must run before onCreateView: it fills the image
 * URL and title lists, and neither is null once it ends. onCreateView then hands those lists to
 * the banner, along with the style, an image loader, the fragment itself as click listener and a
 * page transformer built from the static class field, and starts it. When a non-empty bean list is
 * given, its URLs and titles replace the separate lists.
 */
package com.calvera.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.calvera.baseresource.base.fragment.BaseLogicFragment;
import com.calvera.home.R;
import com.calvera.home.view.banner.Banner;
import com.calvera.home.view.banner.transformer.ZoomOutSlideTransformer;

import app.core.base.utils.ScreenUtils;
import app.core.base.util.json.JsonUtils;
import app.lib.home.ui.main.entity.bean.BannerBean;
import com.calvera.home.view.banner.listener.BannerClickListener;
import app.lib.home.widget.banner.loader.BannerImageLoader;

import java.util.ArrayList;
import java.util.List;

public class BannerFragment extends BaseLogicFragment implements BannerClickListener {

    public static final int primaryColor = R.color.colorPrimary;


    //传输过来的数据
    public List<BannerBean> bannerBeans = null;
    /**
     * The banner's page count is taken from the size of this list, so it decides how many pages
     * are shown.
     */
    public List<String> imageUrls = null;
    public List<String> titles = null;
    /**
     * Banner height is the screen width divided by this value, so the default 2 turns a 1080 px
     * wide screen into a 540 px tall banner.
     */
    public double aspectRatio = 2d;
    //轮播图配置
    public int bannerStyle = 8;

    public View rootView;

    public Banner banner;

    /**
     * Static, so every instance shares it. It is instantiated through newInstance, which needs an
     * accessible no-argument constructor.
     */
    public static Class<? extends ViewPager.PageTransformer> pageTransformerClass
            = ZoomOutSlideTransformer.class;

    /**
     * Holds a color resource id, not a color value; onCreateView resolves it with
     * ContextCompat.getColor.
     */
    public static int backgroundColor = primaryColor;


    /**
     * The lists are parsed here so they are ready by the time onCreateView reads them.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The reads run in order, so once one step throws, the keys after it are not read; a bad
        // URL list, for example, also skips the aspect ratio and style.
        try {
            //图片地址
            String imgUrlsString = getArguments().getString("IMG_URL_LIST_KEY");
            if (!TextUtils.isEmpty(imgUrlsString)) {
                imageUrls = JsonUtils.parseList(imgUrlsString,String.class);
            }
            //对应标题
            String titleList = getArguments().getString("TITLE_LIST_KEY");
            if (!TextUtils.isEmpty(titleList)) {
                titles = JsonUtils.parseList(titleList,String.class);
            }
            //Banner JavaBean 合成写好的数据
            String bannerBeanString = getArguments().getString("BANNER_BEAN_LIST_KEY");

            // The bean list wins over the two keys above. If it parses to an empty list, the URLs
            // and titles already read stay in place.
            if (!TextUtils.isEmpty(bannerBeanString)) {
                bannerBeans = JsonUtils.parseList(bannerBeanString,BannerBean.class);
                if (bannerBeans != null && bannerBeans.size() > 0) {
                    imageUrls = new ArrayList<>();
                    titles = new ArrayList<>();
                    for (BannerBean bean : bannerBeans) {
                        imageUrls.add(bean.getImgUrl());
                        titles.add(bean.getTitle());
                    }
                }
            }

            //宽高比
            aspectRatio = getArguments().getDouble("ASPECT_RATIO_KEY", 2d);
            //Banner的style样式
            bannerStyle = getArguments().getInt("BANNER_STYLE_KEY", 8);
        } catch (Exception e) {
            // Missing or malformed arguments leave the defaults in place
        }

        // These fallbacks let onCreateView call size() and pass the titles without a null check,
        // even when no argument was given.
        if (imageUrls == null){
            imageUrls = new ArrayList<>();
        }
        if (titles == null){
            titles = new ArrayList<>();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent, so the banner's size comes only from the params
        // set below.
        rootView = inflater.inflate(R.layout.fragment_banner, null);
        activity = getActivity();
        banner = (Banner) rootView.findViewById(R.id.banner);

        // -1 is MATCH_PARENT for the width. The height is truncated to an int, so a ratio of 2.5
        // on a 1000 px screen gives exactly 400 px.
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(-1, (int) (ScreenUtils.screenWidth / aspectRatio));
        banner.setLayoutParams(layoutParams);
        banner.setBackgroundColor(ContextCompat.getColor(activity, backgroundColor));

        banner.imageUrls = imageUrls;
        // The count follows the URLs only. The titles list may hold a different number of entries.
        banner.count = imageUrls.size();
        banner.setBannerTitles(titles);
        banner.imageLoader = new BannerImageLoader();
        banner.listener = this;
        banner.bannerStyle = bannerStyle;
        try {
            ViewPager.PageTransformer transformer = pageTransformerClass.newInstance();
            banner.viewPager.setPageTransformer(true, transformer);
        } catch (Exception e) {
            // Without a usable transformer the default paging is kept
        }
        // Started only after every field above is set, because the banner reads them when it
        // starts.
        banner.start();
        return rootView;
    }

    @Override
    public void onBannerClick(int position) {
        // Clicks on the banner need no action here
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
