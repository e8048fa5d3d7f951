/*
 * Works as an RxJava mapping step on an order-creation response. It writes the stored domain id
 * onto the payment order inside the response data and passes the same response object on. The view
 * model argument is not kept.
 */
package app.learning.repository;

import com.calvera.learning.model.entity.LearningApplyOrder;

import app.core.base.net.model.ApiResponse;

import io.reactivex.functions.Function;

/**
 * {@link LearningApplyOrder}注入domainid的类
 */

public class DomainIdSetter implements Function<ApiResponse<LearningApplyOrder>, ApiResponse<LearningApplyOrder>> {
    public final String domainId;

    public DomainIdSetter(LearningViewModel viewModel, String domainId) {
        this.domainId = domainId;
    }

    @Override
    public ApiResponse<LearningApplyOrder> apply(ApiResponse<LearningApplyOrder> applyOrderApiResponse) throws Exception {
        // A null anywhere from the data to the payment order, or any other exception, is
        // swallowed. The response then still flows downstream without the id.
        try {
            applyOrderApiResponse
                    .getData()
                    .getPaymentOrder()
                    .setDomainId(domainId);
        } catch (Exception ex) {
            // ignore
        }
        return applyOrderApiResponse;
    }
}
