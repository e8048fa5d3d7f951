package valrerix.api;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.baseresource.common.pay.model.SingleBusinessOrderDTO;
import com.calvera.valrerix.data.model.command.CheckValrerixStatusCommand;
import com.calvera.valrerix.data.model.command.GetCardInfoCommand;
import com.calvera.valrerix.data.model.command.ValrerixApplyCommand;
import com.calvera.valrerix.data.model.command.ValrerixOrderCreateCommand;
import com.calvera.valrerix.data.model.entity.ValrerixApplyRecordDTO;
import com.calvera.valrerix.data.model.entity.ValrerixCardPageInfoDTO;
import com.calvera.valrerix.data.model.entity.ValrerixDetailDTO;
import com.calvera.valrerix.data.model.entity.ValrerixItemDTO;
import com.calvera.valrerix.data.model.entity.ValrerixStatusDTO;
import com.calvera.valrerix.data.model.qo.ValrerixQO;

import app.core.base.net.model.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service for the Valrerix endpoints; every method POSTs its argument as the request body
 * and emits the wrapped ApiResponse. queryProject and queryProjectItems use the same path,
 * thirdValrerixProject/query, and differ only in how the reply is parsed: a single ValrerixDetailDTO
 * versus a Pagination of ValrerixItemDTO. The result type set on the query object must match the
 * method chosen. Paths have no leading slash, so Retrofit resolves them against the client's base
 * URL.
 */
public interface ValrerixApi {

    /**
     * 查询华医网项目。
     * @param valrerixQO 查询条件对象
     * @return 查询到的华医项目对象
     */
    @POST("thirdValrerixProject/query")
    Observable<ApiResponse<ValrerixDetailDTO>> queryProject(@Body ValrerixQO valrerixQO);

    /**
     * 创建华医网项目订单。
     * @param commandValrerixOrderCreate 创建订单对象
     * @return 创建成功的订单对象
     */
    @POST("thirdPlantform/valrerix/order/create")
    Observable<ApiResponse<SingleBusinessOrderDTO>> createOrder(@Body ValrerixOrderCreateCommand commandValrerixOrderCreate);

    /**
     * 获取卡信息。
     * @param commandGetCardInfo 卡符合条件的一些命令对象
     * @return 符合条件的卡分页对象
     */
    @POST("thirdPlantform/valrerix/getCardInfo")
    Observable<ApiResponse<ValrerixCardPageInfoDTO>> getCardInfo(@Body GetCardInfoCommand commandGetCardInfo);




    /**
     * 检查身份证状态。
     * @param commandCheckValrerixStatus 身份证检查命令对象
     * @return 身份证状态对象
     */
    @POST("thirdPlantform/valrerix/checkIdCard")
    Observable<ApiResponse<ValrerixStatusDTO>> checkIdCard(@Body CheckValrerixStatusCommand commandCheckValrerixStatus);

    /**
     * 查询华医网项目。
     * @param commandValrerixQO 华医查询对象
     * @return 分页查询到的华医项目
     */
    @POST("thirdValrerixProject/query")
    Observable<ApiResponse<Pagination<ValrerixItemDTO>>> queryProjectItems(@Body ValrerixQO commandValrerixQO);

    /**
     * 申请华医项目。
     * @param commandValrerixApply 申请华医项目命令对象
     * @return 申请华医项目的通用回复信息
     */
    @POST("thirdValrerixProject/apply")
    Observable<ApiResponse<Object>> applyProject(@Body ValrerixApplyCommand commandValrerixApply);

    /**
     * 查询项目申请记录。
     * @param commandValrerixApplyRecord 查询命令对象
     * @return 项目申请记录分页对象
     */
    @POST("thirdValrerixApplyRecord/query")
    Observable<ApiResponse<Pagination<ValrerixApplyRecordDTO>>> queryApplyRecords(@Body BaseQO<String> commandValrerixApplyRecord);


}
