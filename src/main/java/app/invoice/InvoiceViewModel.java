/*
 * Holds the state of an electronic-invoice form and keeps its linked selections in step. The
 * constructor wires mediator observers so that a loaded classify list, a saved prepared form
 * (preparedInfoResult) or a default template (requiredInfoResult) each feed selectedClassify. A
 * change of classify then feeds billingInfoListResult, whose list picks selectedBillingInfo.
 * billingInfoCache, keyed by classify id, is shared by those observers and loadBillingInfos. A
 * successful prepared-form load starts the template query from moduleOrderId and orderType, so
 * those must be set first. The load methods build query objects, call api and pass each call with
 * its target LiveData to request.
 */
package app.invoice;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.invoice.data.model.command.PrepareInvoiceBlueIRequirednfoCommand;
import com.calvera.invoice.data.model.qo.BillingInfoQO;
import com.calvera.invoice.data.model.qo.InvoiceOrderClassifyQO;
import com.calvera.invoice.data.model.qo.InvoiceQO;
import com.calvera.invoice.data.model.qo.OrderQO;
import com.calvera.invoice.data.model.qo.TitleInfoQO;
import com.calvera.invoice.data.model.vo.BillingInfo;
import com.calvera.invoice.data.model.vo.Invoice;
import com.calvera.invoice.data.model.vo.InvoiceBluePreparedInfo;
import com.calvera.invoice.data.model.vo.InvoiceOrderClassify;
import com.calvera.invoice.data.model.vo.InvoiceRequiredInfo;
import com.calvera.invoice.data.model.vo.Order;
import com.calvera.invoice.data.model.vo.TitleConfig;
import com.calvera.invoice.data.model.vo.TitleInfo;

import app.data.AppContext;

import app.modules.base.data.model.Resource;
import app.modules.mvvm.base.data.BaseViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 电子发票相关数据
 *
 */
public class InvoiceViewModel extends BaseViewModel {
    /**
     * Retrofit proxy created once in the constructor; every query method below sends its call
     * through it.
     */
    public InvoiceApi api;

    /**
     * 查询到的已有的开票信息
     */
    public final MutableLiveData<Resource<InvoiceBluePreparedInfo>> preparedInfoResult = new MutableLiveData<>();
    /**
     * 根据订单查询的默认的开票信息模板
     */
    public final MutableLiveData<Resource<InvoiceRequiredInfo>> requiredInfoResult = new MutableLiveData<>();
    /**
     * 收件人邮箱
     */
    public final MutableLiveData<String> addressEmail = new MutableLiveData<>();
    /**
     * 备注
     */
    public final MutableLiveData<String> customFlag = new MutableLiveData<>();
    /**
     * 查询项目名称列表
     * {@link #getTitleInfoList()}
     */
    public final MediatorLiveData<Resource<List<TitleInfo>>> titleInfoList = new MediatorLiveData<>();
    /**
     * 选中的项目名称
     */
    public final MediatorLiveData<TitleInfo> selectedTitleInfo = new MediatorLiveData<>();
    /**
     * 选中的订单分类
     * {@link #selectedBillingInfo}订单分类可能会变，所以需要订单分类关联的开票信息来刷新一次
     */
    public final MediatorLiveData<Resource<InvoiceOrderClassify>> selectedClassify = new MediatorLiveData<>();
    /**
     * 订单分类列表
     */
    public final MutableLiveData<Resource<List<InvoiceOrderClassify>>> classifyListResult = new MutableLiveData<>();
    /**
     * 选中的开票项目
     */
    public final MediatorLiveData<BillingInfo> selectedBillingInfo = new MediatorLiveData<>();
    /**
     * 当前{@link #selectedClassify}所包含的项目明细列表
     */
    public final MutableLiveData<Resource<List<BillingInfo>>> billingInfoListResult = new MutableLiveData<>();
    /**
     * 所有的项目明细列表。订单分类可以切换，所以缓存一下。
     * key:订单分类Id;value:项目明细列表
     */
    public final Map<String, List<BillingInfo>> billingInfoCache = new HashMap<>();
    /**
     * 当前所选的全部订单id列表
     */
    public final MutableLiveData<List<String>> orderIdList = new MutableLiveData<>();
    /**
     * 订单总金额
     */
    public final MutableLiveData<Double> orderAmountSum = new MutableLiveData<>();
    /**
     * 抬头默认地址
     */
    public final MutableLiveData<Resource<TitleConfig>> titleConfigResult = new MutableLiveData<>();

    /**
     * 缓存的参数，用于查询默认开票信息
     */
    public String moduleOrderId;
    /**
     * Read together with moduleOrderId when preparedInfoResult reports success, to build the
     * default-template query, so both must be set before that load finishes; reset clears both.
     */
    public String orderType;

    /**
     * Each addSource below only receives changes while its mediator has an active observer, so
     * these cascades run only while selectedClassify and selectedBillingInfo are observed.
     */
    public InvoiceViewModel(AppContext context) {
        super(context);

        api = context.getApiClient().create(InvoiceApi.class);

        // Any new classify list, even null or failed, first posts null to orderIdList
        // (orderAmountSum keeps its value); the first classify is chosen only when nothing is
        // selected, so a choice already made survives a list reload.
        selectedClassify.addSource(classifyListResult, new Observer<Resource<List<InvoiceOrderClassify>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<InvoiceOrderClassify>> listResource) {
                // 清空订单列表，未选中分类时默认选中第一个
                summarizeOrders(null);
                // Example: a successful list of three classifies with no current selection posts
                // the first one, wrapped by Resource.convert with the list resource.
                if (listResource != null && selectedClassify.getValue() == null && listResource.isSucceed() && listResource.getData() != null && !listResource.getData().isEmpty()) {
                    selectedClassify.postValue(Resource.convert(listResource, listResource.getData().get(0)));
                }
            }
        });
        // Registered on selectedBillingInfo but writes billingInfoListResult, whose own source
        // below then picks the billing item, so a classify change reaches selectedBillingInfo in
        // two steps.
        selectedBillingInfo.addSource(selectedClassify, new Observer<Resource<InvoiceOrderClassify>>() {
            @Override
            public void onChanged(@Nullable Resource<InvoiceOrderClassify> classifyResource) {
                // Loading states carry no classify yet, so the list is left unchanged until a
                // final state arrives.
                if (classifyResource == null || classifyResource.isLoading()) {
                    return;
                }
                if (classifyResource.isSucceed() && classifyResource.getData() != null) {
                    // 更新订单分类下的开票信息
                    List<BillingInfo> infos = billingInfoCache.get(classifyResource.getData().getId());
                    // An empty cached list counts as a miss, as in loadBillingInfos; a miss sets
                    // the list to null, which the next source ignores, leaving the fetch to
                    // loadBillingInfos.
                    if (infos != null && !infos.isEmpty()) {
                        billingInfoListResult.setValue(Resource.success(infos));
                        return;
                    }
                    // 如果订单分类查询不到开票信息，重置列表
                    billingInfoListResult.setValue(null);
                } else {
                    // 获取订单分类失败
                    billingInfoListResult.setValue(Resource.convert(classifyResource, (List<BillingInfo>) null));
                }
            }
        });
        // Runs on every list result, whether it comes from the cache step above or from
        // loadBillingInfos.
        selectedBillingInfo.addSource(billingInfoListResult, new Observer<Resource<List<BillingInfo>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<BillingInfo>> billingInfoResultResource) {
                if (billingInfoResultResource == null || billingInfoResultResource.isLoading()) {
                    return;
                }
                // Caches under the currently selected classify id, so selectedClassify and its
                // data must be non-null at this point.
                if (billingInfoResultResource.isSucceed() && billingInfoResultResource.getData() != null) {
                    // 缓存订单分类下的开票信息
                    billingInfoCache.put(selectedClassify.getValue().getData().getId(), billingInfoResultResource.getData());

                    // An empty successful list is cached but leaves selectedBillingInfo unchanged;
                    // any other finished result, such as a failure, clears it.
                    if (!billingInfoResultResource.getData().isEmpty()) {
                        // 默认选中第一个开票项目
                        selectedBillingInfo.postValue(billingInfoResultResource.getData().get(0));
                    }
                } else {
                    // 查询订单分类下的开票信息失败
                    selectedBillingInfo.postValue(null);
                }
            }
        });

        // 不管订单分类是否存在默认值，都需要被最新的查询到默认订单模板强制覆盖
        selectedClassify.addSource(requiredInfoResult, new Observer<Resource<InvoiceRequiredInfo>>() {
            @Override
            public void onChanged(@Nullable Resource<InvoiceRequiredInfo> resource) {
                // A successful template rebuilds both selections from its ids and names; a failure
                // leaves both null.
                if (resource != null) {
                    InvoiceOrderClassify classify = null;
                    BillingInfo billingInfo = null;
                    if (resource.isSucceed() && resource.getData() != null) {
                        InvoiceRequiredInfo requiredInfo = resource.getData();
                        billingInfo = new BillingInfo();
                        billingInfo.setId(requiredInfo.getBillingInfoId());
                        billingInfo.setXmmcRequest(requiredInfo.getBillingInfoXmmcRequest());

                        classify = new InvoiceOrderClassify();
                        classify.setId(requiredInfo.getInvoiceOrderClassifyId());
                        classify.setName(requiredInfo.getInvoiceOrderClassifyName());
                    }
                    // While the template loads the billing item is kept, but selectedClassify is
                    // still posted as a loading resource with null data, which the classify source
                    // above skips.
                    if (!resource.isLoading()) {
                        selectedBillingInfo.postValue(billingInfo);
                    }
                    // Posted for every state, including loading and failure, so the classify
                    // source always follows the template's progress.
                    selectedClassify.postValue(Resource.convert(resource, classify));
                }
            }
        });

        // 用已保存的开票信息覆盖当前选择
        selectedClassify.addSource(preparedInfoResult, new Observer<Resource<InvoiceBluePreparedInfo>>() {
            @Override
            public void onChanged(@Nullable Resource<InvoiceBluePreparedInfo> resource) {
                if (resource != null) {
                    InvoiceOrderClassify classify = null;
                    BillingInfo billingInfo = null;
                    TitleInfo titleInfo = null;
                    String addressEmailTmp = null;
                    String customFlagTmp = null;
                    // Saved values are used only when the response holds a record with an id; a
                    // successful response without one acts like no saved form and posts nulls
                    // below.
                    if (resource.isSucceed() && resource.getData() != null && resource.getData().getId() != null) {
                        InvoiceBluePreparedInfo info = resource.getData();

                        // Without a saved classify id the classify stays null, and the resource
                        // posted at the end carries no data.
                        if (info.getInvoiceOrderClassifyId() != null) {
                            classify = new InvoiceOrderClassify();
                            classify.setId(info.getInvoiceOrderClassifyId());
                        }

                        billingInfo = new BillingInfo();
                        billingInfo.setId(info.getBillingInfoId());
                        billingInfo.setXmmcRequest(info.getBillingInfoXmmcRequest());

                        titleInfo = new TitleInfo();
                        titleInfo.setId(info.getTitleInfoId());
                        titleInfo.setGmfMcRequest(info.getGmfMcRequest());
                        titleInfo.setGmfNsrsbhRequest(info.getGmfNsrsbhRequest());
                        addressEmailTmp = info.getAddressEmail();
                        customFlagTmp = info.getZdybz();
                    }
                    // Any success, with or without a saved record, starts the template query; when
                    // it lands in requiredInfoResult, that source replaces the saved classify and
                    // billing item, while the title, email and remark posted below stay.
                    if (resource.isSucceed()) {
                        // 如果基础的开票信息表单查询成功了，再次查询默认订单模板
                        PrepareInvoiceBlueIRequirednfoCommand command = new PrepareInvoiceBlueIRequirednfoCommand();
                        command.setModuleOrderId(moduleOrderId);
                        command.setOrderType(orderType);
                        request(requiredInfoResult, api.queryMakeOutInvoiceInfo(command));
                    }
                    // Skipped while loading so the fields keep their values; a finished load posts
                    // the saved values, or nulls after a failure or a missing record.
                    if (!resource.isLoading()) {
                        // 覆盖开票项目数据
                        selectedBillingInfo.postValue(billingInfo);

                        selectedTitleInfo.postValue(titleInfo);
                        addressEmail.postValue(addressEmailTmp);
                        customFlag.postValue(customFlagTmp);
                    }
                    selectedClassify.postValue(Resource.convert(resource, classify));
                }
            }
        });
    }

    @Override
    public void release() {
    }

    /**
     * The cache and the two order fields change at once, while the LiveData values change later on
     * the main thread through postValue; a null titleInfoList makes getTitleInfoList load again.
     */
    public void reset() {
        preparedInfoResult.postValue(null);
        requiredInfoResult.postValue(null);
        moduleOrderId = null;
        orderType = null;
        addressEmail.postValue(null);
        customFlag.postValue(null);
        titleInfoList.postValue(null);
        selectedTitleInfo.postValue(null);
        billingInfoCache.clear();
        billingInfoListResult.postValue(null);
        selectedBillingInfo.postValue(null);
        classifyListResult.postValue(null);
        selectedClassify.postValue(null);
        orderIdList.postValue(null);
        orderAmountSum.postValue(null);
        titleConfigResult.postValue(null);
    }

    /**
     * 获取列表{@link #billingInfoListResult}
     *
     * @return 请求结果
     */
    public LiveData<Resource<List<BillingInfo>>> loadBillingInfos() {
        // Requires a selected classify with data, otherwise this throws NullPointerException;
        // orderIdList may be null and is sent as is.
        String orderClassifyId = selectedClassify.getValue().getData().getId();
        List<String> ids = orderIdList.getValue();

        List<BillingInfo> billingInfos = billingInfoCache.get(orderClassifyId);
        // An empty cached list is fetched again; a non-empty one is posted at once and flows
        // through the list source, which rewrites the same cache entry and selects its first item.
        if (billingInfos == null || billingInfos.isEmpty()) {

            BillingInfoQO billingInfoQO = new BillingInfoQO();
            billingInfoQO.setResultType(BaseQO.RESULT_TYPE_LIST);
            billingInfoQO.setInvoiceOrderClassifyId(orderClassifyId);
            billingInfoQO.setOrderIdList(ids);

            request(billingInfoListResult, api.queryBillingInfos(billingInfoQO));
        } else {
            billingInfoListResult.postValue(Resource.success(billingInfos));
        }

        return billingInfoListResult;
    }

    /**
     * 获取列表{@link #titleInfoList}
     *
     * @return LiveData
     */
    public MutableLiveData<Resource<List<TitleInfo>>> getTitleInfoList() {
        // Loads only when nothing is held, so repeated calls share one list and do not query
        // again.
        if (titleInfoList.getValue() == null) {
            loadTitleInfos();
        }
        return titleInfoList;
    }

    /**
     * 获取分页数据，用于提供外部手动分页支持。
     *
     * @param liveData 用于保存返回数据
     * @param pageNo   页码
     */
    public void loadInvoicePage(MutableLiveData<Resource<Pagination<Invoice>>> liveData, int pageNo) {
        InvoiceQO recordsQO = new InvoiceQO();
        recordsQO.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        recordsQO.setPageNo(pageNo);
        // Page size is fixed at 10 here and in both order queries; results go to the caller's
        // LiveData, not to a field of this model.
        recordsQO.setPageSize(10);

        request(liveData, api.queryInvoicePage(recordsQO));
    }

    /**
     * 获取项目下的分页数据，用于提供外部手动分页支持。
     *
     * @param liveData             用于保存返回数据
     * @param pageNo               页码
     * @param invoiceOrderClassify 分类 {@link InvoiceOrderClassify#id}
     */
    public void loadOrderPageByClassify(MutableLiveData<Resource<Pagination<Order>>> liveData, int pageNo, String invoiceOrderClassify) {
        OrderQO recordsQO = new OrderQO();
        recordsQO.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        recordsQO.setPageNo(pageNo);
        recordsQO.setPageSize(10);
        recordsQO.setInvoiceOrderClassifyId(invoiceOrderClassify);

        request(liveData, api.queryOrderPage(recordsQO));
    }

    /**
     * 根据发票id，查询发票包含的订单
     *
     * @param liveData  用于保存返回数据
     * @param pageNo    页码
     * @param invoiceId 发票id {@link Invoice#id}
     */
    public void loadOrderPageByInvoice(MutableLiveData<Resource<Pagination<Order>>> liveData, int pageNo, String invoiceId) {
        OrderQO recordsQO = new OrderQO();
        recordsQO.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        recordsQO.setPageNo(pageNo);
        recordsQO.setPageSize(10);
        recordsQO.setInvoiceId(invoiceId);

        request(liveData, api.queryOrdersByInvoiceId(recordsQO));
    }

    /**
     * 统计所选订单的id和总金额
     *
     * @param orders {@link Order} list
     */
    public void summarizeOrders(List<Order> orders) {
        // Null or empty input clears only orderIdList; orderAmountSum keeps its previous total.
        if (orders == null || orders.isEmpty()) {
            orderIdList.postValue(null);
            return;
        }
        List<String> ids = new ArrayList<>();
        double sum = 0.0d;
        for (Order order : orders) {
            ids.add(order.getId());
            // Example: orders with amounts 12.5 and 7.5 give a list of their two ids and a sum of
            // 20.0; the sum is posted before the ids.
            sum = sum + order.getAmount();
        }
        orderAmountSum.postValue(sum);
        orderIdList.postValue(ids);
    }

    /**
     * 加载项目列表{@link #titleInfoList}
     */
    public void loadTitleInfos() {
        TitleInfoQO recordsQO = new TitleInfoQO();
        recordsQO.setResultType(TitleInfoQO.RESULT_TYPE_LIST);

        request(titleInfoList, api.queryTitleInfos(recordsQO));
    }

    /**
     * 加载分类{@link #classifyListResult}
     */
    public void loadInvoiceOrderClassifies() {
        InvoiceOrderClassifyQO qo = new InvoiceOrderClassifyQO();
        qo.setResultType(BaseQO.RESULT_TYPE_LIST);
        // The result reaches the classify source in the constructor, which clears the order ids
        // and selects the first classify if none is chosen.
        request(classifyListResult, api.queryInvoiceOrderClassifies(qo));
    }
}
