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

import app.common.response.ApiResponse;

import e.a.l_2;

import java.util.List;

import l.s.o;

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
    @o("invoice/query")
    l_2<ApiResponse<Pagination<Invoice>>> queryInvoicePage(@l.s.a_2 InvoiceQO invoiceQO);

    /**
     * 查询发票
     *
     * @param invoiceQO {@link InvoiceQO}
     * @return {@link Invoice}
     */
    @o("invoice/query")
    l_2<ApiResponse<Invoice>> queryInvoice(@l.s.a_2 InvoiceQO invoiceQO);

    /**
     * 查询项目名称列表
     *
     * @param titleInfoQO {@link TitleInfoQO}
     * @return {@link TitleInfo} list
     */
    @o("invoice/titleInfo/query")
    l_2<ApiResponse<List<TitleInfo>>> queryTitleInfos(@l.s.a_2 TitleInfoQO titleInfoQO);

    /**
     * 创建抬头信息
     *
     * @param command {@link CreateTitleInfoCommand}
     * @return {@link TitleInfo}
     */
    @o("invoice/titleInfo/create")
    l_2<ApiResponse<TitleInfo>> createTitleInfo(@l.s.a_2 CreateTitleInfoCommand command);

    /**
     * 删除抬头信息
     *
     * @param command {@link ModifyTitleInfoCommand}
     * @return null
     */
    @o("invoice/titleInfo/delete")
    l_2<ApiResponse<Object>> deleteTitleInfo(@l.s.a_2 ModifyTitleInfoCommand command);

    /**
     * 查询抬头默认地址
     *
     * @param command {@link BaseCommand}
     * @return {@link TitleConfig}
     */
    @o("invoice/titleInfo/query_default_address")
    l_2<ApiResponse<TitleConfig>> queryDefaultAddress(@l.s.a_2 BaseCommand command);

    /**
     * 查询订单分类列表
     *
     * @param invoiceOrderClassifyQO {@link InvoiceOrderClassifyQO}
     * @return {@link InvoiceOrderClassify} list
     */
    @o("invoice/invoiceOrderClassify/query")
    l_2<ApiResponse<List<InvoiceOrderClassify>>> queryInvoiceOrderClassifies(@l.s.a_2 InvoiceOrderClassifyQO invoiceOrderClassifyQO);

    /**
     * 查询开票信息项目
     *
     * @param billingInfoQO {@link BillingInfoQO}
     * @return {@link BillingInfo} list
     */
    @o("invoice/billingInfo/query")
    l_2<ApiResponse<List<BillingInfo>>> queryBillingInfos(@l.s.a_2 BillingInfoQO billingInfoQO);

    /**
     * 校验参与开票的订单的信息
     *
     * @param billingInfoQO {@link BillingInfoQO}
     * @return null
     */
    @o("invoice/check_sum")
    l_2<ApiResponse<Object>> checkSum(@l.s.a_2 BillingInfoQO billingInfoQO);

    /**
     * 生成开票信息
     *
     * @param command {@link PrepareInvoiceBlueIRequirednfoCommand}
     * @return {@link InvoiceRequiredInfo}
     */
    @o("invoice/prepare_invoice_blue_info/query_makeOutInvoiceInfo")
    l_2<ApiResponse<InvoiceRequiredInfo>> queryMakeOutInvoiceInfo(@l.s.a_2 PrepareInvoiceBlueIRequirednfoCommand command);

    /**
     * 新建开票信息
     *
     * @param command {@link CreatePrepareInvoiceBlueInfoCommand}
     * @return null
     */
    @o("invoice/prepare_invoice_blue_info/create")
    l_2<ApiResponse<Object>> createPrepareInvoiceBlueInfo(@l.s.a_2 CreatePrepareInvoiceBlueInfoCommand command);

    /**
     * 更新开票信息
     *
     * @param command {@link ModifyPrepareInvoiceBlueInfoCommand}
     * @return null
     */
    @o("invoice/prepare_invoice_blue_info/update")
    l_2<ApiResponse<Object>> updatePrepareInvoiceBlueInfo(@l.s.a_2 ModifyPrepareInvoiceBlueInfoCommand command);

    /**
     * 查询开票信息
     *
     * @param qo {@link PrepareInvoiceBlueInfoQO}
     * @return {@link InvoiceBluePreparedInfo}
     */
    @o("invoice/prepare_invoice_blue_info/query")
    l_2<ApiResponse<InvoiceBluePreparedInfo>> queryPrepareInvoiceBlueInfo(@l.s.a_2 PrepareInvoiceBlueInfoQO qo);

    /**
     * 发起蓝票开具请求
     *
     * @param command {@link CreateInvoiceBlueRequestCommand}
     * @return null
     */
    @o("invoice/blue_request")
    l_2<ApiResponse<Object>> requestInvoiceBlue(@l.s.a_2 CreateInvoiceBlueRequestCommand command);

    /**
     * 查询订单列表
     *
     * @param qo {@link OrderQO}
     * @return {@link Order} list
     */
    @o("invoice/order/query")
    l_2<ApiResponse<Pagination<Order>>> queryOrderPage(@l.s.a_2 OrderQO qo);

    /**
     * 查询发票所包含的订单
     *
     * @param qo {@link OrderQO}
     * @return {@link Order} list
     */
    @o("invoice/order/query_by_invoiceid")
    l_2<ApiResponse<Pagination<Order>>> queryOrdersByInvoiceId(@l.s.a_2 OrderQO qo);
}
