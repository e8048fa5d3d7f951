/*
 * Holds the state of the budget detail page: the item id and title, the user's remark and chosen
 * next handler, and the required flags taken from the flow buttons. It also holds the attachments
 * and the LiveData that receives each request's outcome. OABudgetDetailFragment fills and reads
 * these fields, and its layout uses ViewFilesListener to ask for the attachments.
 */
package com.calvera.oa.hainan.ui.budget.detail;

import androidx.lifecycle.MutableLiveData;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.oa.hainan.vm.OAPostDocVm;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import oa.postdoc.PostDocRepository;

import java.util.ArrayList;
import java.util.List;

public class OABudgetDetailVM extends BaseVM<PostDocRepository> {

    public OABudgetDetailVM(AppContext app, PostDocRepository repository) {
        super(app, repository);
    }

    public MutableLiveData<String> title = new MutableLiveData<>();

    public MutableLiveData<String> pendingId = new MutableLiveData<>();

    public MutableLiveData<String> remark = new MutableLiveData<>();

    /**
     * The repository's submit calls write into this, and the fragment observes it.
     */
    public MutableLiveData<Resource<Object>> result = new MutableLiveData<>();

    public MutableLiveData<String> nextHandlerId = new MutableLiveData<>();

    public MutableLiveData<String> nextHandlerName = new MutableLiveData<>();
    /**
     * What the business page hands over before a submit: opinion, next node and its persons
     */
    public MutableLiveData<String> opinion = remark;
    public MutableLiveData<String> nextFlowNodeId = nextHandlerId;
    public MutableLiveData<String> nextPersonIds = nextHandlerName;
    public final MutableLiveData<String> buttonKey = new MutableLiveData<>();

    /**
     * 是否需要选人
     */
    public MutableLiveData<Boolean> chooseNextRequired = new MutableLiveData<>();

    /**
     * 是否需要填写审核意见
     */
    public MutableLiveData<Boolean> remarkRequired = new MutableLiveData<>();


    /**
     * 查看资料
     */
    public final List<OAPostDocVm> mediaList = new ArrayList<>();

    /**
     * Implemented by the fragment and set as the layout's listener.
     */
    public interface ViewFilesListener {
        void viewAttachments();
    }
}
