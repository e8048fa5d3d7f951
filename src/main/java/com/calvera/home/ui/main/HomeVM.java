/*
 * Turns the model's three paginated LiveData sources (advertising, news and headlines) into
 * view-ready LiveData: banner items, one NewsVM per news item, and a plain headline list. In the
 * constructor each source is loaded only if it holds no value yet. Each source is then wrapped
 * with Transformations.map, which reruns the mapping whenever the source changes while observed.
 * Each mapping passes the source Resource and the new list to Resource.convert. The list falls
 * back to null when the payload cannot be read.
 */
package com.calvera.home.ui.main;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.home.model.vo.AdvertisingVO;
import com.calvera.home.mvvm.data.model.entity.News;

import app.modules.base.data.model.Resource;
import app.data.AppContext;
import app.core.home.mvvm.data.RequestModel;
import app.core.home.ui.main.banner.model.BannerItem;

import java.util.ArrayList;
import java.util.List;

public class HomeVM extends BaseVM<RequestModel> {
    /**
     * Assigned once in the constructor and observed by the fragment; their values follow the
     * model's data.
     */
    public LiveData<Resource<List<BannerItem>>> advertisements;
    public LiveData<Resource<List<NewsVM>>> newsViewModels;
    public LiveData<Resource<List<News>>> headlines;

    public HomeVM(AppContext appContext, RequestModel repository) {
        super(appContext, repository);

        // 广告图
        if (model.advertisingData.getValue() == null) {
            model.loadAdvertising();
        }
        advertisements = Transformations.map(model.advertisingData, new Function<Resource<Pagination<AdvertisingVO>>, Resource<List<BannerItem>>>() {
            @Override
            public Resource<List<BannerItem>> apply(Resource<Pagination<AdvertisingVO>> paginationResource) {
                Resource<List<BannerItem>> temp = null;
                if (paginationResource != null) {
                    List<BannerItem> bannerItems = null;
                    List<AdvertisingVO> advertisingVOS = null;
                    try {
                        // A null data or Pagination makes this line throw; the exception is
                        // swallowed and the list stays null.
                        advertisingVOS = paginationResource.getData().getList();
                    } catch (Exception ignore) {
                    }
                    if (advertisingVOS != null) {
                        bannerItems = new ArrayList<>();
                        for (AdvertisingVO vo : advertisingVOS) {
                            BannerItem item = null;
                            // A null advertisement becomes a null entry, so the output has one
                            // entry per input element.
                            if (vo != null) {
                                item = new BannerItem();
                                // Only the image under the "default" key is used; without it the
                                // item's image URL is left unset.
                                if (vo.getImageMap() != null && vo.getImageMap().containsKey("default")) {
                                    item.setImgUrl(vo.getImageMap().get("default"));
                                }
                                item.setId(vo.getId());
                                item.setClassify(vo.getClassify());
                                item.setOutUrl(vo.getOutUrl());
                                item.setSubject(vo.getSubject());
                                // The advertisement name becomes the banner title the fragment
                                // displays.
                                item.setTitle(vo.getName());
                                item.setRouterUri(vo.getRouter());
                            }
                            bannerItems.add(item);
                        }
                    }
                    temp = Resource.convert(paginationResource, bannerItems);
                }
                return temp;
            }
        });

        // 新闻列表
        if (model.newsData.getValue() == null) {
            model.loadNews();
        }
        newsViewModels = Transformations.map(model.newsData, new Function<Resource<Pagination<News>>, Resource<List<NewsVM>>>() {
            @Override
            public Resource<List<NewsVM>> apply(Resource<Pagination<News>> input) {
                Resource<List<NewsVM>> temp = null;

                if (input != null) {
                    List<NewsVM> vms = null;
                    try {
                        Pagination<News> newsDataWrapper = input.getData();
                        List<News> news = newsDataWrapper.getList();
                        // NewsVM objects are built only for a succeeded resource; every other
                        // state carries null data.
                        if (input.isSucceed() && news != null) {
                            vms = new ArrayList<>();
                            // If a NewsVM constructor throws, the loop stops and the items built
                            // so far are kept.
                            try {
                                for (News aNews : news) {
                                    vms.add(new NewsVM(aNews));
                                }
                            } catch (Exception ignore) {
                            }
                        }
                    } catch (Exception ignore) {
                    }
                    temp = Resource.convert(input, vms);
                }
                return temp;
            }
        });

        // 头条新闻
        if (model.headlineData.getValue() == null) {
            model.loadHeadlines();
        }
        headlines = Transformations.map(model.headlineData, new Function<Resource<Pagination<News>>, Resource<List<News>>>() {
            @Override
            public Resource<List<News>> apply(Resource<Pagination<News>> input) {
                Resource<List<News>> temp = null;
                if (input != null) {
                    List<News> newsList = null;
                    try {
                        // Headlines are passed through as News objects; the fragment shows at most
                        // three of them.
                        newsList = input.getData().getList();
                    } catch (Exception ignore) {
                    }
                    temp = Resource.convert(input, newsList);
                }
                return temp;
            }
        });
    }

    /**
     * Implemented by the fragment's click handler, which is set as the layout's listener; the two
     * methods open the news list and the notice list.
     */
    public interface NewsListener {
        void onNewsListClick();

        void onNoticeClick();
    }
}
