/*
 * Builds the home screen: an auto-playing image banner, up to three headline lines, an embedded
 * entry grid fragment and a news list, all fed by LiveData from HomeVM. initData creates the news
 * adapter and the entry fragment's arguments. initView hides the toolbar and calls setupViews,
 * which wires the views and registers observers that turn each Resource's loading, failed or
 * success state into progress dialogs, toasts or refreshed views. Pull-to-refresh asks the model
 * to reload all three data sets. Clicks from the layout and the list rows go to HomeActions, which
 * opens news pages through the router.
 */
package com.calvera.home.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.bind.base.mvvm.BaseMvvmFragment;
import com.calvera.home.R;
import com.calvera.home.databinding.HomeFragmentMainBinding;
import com.calvera.home.databinding.HomeNewsItemListBinding;
import com.calvera.home.mvvm.data.model.entity.News;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.transformer.DefaultTransformer;

import app.modules.base.data.model.Resource;
import app.common.image.ImageLoader;
import app.data.AppContext;
import app.common.util.ToastUtils;
import app.core.mvvm.viewmodel.factory.ViewModelFactories;
import app.core.home.adapter.BannerAdapter;
import app.core.home.mvvm.data.RequestModel;
import app.core.home.ui.main.HeadlineClickListener;
import app.core.home.ui.main.banner.model.BannerItem;

import router.RouteRequest;
import router.Router2;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class HomeFragment extends BaseMvvmFragment<HomeFragmentMainBinding, HomeVM> {

    public static final int DEFAULT_CODE = 0;
    /**
     * Screen width in pixels and the banner height derived from it; both are set in setupViews and
     * read later by the banner image loader and the advertisement observer.
     */
    public int screenWidth, bannerHeight;
    public BaseBindAdapter<NewsVM> newsAdapter;
    /**
     * Created with the fragment and reused; initData gives it column and row arguments of 4 and 2
     * before setupViews adds it to its container.
     */
    public HomeEntryTabFragment entryTabFragment = new HomeEntryTabFragment();
    /**
     * One handler instance serves both the fragment layout and every news item row.
     */
    public HomeActions clickHandler = new HomeActions();

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment_main;
    }

    @Override
    public ViewModel createViewModel() {
        // The custom factory is needed because HomeVM has no no-argument constructor; it must be
        // built with an AppContext and a RequestModel.
        return ViewModelProviders.of(this, createViewModelFactory()).get(HomeVM.class);
    }

    @Override
    public String getModuleName() {
        return "home";
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // setupViews attaches this adapter to the RecyclerView, so it has to exist before
        // setupViews runs.
        newsAdapter = new BaseBindAdapter<NewsVM>() {
            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.home_news_item_list;
            }

            @Override
            public void bindItem(BaseBindViewHolder holder, NewsVM vm) {
                ViewDataBinding binding = holder.binding;
                // Only rows inflated from the news item layout get the view model and click
                // listener; any other binding type is left unbound.
                if (binding instanceof HomeNewsItemListBinding) {
                    HomeNewsItemListBinding itemListBinding = (HomeNewsItemListBinding) binding;
                    itemListBinding.setVm(vm);
                    itemListBinding.setListener(clickHandler);
                }
            }
        };

        Bundle bundle = new Bundle();
        bundle.putInt("column", 4);
        bundle.putInt("row", 2);

        // Arguments are set here, before setupViews commits the fragment, so they are in place
        // when it is created.
        entryTabFragment.setArguments(bundle);
    }

    public void setupViews() {
        binding.refreshLayout.setEnableLoadMore(false);
        // Refresh reloads banner, headlines and news together, but only the headline observer
        // calls finishRefresh, so the spinner waits on headlines alone.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.model.loadAdvertising();
                viewModel.model.loadHeadlines();
                viewModel.model.loadNews();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(newsAdapter);

        screenWidth = getResources().getDisplayMetrics().widthPixels;
        String packageName = getContext().getPackageName();
        // One specific application package gets a flatter banner. On a 1080 px wide screen the
        // height is 1080 / 3 = 360 px there, and 1080 / 1.8 = 600 px otherwise.
        if ("com.portal.regional".equals(packageName)) {
            bannerHeight = (int) (screenWidth / 3F);
            binding.banner.setBannerStyle(0);
        } else {
            bannerHeight = (int) (screenWidth / 1.8F);
            binding.banner.setBannerStyle(5);
        }

        // Banner
        binding.banner.setImageLoader(new com.youth.banner.loader.ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Appends the current screen width and banner height in pixels to each image URL,
                // e.g. w/1080/h/600 for a 1080 px screen in the default case.
                String param = "?imageView2/4/w/" + screenWidth + "/h/" + bannerHeight;
                String url = null;
                try {
                    // The banner passes back the objects given to setImages, which are BannerItem.
                    // If the cast or the URL lookup throws, url stays null and null is handed to
                    // the image loader.
                    BannerItem image = (BannerItem) path;
                    url = image.getImgUrl() + param;
                } catch (Exception e) {
                }
                ImageLoader.getInstance().displayImage(url, imageView, null);
            }
        }).setDelayTime(3000).setBannerAnimation(DefaultTransformer.class).setIndicatorGravity(7);
        // 入口
        FragmentManager childFragmentManager = getChildFragmentManager();
        // Added under the tag "entry"; replace removes any fragment already in the entry container
        // first.
        childFragmentManager.beginTransaction().replace(R.id.app_main_entry_container, entryTabFragment, "entry").commit();

        // The fragment layout's data binding reads the view model and routes its clicks to
        // clickHandler.
        binding.setVm(viewModel);
        binding.setListener(clickHandler);

        viewModel.advertisements.observe(this, new Observer<Resource<List<BannerItem>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<BannerItem>> listResource) {
                // Loading shows a progress dialog, and failure and success both dismiss it. A null
                // or empty success list leaves the banner as it was.
                if (listResource != null) {
                    if (listResource.isLoading()) {
                        showProgressDialog("正在加载,请稍后");
                    } else if (listResource.isFailed()) {
                        dismissProgressDialog();
                        ToastUtils.showToast(context, listResource.getMessage(), 1);
                    } else {
                        dismissProgressDialog();
                        List<BannerItem> data = listResource.getData();
                        if (data != null && data.size() != 0) {
                            // Titles are collected in the same order as the images, so each title
                            // matches its picture by position.
                            List<String> titles = new ArrayList<>();
                            for (BannerItem bannerItem : data) {
                                titles.add(bannerItem.getTitle());
                            }
                            binding.banner.setImages(data);
                            binding.banner.setOnBannerListener(new BannerAdapter(getContext(), data));
                            binding.banner.setBannerTitles(titles);
                            if (data.size() > 0) {
                                binding.banner.getLayoutParams().height = bannerHeight;
                            } else {
                                binding.banner.getLayoutParams().height = 0;
                            }
                            // start is called only after images, click handler, titles and height
                            // are set.
                            binding.banner.start();
                        }
                    }
                }
            }
        });
        viewModel.newsViewModels.observe(this, new Observer<Resource<List<NewsVM>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<NewsVM>> listResource) {
                // Loading states are ignored, so the list keeps its previous items until a result
                // arrives. Success data is passed to the adapter as is.
                if (listResource != null && !listResource.isLoading()) {
                    if (listResource.isFailed()) {
                        ToastUtils.showToast(context, listResource.getMessage(), 1);
                    } else {
                        newsAdapter.setItems(listResource.getData());
                    }
                }
            }
        });
        viewModel.headlines.observe(this, new Observer<Resource<List<News>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<News>> listResource) {
                if (listResource != null && !listResource.isLoading()) {
                    if (listResource.isFailed()) {
                        // The refresh indicator is stopped on both failure and success.
                        binding.refreshLayout.finishRefresh(true);
                        ToastUtils.showToast(context, listResource.getMessage(), 1);
                    } else {
                        binding.refreshLayout.finishRefresh(true);
                        int padding = getResources().getDimensionPixelSize(R.dimen.global_margin);
                        // A null list is treated as empty, which ends with the container hidden
                        // below.
                        List<News> newsList = listResource.getData() != null ? listResource.getData() : new ArrayList<News>();
                        // Old headline views are removed first, so the child count below starts at
                        // zero.
                        binding.headlineContainer.removeAllViews();
                        for (News news : newsList) {
                            TextView textView = new TextView(getContext());
                            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_global_dark));
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                            textView.setPadding(0, 0, 0, padding);
                            textView.setMaxLines(1);
                            textView.setEllipsize(TextUtils.TruncateAt.END);
                            textView.setText("· " + news.getTitle());
                            // The News object is stored as the view's tag, and each view gets its
                            // own HeadlineClickListener built with this fragment.
                            textView.setTag(news);
                            textView.setOnClickListener(new HeadlineClickListener(HomeFragment.this));
                            binding.headlineContainer.addView(textView);
                            // Stops after the third view: with five headlines only the first three
                            // are shown.
                            if (binding.headlineContainer.getChildCount() >= 3) {
                                break;
                            }
                        }

                        if (binding.headlineContainer.getChildCount() > 0) {
                            binding.headlineContainer.setVisibility(View.VISIBLE);
                        } else {
                            binding.headlineContainer.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initView(ViewDataBinding binding, ViewModel vm) {
        // 首页的标签页：不显示带返回的标题栏
        getToolbarVM().hideToolbar.set(true);
        // setupViews reads binding, viewModel and the adapter created in initData.
        setupViews();
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    public ViewModelProvider.Factory createViewModelFactory() {
        // Built from the application-wide AppContext with the "home" key and the RequestModel
        // class.
        return ViewModelFactories.of(AppContext.getInstance()).create("home", RequestModel.class);
    }

    /**
     * Handles clicks from news rows (NewsVM.ItemActions) and the list and notice actions
     * (HomeVM.NewsListener). Each action builds a MainEntry named after the section and navigates
     * through Router2 from the fragment's context.
     */
    public class HomeActions implements NewsVM.ItemActions, HomeVM.NewsListener {

        @Override
        public void openNewsDetail(String newsId) {
            MainEntry mainEntry = new MainEntry();
            mainEntry.setName("新闻动态");
            RouteRequest request = Router2.build("calvera://biz/news/detail");
            // The id goes straight into the extras bundle, while the entry goes through putExtra.
            request.extras.putString("news_id", newsId);
            request.putExtra("entry_data", mainEntry);
            request.navigate(getContext());
        }

        @Override
        public void onNewsListClick() {
            MainEntry mainEntry = new MainEntry();
            mainEntry.setName("新闻动态");
            RouteRequest request = Router2.build("calvera://biz/news/list");
            // The same list route serves news and notices, told apart by the news_type extra.
            request.extras.putString("news_type", "news");
            request.putExtra("entry_data", mainEntry);
            request.navigate(getContext());
        }

        @Override
        public void onNoticeClick() {
            MainEntry mainEntry = new MainEntry();
            mainEntry.setName("通知公告");
            RouteRequest request = Router2.build("calvera://biz/news/list");
            request.extras.putString("news_type", "notice");
            request.putExtra("entry_data", mainEntry);
            request.navigate(getContext());
        }
    }

}
