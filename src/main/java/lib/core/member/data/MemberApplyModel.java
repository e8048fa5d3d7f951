/*
 * Member-apply data layer on top of MemberRepository. It exposes the inherited memberApi as api
 * and adds a call that creates the fee order for one application.
 */
package lib.core.member.data;

import androidx.lifecycle.MutableLiveData;

import com.calvera.baseresource.common.pay.model.SingleBusinessOrderDTO;

import app.data.AppContext;
import app.member.data.MemberApi;
import app.member.data.MemberRepository;
import app.modules.base.data.model.Resource;

/**
 * 入会申请的数据：学会模块共用的数据，加上专科分会与会费订单
 */
public class MemberApplyModel extends MemberRepository {
    public final MemberApi api = memberApi;

    public MemberApplyModel(AppContext appContext) {
        super(appContext);
    }

    /**
     * 为这次申请创建会费订单
     */
    public void createPaymentOrder(String applyId, MutableLiveData<Resource<SingleBusinessOrderDTO>> result) {
        MemberApi.PaymentOrderCommand command = new MemberApi.PaymentOrderCommand();
        command.applyId = applyId;
        // The order comes back through the result LiveData passed in, not as a return value.
        request(result, api.createPaymentOrder(command));
    }
}
