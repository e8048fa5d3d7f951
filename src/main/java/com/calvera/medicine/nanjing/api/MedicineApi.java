package com.calvera.medicine.nanjing.api;

import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.medicine.nanjing.data.model.entity.ArticleDTO;
import com.calvera.medicine.nanjing.data.model.entity.ArticleItemDTO;
import com.calvera.medicine.nanjing.data.model.entity.MedicineConfigDTO;
import com.calvera.medicine.nanjing.data.model.entity.MedicineRecordItemDTO;
import com.calvera.medicine.nanjing.data.model.entity.MedicineTypeDTO;
import com.calvera.medicine.nanjing.data.model.entity.TrainDTO;
import com.calvera.medicine.nanjing.data.model.entity.TrainItemDTO;
import com.calvera.medicine.nanjing.data.model.qo.ArticleQO;
import com.calvera.medicine.nanjing.data.model.qo.MedicineQO;
import com.calvera.medicine.nanjing.data.model.qo.MedicineRecordQO;
import com.calvera.medicine.nanjing.data.model.qo.TrainQO;

import app.core.base.net.model.ApiResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 医学评鉴相关接口
 *
 */
public interface MedicineApi {

    /**
     * 查询首页配置
     */
    @POST("index_nj_medicine/config/query")
    Observable<ApiResponse<MedicineConfigDTO>> queryMedicineConfig(@Body BaseCommand qo);

    /**
     * 查询申请详情
     */
    @POST("medicalAppraisal/detail")
    Observable<ApiResponse<Map<String, Object>>> queryApplyDetail(@Body MedicineQO qo);

    /**
     * 查询医学评鉴项目类型
     */
    @POST("medicalAppraisal/list")
    Observable<ApiResponse<List<MedicineTypeDTO>>> queryMedicineTypes(@Body BaseCommand qo);

    /**
     * 查询培训信息
     */
    @POST("trainingAssessment/query")
    Observable<ApiResponse<TrainDTO>> queryTrain(@Body TrainQO qo);

    /**
     * 查询文章
     */
    @POST("haArticle/query")
    Observable<ApiResponse<ArticleDTO>> queryArticle(@Body ArticleQO qo);


    /**
     * 查询文章列表
     */
    @POST("haArticle/query")
    Observable<ApiResponse<Pagination<ArticleItemDTO>>> queryArticleList(@Body ArticleQO qo);

    /**
     * 分页查询申请记录
     */
    @POST("medicalAppraisal/apply/query")
    Observable<ApiResponse<Pagination<MedicineRecordItemDTO>>> queryApplyRecords(@Body MedicineRecordQO qo);


    /**
     * 校验培训考核
     */
    @POST("trainingAssessment/check")
    Observable<ApiResponse<Object>> checkTraining(@Body BaseCommand qo);
    /**
     * 分页查询培训列表
     */
    @POST("trainingAssessment/query")
    Observable<ApiResponse<Pagination<TrainItemDTO>>> queryTrainingAssessments(@Body TrainQO qo);

    /**
     * 创建一个申请
     */
    @POST("medicalAppraisal/create")
    Observable<ApiResponse<Map<String, Object>>> createApply(@Body Map<String, Object> applyForm);
}
