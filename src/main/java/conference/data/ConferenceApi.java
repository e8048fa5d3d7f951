/*
 * Declares the conference HTTP endpoints as a Retrofit service interface: each method posts its
 * query or command object as the request body to a path relative to the client's base URL. Each
 * returns an RxJava Observable of an ApiResponse wrapping the typed payload. ConferenceViewModel
 * obtains an implementation with create(ConferenceApi.class), and no request is sent until the
 * returned Observable is subscribed. List endpoints answer with a Pagination, and actions whose
 * payload is not used declare ApiResponse of Object. Two paths are declared twice with different
 * response types, so the caller's method choice must match what the server returns.
 */
package conference.data;

import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.conference.model.command.CheckImageUploadEnableCommand;
import com.calvera.conference.model.command.FloatingButtonCommand;
import com.calvera.conference.model.command.SignInFastCommand;
import com.calvera.conference.model.command.admin.CreateSignRemarkCommand;
import com.calvera.conference.model.command.admin.GetSignInAndOutRatCommand;
import com.calvera.conference.model.dto.ConfManagerSignInCodeCommand;
import com.calvera.conference.model.dto.ConferenceStayDTO;
import com.calvera.conference.model.dto.CreditRecordDTO;
import com.calvera.conference.model.dto.FloatingButtonDetailDTO;
import com.calvera.conference.model.dto.ImageUploadEnableDTO;
import com.calvera.conference.model.dto.SignInAndOutRatDTO;
import com.calvera.conference.model.dto.SignRemarkDTO;
import com.calvera.conference.model.entity.ConfUserSignInCommand;
import com.calvera.conference.model.entity.Conference;
import com.calvera.conference.model.entity.ConferenceMine;
import com.calvera.conference.model.entity.ConferencePicture;
import com.calvera.conference.model.entity.ConferenceReplaceAuditingDTO;
import com.calvera.conference.model.entity.ConferenceReplaceAuditingDetailsDTO;
import com.calvera.conference.model.entity.ConferenceRoom;
import com.calvera.conference.model.entity.ConferenceSignInRecord;
import com.calvera.conference.model.entity.ManagerSignInCode;
import com.calvera.conference.model.qo.ConferemceReplaceUserQO;
import com.calvera.conference.model.qo.ConferenceAdminAuditingQO;
import com.calvera.conference.model.qo.ConferenceAuditingQO;
import com.calvera.conference.model.qo.ConferenceJoinConfirmQO;
import com.calvera.conference.model.qo.ConferenceMineQO;
import com.calvera.conference.model.qo.ConferencePictureQO;
import com.calvera.conference.model.qo.ConferenceProveQO;
import com.calvera.conference.model.qo.ConferenceQO;
import com.calvera.conference.model.qo.ConferenceReplaceMedicalWorkerQO;
import com.calvera.conference.model.qo.ConferenceRoomQO;
import com.calvera.conference.model.qo.ConferenceSignInRecordQO;
import com.calvera.conference.model.qo.ConferenceStayQO;
import com.calvera.conference.model.qo.ConfirmConfJoinQO;
import com.calvera.conference.model.qo.CreditRecordQO;
import com.calvera.conference.ui.bean.JoinConfirm;
import com.calvera.conference.ui.bean.Prove;
import com.calvera.conference.ui.bean.ProveNew;

import app.core.base.net.model.ApiResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The methods only map a body object to a path, so one created instance can serve every caller;
 * each subscription to a returned Observable performs its own HTTP call.
 */
public interface ConferenceApi {

    /**
     * 查询“我的会议”列表
     *
     * @param qo
     * @return
     */
    @POST("conference/mine")
    Observable<ApiResponse<Pagination<ConferenceMine>>> queryConferenceMine(@Body ConferenceMineQO qo);

    /**
     * 查询签到签退比率
     *
     * @param command
     * @return
     */
    @POST("conference/joinRecord/getSignInAndOutRat")
    Observable<ApiResponse<SignInAndOutRatDTO>> getSignInAndOutRat(@Body GetSignInAndOutRatCommand command);

    /**
     * 会议参与人员备注
     *
     * @param command
     * @return
     */
    @POST("conference/joinRecord/makeRemark")
    Observable<ApiResponse<Object>> makeSignRemark(@Body CreateSignRemarkCommand command);

    /**
     * 查询参会确认的会议
     *
     * @param qo
     * @return
     */
    @POST("conference/joinConfirm/query")
    Observable<ApiResponse<Pagination<JoinConfirm>>> queryJoinConfirm(@Body ConferenceJoinConfirmQO qo);

    /**
     * 查询学分证明
     *
     * @param qo
     * @return
     */
    @POST("creditCertificate/confirmInformationReturnList")
    Observable<ApiResponse<ProveNew>> queryProveInformationList(@Body ConferenceProveQO qo);

    /**
     * generate sign in code for manager
     *
     * @param command
     * @return
     */
    @POST("conference/sign_in/mGenerateSignInCode")
    Observable<ApiResponse<ManagerSignInCode>> generateManagerSignInCode(@Body ConfManagerSignInCodeCommand command);

    /**
     * 会场信息
     *
     * @param qo
     * @return
     */
    @POST("co/showRoom/query")
    Observable<ApiResponse<Pagination<ConferenceRoom>>> queryShowRoom(@Body ConferenceRoomQO qo);

    /**
     * query replace users
     *
     * @param qo
     * @return
     */
    @POST("replace/replaceUser/query")
    Observable<ApiResponse<Pagination<ConferenceReplaceAuditingDTO>>> queryReplaceUser(@Body ConferemceReplaceUserQO qo);


    /**
     * Posts a FloatingButtonCommand to the floating-window detail path and yields a single
     * FloatingButtonDetailDTO rather than a page.
     */
    @POST("conference/floatingWindow/detail")
    Observable<ApiResponse<FloatingButtonDetailDTO>> getFloatingWindowDetail(@Body FloatingButtonCommand command);

    /**
     * fast sign in
     *
     * @param command
     * @return
     */
    @POST("conference/fast_sign_in")
    Observable<ApiResponse<Object>> fastSignIn(@Body SignInFastCommand command);

    /**
     * Shares its path with queryShowRoom but declares a single ConferenceRoom instead of a
     * Pagination, so it only fits a query the server answers with one room; the view model marks
     * paginated queries with BaseQO.RESULT_TYPE_PAGINATION to pick the other shape.
     */
    @POST("co/showRoom/query")
    Observable<ApiResponse<ConferenceRoom>> queryRoom(@Body ConferenceRoomQO qo);

    /**
     * cancel replace
     *
     * @param qo
     * @return
     */
    @POST("replace/cancelReplace")
    Observable<ApiResponse<Object>> cancelReplace(@Body BaseQO qo);

    /**
     * Asks whether image upload is enabled for the context carried in the command; the answer is
     * read from ImageUploadEnableDTO.
     */
    @POST("conference/judge/upload")
    Observable<ApiResponse<ImageUploadEnableDTO>> checkImageUploadEnable(@Body CheckImageUploadEnableCommand command);

    /**
     * 查询可用并确认证明
     *
     * @param qo
     * @return
     */
    @POST("creditCertificate/confirmInformation")
    Observable<ApiResponse<Prove>> confirmInformation(@Body ConferenceProveQO qo);


    /**
     * 替代人员审核查询
     *
     * @param qo
     * @return
     */
    @POST("replace/adminAuditing/query")
    Observable<ApiResponse<Pagination<ConferenceReplaceAuditingDTO>>> queryAdminAuditing(@Body ConferenceAdminAuditingQO qo);


    /**
     * 确认参会
     *
     * @param qo
     * @return
     */
    @POST("conference/joinConfirm/confirm")
    Observable<ApiResponse<Object>> confirmJoin(@Body ConfirmConfJoinQO qo);

    /**
     * 代人审核
     *
     * @param qo
     * @return
     */
    @POST("replace/auditing")
    Observable<ApiResponse<String>> auditing(@Body ConferenceAuditingQO qo);

    /**
     * Paginated variant of the conference query; queryConference below posts to the same path but
     * expects one Conference, so the ConferenceQO must request the matching result type.
     */
    @POST("conference/query")
    Observable<ApiResponse<Pagination<Conference>>> queryConferences(@Body ConferenceQO qo);

    /**
     * Single-conference variant of the same path; the converter maps the JSON into whatever type
     * this signature names, so the body must really be one Conference.
     */
    @POST("conference/query")
    Observable<ApiResponse<Conference>> queryConference(@Body ConferenceQO qo);

    /**
     * query sign remarks
     *
     * @param command
     * @return
     */
    @POST("conference/joinRecord/getRemark")
    Observable<ApiResponse<List<SignRemarkDTO>>> getRemark(@Body BaseCommand command);

    /**
     * query credit records
     *
     * @param qo
     * @return
     */
    @POST("credit/personalCreditCheck")
    Observable<ApiResponse<Pagination<CreditRecordDTO>>> personalCreditCheck(@Body CreditRecordQO qo);

    /**
     * 查询参会记录
     *
     * @param qo
     * @return
     */
    @POST("conference/sign/query")
    Observable<ApiResponse<Pagination<ConferenceSignInRecord>>> querySignInRecords(@Body ConferenceSignInRecordQO qo);

    /**
     * 扫码签到
     *
     * @param command
     * @return
     */
    @POST("conference/sign_in/uScan")
    Observable<ApiResponse<Object>> scanUserSignIn(@Body ConfUserSignInCommand command);

    /**
     * Returns one ConferencePicture for the query rather than a list.
     */
    @POST("conference/picture/query")
    Observable<ApiResponse<ConferencePicture>> queryPicture(@Body ConferencePictureQO qo);

    /**
     * Returns the stay details for the queried conference as one ConferenceStayDTO.
     */
    @POST("conference/queryConferenceStay")
    Observable<ApiResponse<ConferenceStayDTO>> queryConferenceStay(@Body ConferenceStayQO qo);

    /**
     * 查询可用代人人员
     *
     * @param qo
     * @return
     */
    @POST("replace/simplyQueryMedicalWork")
    Observable<ApiResponse<Pagination<ConferenceReplaceAuditingDetailsDTO>>> querySimplyMedicalWork(@Body ConferenceReplaceMedicalWorkerQO qo);

}
