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

import app.core.base.net.response.ApiResponse;

import e.a.l_2;

import java.util.List;

import l.s.a_2;
import l.s.o;

/**
 * Endpoint paths are relative to the client's base URL. The view model gets instances through
 * appContext.getApiClient().create(ConferenceApi.class). Every call wraps its payload in
 * ApiResponse.
 */
public interface ConferenceApi {

    /**
     * 查询“我的会议”列表
     *
     * @param qo
     * @return
     */
    @o("conference/mine")
    l_2<ApiResponse<Pagination<ConferenceMine>>> queryConferenceMine(@a_2 ConferenceMineQO qo);

    /**
     * 查询签到签退比率
     *
     * @param command
     * @return
     */
    @o("conference/joinRecord/getSignInAndOutRat")
    l_2<ApiResponse<SignInAndOutRatDTO>> getSignInAndOutRat(@a_2 GetSignInAndOutRatCommand command);

    /**
     * 会议参与人员备注
     *
     * @param command
     * @return
     */
    @o("conference/joinRecord/makeRemark")
    l_2<ApiResponse<Object>> makeSignRemark(@a_2 CreateSignRemarkCommand command);

    /**
     * 查询参会确认的会议
     *
     * @param qo
     * @return
     */
    @o("conference/joinConfirm/query")
    l_2<ApiResponse<Pagination<JoinConfirm>>> queryJoinConfirm(@a_2 ConferenceJoinConfirmQO qo);

    /**
     * 查询学分证明
     *
     * @param qo
     * @return
     */
    @o("creditCertificate/confirmInformationReturnList")
    l_2<ApiResponse<ProveNew>> queryProveInformationList(@a_2 ConferenceProveQO qo);

    /**
     * generate sign in code for manager
     *
     * @param command
     * @return
     */
    @o("conference/sign_in/mGenerateSignInCode")
    l_2<ApiResponse<ManagerSignInCode>> generateManagerSignInCode(@a_2 ConfManagerSignInCodeCommand command);

    /**
     * 会场信息
     *
     * @param qo
     * @return
     */
    @o("co/showRoom/query")
    l_2<ApiResponse<Pagination<ConferenceRoom>>> queryShowRoom(@a_2 ConferenceRoomQO qo);

    /**
     * query replace users
     *
     * @param qo
     * @return
     */
    @o("replace/replaceUser/query")
    l_2<ApiResponse<Pagination<ConferenceReplaceAuditingDTO>>> queryReplaceUser(@a_2 ConferemceReplaceUserQO qo);


    /**
     * Fetches the floating window detail selected by the command.
     */
    @o("conference/floatingWindow/detail")
    l_2<ApiResponse<FloatingButtonDetailDTO>> getFloatingWindowDetail(@a_2 FloatingButtonCommand command);

    /**
     * fast sign in
     *
     * @param command
     * @return
     */
    @o("conference/fast_sign_in")
    l_2<ApiResponse<Object>> fastSignIn(@a_2 SignInFastCommand command);

    /**
     * Same path as queryShowRoom, but the response is declared as a single ConferenceRoom rather
     * than a Pagination. The query object must ask for the shape that matches the method called,
     * or the body will not fit the declared type.
     */
    @o("co/showRoom/query")
    l_2<ApiResponse<ConferenceRoom>> queryRoom(@a_2 ConferenceRoomQO qo);

    /**
     * cancel replace
     *
     * @param qo
     * @return
     */
    @o("replace/cancelReplace")
    l_2<ApiResponse<Object>> cancelReplace(@a_2 BaseQO qo);

    /**
     * Asks whether image upload is allowed for the command's target. The answer comes back as an
     * ImageUploadEnableDTO.
     */
    @o("conference/judge/upload")
    l_2<ApiResponse<ImageUploadEnableDTO>> checkImageUploadEnable(@a_2 CheckImageUploadEnableCommand command);

    /**
     * 查询可用并确认证明
     *
     * @param qo
     * @return
     */
    @o("creditCertificate/confirmInformation")
    l_2<ApiResponse<Prove>> confirmInformation(@a_2 ConferenceProveQO qo);


    /**
     * 替代人员审核查询
     *
     * @param qo
     * @return
     */
    @o("replace/adminAuditing/query")
    l_2<ApiResponse<Pagination<ConferenceReplaceAuditingDTO>>> queryAdminAuditing(@a_2 ConferenceAdminAuditingQO qo);


    /**
     * 确认参会
     *
     * @param qo
     * @return
     */
    @o("conference/joinConfirm/confirm")
    l_2<ApiResponse<Object>> confirmJoin(@a_2 ConfirmConfJoinQO qo);

    /**
     * 代人审核
     *
     * @param qo
     * @return
     */
    @o("replace/auditing")
    l_2<ApiResponse<String>> auditing(@a_2 ConferenceAuditingQO qo);

    /**
     * Paged form of conference/query. Pair it with a query whose result type is
     * BaseQO.RESULT_TYPE_PAGINATION, as the view model does for its other paged loads.
     */
    @o("conference/query")
    l_2<ApiResponse<Pagination<Conference>>> queryConferences(@a_2 ConferenceQO qo);

    /**
     * Shares conference/query with queryConferences but expects one Conference. The query must not
     * request pagination, or the response will not fit this type.
     */
    @o("conference/query")
    l_2<ApiResponse<Conference>> queryConference(@a_2 ConferenceQO qo);

    /**
     * query sign remarks
     *
     * @param command
     * @return
     */
    @o("conference/joinRecord/getRemark")
    l_2<ApiResponse<List<SignRemarkDTO>>> getRemark(@a_2 BaseCommand command);

    /**
     * query credit records
     *
     * @param qo
     * @return
     */
    @o("credit/personalCreditCheck")
    l_2<ApiResponse<Pagination<CreditRecordDTO>>> personalCreditCheck(@a_2 CreditRecordQO qo);

    /**
     * 查询参会记录
     *
     * @param qo
     * @return
     */
    @o("conference/sign/query")
    l_2<ApiResponse<Pagination<ConferenceSignInRecord>>> querySignInRecords(@a_2 ConferenceSignInRecordQO qo);

    /**
     * 扫码签到
     *
     * @param command
     * @return
     */
    @o("conference/sign_in/uScan")
    l_2<ApiResponse<Object>> scanUserSignIn(@a_2 ConfUserSignInCommand command);

    /**
     * Returns a single ConferencePicture, not a page, so the query should select one record.
     */
    @o("conference/picture/query")
    l_2<ApiResponse<ConferencePicture>> queryPicture(@a_2 ConferencePictureQO qo);

    /**
     * Returns one ConferenceStayDTO for the given query.
     */
    @o("conference/queryConferenceStay")
    l_2<ApiResponse<ConferenceStayDTO>> queryConferenceStay(@a_2 ConferenceStayQO qo);

    /**
     * 查询可用代人人员
     *
     * @param qo
     * @return
     */
    @o("replace/simplyQueryMedicalWork")
    l_2<ApiResponse<Pagination<ConferenceReplaceAuditingDetailsDTO>>> querySimplyMedicalWork(@a_2 ConferenceReplaceMedicalWorkerQO qo);

}
