/*
 * Retrofit interface for the home module. Each call posts a query or command body and returns an
 * Observable of ApiResponse. Ads, news, headlines and notices come back paginated.
 */
package app.core.home.mvvm.data;

import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.home.model.vo.AdvertisingVO;
import com.calvera.home.model.vo.HainanHomeEntryVO;
import com.calvera.home.model.vo.HainanStructureVO;
import com.calvera.home.mvvm.data.model.command.NoticeAllCommand;
import com.calvera.home.mvvm.data.model.command.NoticeSingleCommand;
import com.calvera.home.mvvm.data.model.entity.News;
import com.calvera.home.mvvm.data.model.entity.NoticeDTO;
import com.calvera.home.mvvm.data.model.qo.NoticeQO;

import java.util.List;

import app.core.base.net.model.ApiResponse;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 首页模块的请求
 */
public interface HomeService {
    @POST("home/advertising/query")
    Observable<ApiResponse<Pagination<AdvertisingVO>>> queryAdvertising(@Body BaseQO qo);

    @POST("home/news/query")
    Observable<ApiResponse<Pagination<News>>> queryNews(@Body BaseQO qo);

    /**
     * Same News type and BaseQO paging as queryNews, on its own endpoint.
     */
    @POST("home/headline/query")
    Observable<ApiResponse<Pagination<News>>> queryHeadlines(@Body BaseQO qo);

    /**
     * Hainan entries and structures take a BaseCommand and return plain lists, not pages.
     */
    @POST("home/hainan/entries")
    Observable<ApiResponse<List<HainanHomeEntryVO>>> getHainanEntries(@Body BaseCommand command);

    @POST("home/hainan/structures")
    Observable<ApiResponse<List<HainanStructureVO>>> getStructureList(@Body BaseCommand command);

    /**
     * Notices are queried with NoticeQO rather than BaseQO.
     */
    @POST("msg_notice/query")
    Observable<ApiResponse<Pagination<NoticeDTO>>> queryNotices(@Body NoticeQO qo);

    /**
     * 打开一条通知，同时标为已读
     */
    @POST("msg_notice/read")
    Observable<ApiResponse<Object>> readNotice(@Body NoticeSingleCommand command);

    /**
     * Takes the same single-notice command as readNotice.
     */
    @POST("msg_notice/mark_read")
    Observable<ApiResponse<Object>> markNoticeRead(@Body NoticeSingleCommand command);

    /**
     * Takes NoticeAllCommand instead of a single-notice command; like the other notice writes, its
     * reply body is typed Object.
     */
    @POST("msg_notice/read_all")
    Observable<ApiResponse<Object>> readAll(@Body NoticeAllCommand command);
}
