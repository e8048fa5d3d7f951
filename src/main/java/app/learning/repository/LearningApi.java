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

import app.data.response.ApiResponse;

import java.util.List;

import l.s.o;

/**
 * Learning模块接口
 */

public interface LearningApi {

    /**
     * LearningApplyRecordQO    申报记录查询
     */
    @o("learning/apply_record/query")
    e.a.l<ApiResponse<LearningApplyRecord>> queryApplyRecord(
            @l.s.a LearningApplyRecordQO qo);


    /**
     * LearningApplyCheckCommand  提交申请
     */
    @o("learning/review/apply")
    e.a.l<ApiResponse<Object>> applyReview(
            @l.s.a LearningApplyCheckCommand applyCheckCommand);


    /**
     * LearningApplyCheckCancelCommand  撤销申请
     */
    @o("learning/review/undoApply")
    e.a.l<ApiResponse<Object>> undoApply(
            @l.s.a LearningApplyCheckCancelCommand command);


    /**
     * LearningApplyRecordQO    申报记录分页查询
     */
    @o("learning/apply_record/query")
    e.a.l<ApiResponse<Pagination<LearningApplyRecord>>> queryApplyRecords(
            @l.s.a LearningApplyRecordQO learningApplyRecordQO);


    /**
     * LearningApplyCheckInfoGetCommand    申报信息查询
     */
    @o("learning/review/applyInfo")
    e.a.l<ApiResponse<ApplyCheckInfo>> queryApplyInfo(
            @l.s.a LearningApplyCheckInfoGetCommand command);


    /**
     * UserLearningScheduleQO  学习进度查询
     */
    @o("learning/schedule/query")
    e.a.l<ApiResponse<UserLearningSchedule>> querySchedule(
            @l.s.a UserLearningScheduleQO pagin);


    /**
     * LearningQO   分页查询教育项目
     */
    @o("learning/query/v2")
    e.a.l<ApiResponse<Pagination<Learning>>> queryLearningPage(
            @l.s.a LearningQO qo);

    /**
     * 教育项目查询
     */
    @o("learning/query/v2")
    e.a.l<ApiResponse<Learning>> queryLearning(
            @l.s.a LearningQO qo);

    /**
     * CreateLearningOrderCommand   提交报名
     */
    @o("learning/order/create")
    e.a.l<ApiResponse<LearningApplyOrder>> createOrder(
            @l.s.a CreateLearningOrderCommand createLearningOrderCommand);

    /**
     * 查询入口
     */
    @o("learning/jilin/queryEntry")
    e.a.l<ApiResponse<LearningEntranceDTO>> queryEntrance(
            @l.s.a BaseCommand baseCommand);

    /**
     * 确认信息
     */
    @o("creditCertificate/confirmInformationReturnList")
    e.a.l<ApiResponse<ProveNewLearning>> queryProveLearning(
            @l.s.a LearningProveQO proveQO);

    /**
     * 分页查询学习资源
     */
    @o("learning/resource/query")
    e.a.l<ApiResponse<Pagination<LearningResource>>> queryResources(
            @l.s.a LearningResourceQO proveQO);


    /**
     * 查询专家详情
     */
    @o("expert/query")
    e.a.l<ApiResponse<LearningExpertDetailDTO>> queryExpertDetail(
            @l.s.a LearningExpertQO proveQO);


    /**
     * 查询专家列表
     */
    @o("expert/query")
    e.a.l<ApiResponse<List<LearningExpertItemDTO>>> queryExperts(
            @l.s.a LearningExpertQO proveQO);


    /**
     * 积分申报
     */
    @o("learning/applyPoint")
    e.a.l<ApiResponse<Object>> applyPoint(
            @l.s.a ApplyPointCommand command);


    /**
     * 创建积分证书
     */
    @o("creditCertificate/create")
    e.a.l<ApiResponse<String>> createCreditCertificate(
            @l.s.a CreateCreditCertificateCommand command);

}
