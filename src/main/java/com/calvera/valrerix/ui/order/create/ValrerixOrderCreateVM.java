/*
 * Holds the state for the credit-application order screen. The fragment sets projectId and idCard,
 * then calls loadCardInfo, which sends them as a card-info request whose outcome the fragment
 * reads from cardInfoResult. The fragment fills orderResult when it submits an order. It also
 * reads and writes projectName and submitEnabled as the card list and selection change.
 */
package com.calvera.valrerix.ui.order.create;

import androidx.lifecycle.MutableLiveData;

import com.calvera.baseresource.common.pay.model.SingleBusinessOrderDTO;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.valrerix.data.model.command.GetCardInfoCommand;
import com.calvera.valrerix.data.model.entity.ValrerixCardPageInfoDTO;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import valrerix.api.ValrerixApi;
import valrerix.api.ValrerixRepository;

/**
 * 华医汇学分申请支付逻辑
 */
public class ValrerixOrderCreateVM extends BaseVM<ValrerixRepository> {

    /**
     * The fragment implements this, so the screen's binding can trigger order submission.
     */
    public interface Callback {

        void submitOrder();
    }

    /**
     * 卡包信息返回结果
     */
    public MutableLiveData<Resource<ValrerixCardPageInfoDTO>> cardInfoResult = new MutableLiveData<>();

    public MutableLiveData<Resource<SingleBusinessOrderDTO>> orderResult = new MutableLiveData<>();

    /**
     * 项目id
     */
    public String projectId;
    /**
     * 身份证信息。
     */
    public String idCard;

    public MutableLiveData<String> projectName = new MutableLiveData<>();

    /**
     * The fragment sets this to true when a card is selected and to false when it is deselected.
     * It stays null until then.
     */
    public MutableLiveData<Boolean> submitEnabled = new MutableLiveData<>();

    public ValrerixOrderCreateVM(AppContext c, ValrerixRepository r) {
        super(c, r);
    }

    /**
     * 加载卡包信息
     */
    public void loadCardInfo() {
        GetCardInfoCommand command = new GetCardInfoCommand();
        command.setCourseId(projectId);
        command.setIdCard(idCard);
        // The request passes cardInfoResult together with the API call, and the fragment observes
        // that LiveData to get the page data or failure.
        repository.request(cardInfoResult,
                repository.apiManager.getApiFactory().create(ValrerixApi.class).getCardInfo(command));
    }
}
