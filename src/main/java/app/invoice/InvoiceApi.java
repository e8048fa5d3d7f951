package app.invoice;

import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.invoice.data.model.command.CreateInvoiceBlueRequestCommand;
import com.calvera.invoice.data.model.command.CreatePrepareInvoiceBlueInfoCommand;
import com.calvera.invoice.data.model.command.CreateTitleInfoCommand;
import com.calvera.invoice.data.model.command.ModifyPrepareInvoiceBlueInfoCommand;
import com.calvera.invoice.data.model.command.ModifyTitleInfoCommand;
import com.calvera.invoice.data.model.command.PrepareInvoiceBlueIRequirednfoCommand;
import com.calvera.invoice.data.model.qo.BillingInfoQO;
import com.calvera.invoice.data.model.qo.InvoiceOrderClassifyQO;
import com.calvera.invoice.data.model.qo.InvoiceQO;
import com.calvera.invoice.data.model.qo.OrderQO;
import com.calvera.invoice.data.model.qo.PrepareInvoiceBlueInfoQO;
import com.calvera.invoice.data.model.qo.TitleInfoQO;
import com.calvera.invoice.data.model.vo.BillingInfo;
import com.calvera.invoice.data.model.vo.Invoice;
import com.calvera.invoice.data.model.vo.InvoiceBluePreparedInfo;
import com.calvera.invoice.data.model.vo.InvoiceOrderClassify;
import com.calvera.invoice.data.model.vo.InvoiceRequiredInfo;
import com.calvera.invoice.data.model.vo.Order;
import com.calvera.invoice.data.model.vo.TitleConfig;
import com.calvera.invoice.data.model.vo.TitleInfo;

import app.core.base.net.model.ApiResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Invoice module endpoints. Each method takes one query or command object and yields an
 * ApiResponse wrapper. queryInvoicePage and queryInvoice share the path invoice/query and differ
 * only in the declared data type. The query object must therefore ask for the matching shape;
 * loadInvoicePage sets RESULT_TYPE_PAGINATION for the paged form. queryOrderPage and
 * queryOrdersByInvoiceId both take OrderQO. The view model fills the classify id for the first and
 * the invoice id for the second. checkSum takes the same BillingInfoQO as queryBillingInfos.
 * Methods typed ApiResponse<Object> carry no useful data, so callers act on the success state
 * only. The view model sends queryMakeOutInvoiceInfo after every successful prepared-info result.
 */
public interface InvoiceApi {

    /**
     * 查询发票列表
     *
     * @param invoiceQO {@link InvoiceQO}
     * @return {@link Invoice} list
     */
    @POST("invoice/query")
    Observable<ApiResponse<Pagination<Invoice>>> queryInvoicePage(@Body InvoiceQO invoiceQO);

    /**
     * 查询发票
     *
     * @param invoiceQO {@link InvoiceQO}
     * @return {@link Invoice}
     */
    @POST("invoice/query")
    Observable<ApiResponse<Invoice>> queryInvoice(@Body InvoiceQO invoiceQO);

    /**
     * 查询项目名称列表
     *
     * @param titleInfoQO {@link TitleInfoQO}
     * @return {@link TitleInfo} list
     */
    @POST("invoice/titleInfo/query")
    Observable<ApiResponse<List<TitleInfo>>> queryTitleInfos(@Body TitleInfoQO titleInfoQO);

    /**
     * 创建抬头信息
     *
     * @param command {@link CreateTitleInfoCommand}
     * @return {@link TitleInfo}
     */
    @POST("invoice/titleInfo/create")
    Observable<ApiResponse<TitleInfo>> createTitleInfo(@Body CreateTitleInfoCommand command);

    /**
     * 删除抬头信息
     *
     * @param command {@link ModifyTitleInfoCommand}
     * @return null
     */
    @POST("invoice/titleInfo/delete")
    Observable<ApiResponse<Object>> deleteTitleInfo(@Body ModifyTitleInfoCommand command);

    /**
     * 查询抬头默认地址
     *
     * @param command {@link BaseCommand}
     * @return {@link TitleConfig}
     */
    @POST("invoice/titleInfo/query_default_address")
    Observable<ApiResponse<TitleConfig>> queryDefaultAddress(@Body BaseCommand command);

    /**
     * 查询订单分类列表
     *
     * @param invoiceOrderClassifyQO {@link InvoiceOrderClassifyQO}
     * @return {@link InvoiceOrderClassify} list
     */
    @POST("invoice/invoiceOrderClassify/query")
    Observable<ApiResponse<List<InvoiceOrderClassify>>> queryInvoiceOrderClassifies(@Body InvoiceOrderClassifyQO invoiceOrderClassifyQO);

    /**
     * 查询开票信息项目
     *
     * @param billingInfoQO {@link BillingInfoQO}
     * @return {@link BillingInfo} list
     */
    @POST("invoice/billingInfo/query")
    Observable<ApiResponse<List<BillingInfo>>> queryBillingInfos(@Body BillingInfoQO billingInfoQO);

    /**
     * 校验参与开票的订单的信息
     *
     * @param billingInfoQO {@link BillingInfoQO}
     * @return null
     */
    @POST("invoice/check_sum")
    Observable<ApiResponse<Object>> checkSum(@Body BillingInfoQO billingInfoQO);

    /**
     * 生成开票信息
     *
     * @param command {@link PrepareInvoiceBlueIRequirednfoCommand}
     * @return {@link InvoiceRequiredInfo}
     */
    @POST("invoice/prepare_invoice_blue_info/query_makeOutInvoiceInfo")
    Observable<ApiResponse<InvoiceRequiredInfo>> queryMakeOutInvoiceInfo(@Body PrepareInvoiceBlueIRequirednfoCommand command);

    /**
     * 新建开票信息
     *
     * @param command {@link CreatePrepareInvoiceBlueInfoCommand}
     * @return null
     */
    @POST("invoice/prepare_invoice_blue_info/create")
    Observable<ApiResponse<Object>> createPrepareInvoiceBlueInfo(@Body CreatePrepareInvoiceBlueInfoCommand command);

    /**
     * 更新开票信息
     *
     * @param command {@link ModifyPrepareInvoiceBlueInfoCommand}
     * @return null
     */
    @POST("invoice/prepare_invoice_blue_info/update")
    Observable<ApiResponse<Object>> updatePrepareInvoiceBlueInfo(@Body ModifyPrepareInvoiceBlueInfoCommand command);

    /**
     * 查询开票信息
     *
     * @param qo {@link PrepareInvoiceBlueInfoQO}
     * @return {@link InvoiceBluePreparedInfo}
     */
    @POST("invoice/prepare_invoice_blue_info/query")
    Observable<ApiResponse<InvoiceBluePreparedInfo>> queryPrepareInvoiceBlueInfo(@Body PrepareInvoiceBlueInfoQO qo);

    /**
     * 发起蓝票开具请求
     *
     * @param command {@link CreateInvoiceBlueRequestCommand}
     * @return null
     */
    @POST("invoice/blue_request")
    Observable<ApiResponse<Object>> requestInvoiceBlue(@Body CreateInvoiceBlueRequestCommand command);

    /**
     * 查询订单列表
     *
     * @param qo {@link OrderQO}
     * @return {@link Order} list
     */
    @POST("invoice/order/query")
    Observable<ApiResponse<Pagination<Order>>> queryOrderPage(@Body OrderQO qo);

    /**
     * 查询发票所包含的订单
     *
     * @param qo {@link OrderQO}
     * @return {@link Order} list
     */
    @POST("invoice/order/query_by_invoiceid")
    Observable<ApiResponse<Pagination<Order>>> queryOrdersByInvoiceId(@Body OrderQO qo);
}
