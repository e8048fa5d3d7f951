package app.learning.repository;

import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.learning.model.command.ApplyPointCommand;
import com.calvera.learning.model.command.CreateCreditCertificateCommand;
import com.calvera.learning.model.command.CreateLearningOrderCommand;
import com.calvera.learning.model.command.LearningApplyCheckCancelCommand;
import com.calvera.learning.model.command.LearningApplyCheckCommand;
import com.calvera.learning.model.command.LearningApplyCheckInfoGetCommand;
import com.calvera.learning.model.entity.ApplyCheckInfo;
import com.calvera.learning.model.entity.Learning;
import com.calvera.learning.model.entity.LearningApplyOrder;
import com.calvera.learning.model.entity.LearningApplyRecord;
import com.calvera.learning.model.entity.LearningEntranceDTO;
import com.calvera.learning.model.entity.LearningExpertDetailDTO;
import com.calvera.learning.model.entity.LearningExpertItemDTO;
import com.calvera.learning.model.entity.LearningResource;
import com.calvera.learning.model.entity.ProveNewLearning;
import com.calvera.learning.model.entity.UserLearningSchedule;
import com.calvera.learning.model.qo.LearningApplyRecordQO;
import com.calvera.learning.model.qo.LearningExpertQO;
import com.calvera.learning.model.qo.LearningProveQO;
import com.calvera.learning.model.qo.LearningQO;
import com.calvera.learning.model.qo.LearningResourceQO;
import com.calvera.learning.model.qo.UserLearningScheduleQO;

import app.core.base.net.model.ApiResponse;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Learning模块接口
 */

public interface LearningApi {

    /**
     * LearningApplyRecordQO    申报记录查询
     */
    @POST("learning/apply_record/query")
    Observable<ApiResponse<LearningApplyRecord>> queryApplyRecord(
            @Body LearningApplyRecordQO qo);


    /**
     * LearningApplyCheckCommand  提交申请
     */
    @POST("learning/review/apply")
    Observable<ApiResponse<Object>> applyReview(
            @Body LearningApplyCheckCommand applyCheckCommand);


    /**
     * LearningApplyCheckCancelCommand  撤销申请
     */
    @POST("learning/review/undoApply")
    Observable<ApiResponse<Object>> undoApply(
            @Body LearningApplyCheckCancelCommand command);


    /**
     * LearningApplyRecordQO    申报记录分页查询
     */
    @POST("learning/apply_record/query")
    Observable<ApiResponse<Pagination<LearningApplyRecord>>> queryApplyRecords(
            @Body LearningApplyRecordQO learningApplyRecordQO);


    /**
     * LearningApplyCheckInfoGetCommand    申报信息查询
     */
    @POST("learning/review/applyInfo")
    Observable<ApiResponse<ApplyCheckInfo>> queryApplyInfo(
            @Body LearningApplyCheckInfoGetCommand command);


    /**
     * UserLearningScheduleQO  学习进度查询
     */
    @POST("learning/schedule/query")
    Observable<ApiResponse<UserLearningSchedule>> querySchedule(
            @Body UserLearningScheduleQO pagin);


    /**
     * LearningQO   分页查询教育项目
     */
    @POST("learning/query/v2")
    Observable<ApiResponse<Pagination<Learning>>> queryLearningPage(
            @Body LearningQO qo);

    /**
     * 教育项目查询
     */
    @POST("learning/query/v2")
    Observable<ApiResponse<Learning>> queryLearning(
            @Body LearningQO qo);

    /**
     * CreateLearningOrderCommand   提交报名
     */
    @POST("learning/order/create")
    Observable<ApiResponse<LearningApplyOrder>> createOrder(
            @Body CreateLearningOrderCommand createLearningOrderCommand);

    /**
     * 查询入口
     */
    @POST("learning/jilin/queryEntry")
    Observable<ApiResponse<LearningEntranceDTO>> queryEntrance(
            @Body BaseCommand baseCommand);

    /**
     * 确认信息
     */
    @POST("creditCertificate/confirmInformationReturnList")
    Observable<ApiResponse<ProveNewLearning>> queryProveLearning(
            @Body LearningProveQO proveQO);

    /**
     * 分页查询学习资源
     */
    @POST("learning/resource/query")
    Observable<ApiResponse<Pagination<LearningResource>>> queryResources(
            @Body LearningResourceQO proveQO);


    /**
     * 查询专家详情
     */
    @POST("expert/query")
    Observable<ApiResponse<LearningExpertDetailDTO>> queryExpertDetail(
            @Body LearningExpertQO proveQO);


    /**
     * 查询专家列表
     */
    @POST("expert/query")
    Observable<ApiResponse<List<LearningExpertItemDTO>>> queryExperts(
            @Body LearningExpertQO proveQO);


    /**
     * 积分申报
     */
    @POST("learning/applyPoint")
    Observable<ApiResponse<Object>> applyPoint(
            @Body ApplyPointCommand command);


    /**
     * 创建积分证书
     */
    @POST("creditCertificate/create")
    Observable<ApiResponse<String>> createCreditCertificate(
            @Body CreateCreditCertificateCommand command);

}
