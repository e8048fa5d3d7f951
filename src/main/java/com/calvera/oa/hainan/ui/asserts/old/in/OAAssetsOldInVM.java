/*
 * Holds the asset check-in screen's state as LiveData for data binding, plus the inherited
 * PostDocRepository that the fragment calls directly for submit, approve and retract. Results from
 * those calls arrive in dialogState. The two Boolean flags decide which fields the fragment's
 * validators demand.
 */
package com.calvera.oa.hainan.ui.asserts.old.in;

import androidx.lifecycle.MutableLiveData;

import com.calvera.bind.base.mvvm.BaseVM;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import oa.postdoc.PostDocRepository;

/**
 * @description 资产入库
 */
public class OAAssetsOldInVM extends BaseVM<PostDocRepository> {

    /**
     * Set once from the fragment arguments and sent with submit; it is not observable.
     */
    public String pendingType;
    public MutableLiveData<String> pageId = new MutableLiveData<>();
    public MutableLiveData<String> organizationType = new MutableLiveData<>();
    public MutableLiveData<String> name = new MutableLiveData<>();
    public MutableLiveData<String> departmentName = new MutableLiveData<>();
    public MutableLiveData<String> reason = new MutableLiveData<>();
    public MutableLiveData<String> opinion = new MutableLiveData<>();
    public MutableLiveData<String> tipText = new MutableLiveData<>();
    /**
     * The fragment observes this; a loading Resource shows progress, and any other state ends
     * loading and may close the page.
     */
    public MutableLiveData<Resource<Object>> dialogState = new MutableLiveData<>();

    //当前flowId
    public MutableLiveData<String> currentFlowId = new MutableLiveData<>();
    //提交的时候,需要选中的下一办理人id
    public MutableLiveData<String> nextHandlerId = new MutableLiveData<>();
    //提交的时候,需要选中的下一办理人名称
    public MutableLiveData<String> nextHandlerName = new MutableLiveData<>();
    /**
     * What the business page hands over before a submit
     */
    public MutableLiveData<String> id = pageId;
    /**
     * This points to the very same LiveData as nextHandlerId, so a value set through either name
     * is seen through both.
     */
    public MutableLiveData<String> nextFlowNodeId = nextHandlerId;
    /**
     * This is the same object as nextHandlerName, not a separate list of ids.
     */
    public MutableLiveData<String> nextPersonIds = nextHandlerName;
    public final MutableLiveData<String> buttonKey = new MutableLiveData<>();
    public String businessType;
    //是否需要选下一办理人
    public MutableLiveData<Boolean> requiresNextHandler = new MutableLiveData<>();
    //审核意见是否必填
    public MutableLiveData<Boolean> requiresRemark = new MutableLiveData<>();

    public OAAssetsOldInVM(AppContext appContext, PostDocRepository repository) {
        super(appContext, repository);
    }


    /**
     * Empty marker interface that the fragment implements; it declares no callbacks.
     */
    public interface ActionListener {
    }
}
