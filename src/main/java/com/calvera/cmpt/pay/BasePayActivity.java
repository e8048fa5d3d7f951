/*
 * Pays one order passed in the intent: onCreate fills BasePayVM from the order, binds it with this
 * activity as the action handler, and loads the user's balance, balance rate and marks. The user
 * picks a pay type, ticks the agreement and may open the invoice page, whose OK result marks the
 * invoice prepared. onPayClick posts the order to a prepay endpoint for alipay and wxpay, or a pay
 * endpoint otherwise; prepay results are handed to the matching SDK, other successes finish at
 * once. The outcome goes back to the caller as a result status, which defaults to cancel until
 * finishWith replaces it.
 */
package com.calvera.cmpt.pay;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.alipay.sdk.app.PayTask;
import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.common.pay.model.PayAlertDTO;
import com.calvera.baseresource.common.pay.model.SingleBusinessOrderDTO;
import com.calvera.cmpt.pay.databinding.PayActivityBasePayBinding;
import com.calvera.cmpt.pay.vm.BasePayVM;
import com.calvera.ningxia.R;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import app.common.util.ToastUtils;
import app.conference.resource.common.pay.helper.PaymentHelper;
import app.data.AppContext;
import router.Router2;

/**
 * 支付页面：选择支付方式（支付宝、微信、线下、心愿余额、积分），同意协议后支付订单；结果交回打开它的页面
 */
public class BasePayActivity extends BaseActivity implements BasePayVM.PayActionHandler {
    /**
     * Request code for the invoice page; onActivityResult matches it to set invoicePrepared.
     */
    public static final int REQUEST_INVOICE = 0x31;
    public final BasePayVM vm = new BasePayVM();
    public PayActivityBasePayBinding binding;
    public SingleBusinessOrderDTO order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else so that leaving by back, or the missing-order exit just below,
        // reports a cancel to the caller.
        setResult(RESULT_CANCELED, new Intent().putExtra(PaymentHelper.EXTRA_STATUS, PaymentHelper.STATUS_CANCEL));
        order = (SingleBusinessOrderDTO) getIntent().getSerializableExtra(PaymentHelper.EXTRA_ORDER);
        if (order == null) {
            ToastUtils.showToast(this, "未获取到订单信息", Toast.LENGTH_SHORT);
            finish();
            return;
        }
        vm.title.set(order.title);
        vm.cashPrice.set(order.price);
        vm.needPay.set(order.price);
        vm.marksPrice.set(order.point);
        if (order.payTypes != null) {
            // A null payTypes on the order keeps the view model's empty list, so the availability
            // checks see no methods rather than a null.
            vm.payTypes = order.payTypes;
        }
        vm.showInvoice.set(order.needInvoice);
        // The view model is filled before inflation and binding, so the first
        // executePendingBindings already shows the order's title, prices and pay types.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.pay_activity_base_pay, null, false);
        binding.setVm(vm);
        binding.setListener(this);
        setContentView(binding.getRoot());
        binding.executePendingBindings();

        // body() here is built before any pay type is chosen, so payType is null in this query;
        // only id and authCode matter to it.
        PostEngine.requestObject("/pay/account/query", body(), new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                Map<?, ?> account = resultO.getObject(Map.class);
                vm.balance.set(number(account, "balance"));
                vm.balanceRate.set(number(account, "balanceRate"));
                vm.userMarks.set(number(account, "marks"));
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                ToastUtils.showToast(BasePayActivity.this, resultO.getMessage(), Toast.LENGTH_SHORT);
            }
        });
    }

    private static double number(Map<?, ?> map, String key) {
        // Missing map, missing key or a non-number value all give 0, e.g. balance "12.5" as a
        // string yields 0 while an Integer 3 yields 3.0.
        Object value = map == null ? null : map.get(key);
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    /**
     * Built fresh on each call so it carries the currently selected payType and invoicePrepared;
     * authCode is added only when an account is signed in.
     */
    private Map<String, Object> body() {
        Map<String, Object> body = new HashMap<>();
        body.put("id", order.id);
        body.put("payType", vm.payType.get());
        body.put("invoicePrepared", vm.invoicePrepared.get());
        if (AppContext.getInstance().getAccount() != null) {
            body.put("authCode", AppContext.getInstance().getAccount().getAuthCode());
        }
        return body;
    }

    @Override
    public void onExtraRowClick(BasePayVM vm) {
        // the extra row shows only when showExtraRow is set, which no order of this version does
    }

    @Override
    public void onPayTypeSelected(BasePayVM vm, String payType) {
        vm.payType.set(payType);
    }

    @Override
    public void onInvoiceClick(BasePayVM vm) {
        // Opens the invoice page for this order; the result comes back through onActivityResult
        // with REQUEST_INVOICE.
        Router2.build("calvera://biz/invoice/main").putExtra("orderId", order.id)
                .setRequestCode(REQUEST_INVOICE).navigateForResult(this);
    }

    @Override
    public void onAgreementClick(BasePayVM vm) {
        vm.agreementChecked.set(!vm.agreementChecked.get());
    }

    @Override
    public void onPayClick(final BasePayVM vm) {
        final String payType = vm.payType.get();
        // Paying does nothing until a pay type is chosen and the agreement is ticked.
        if (payType == null || !vm.agreementChecked.get()) {
            return;
        }
        // Only alipay and wxpay go through prepay and an SDK; every other type, such as offline,
        // balance or marks, is settled by the server in one call.
        boolean online = "alipay".equals(payType) || "wxpay".equals(payType);
        showProgressDialog("正在支付...");
        PostEngine.requestObject(online ? "/pay/order/prepay" : "/pay/order/pay", body(), new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                dismissProgressDialog();
                // The branch uses the payType captured at click time, not the view model's current
                // one, so changing the selection while the request runs does not change how the
                // reply is read.
                if ("alipay".equals(payType)) {
                    alipay(resultO.getObject(String.class));
                } else if ("wxpay".equals(payType)) {
                    wxpay(resultO.getObject(PayReq.class));
                } else {
                    finishWith(PaymentHelper.STATUS_SUCCESS, null);
                }
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                dismissProgressDialog();
                // Only the two shortfall codes map to the order's prepared alerts; any other
                // failure falls through to a toast of the server message.
                PayAlertDTO alert = "balance_not_enough".equals(resultO.getCode()) ? order.balanceAlert
                        : "point_not_enough".equals(resultO.getCode()) ? order.pointAlert : null;
                if (alert == null) {
                    ToastUtils.showToast(BasePayActivity.this, resultO.getMessage(), Toast.LENGTH_SHORT);
                    return;
                }
                new AlertDialog.Builder(BasePayActivity.this).setTitle("提示")
                        .setMessage(vm.payTypes.size() > 1 ? alert.other : alert.single)
                        .setPositiveButton("确定", null).show();
            }
        });
    }

    private void alipay(final String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on its own thread and the outcome is
        // posted back to the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Map<String, String> result = new PayTask(BasePayActivity.this).payV2(orderInfo, true);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String status = result.get("resultStatus");
                        // 9000 finishes with success, 6001 only shows the cancel toast and keeps
                        // the page open, and any other status shows the memo text.
                        if ("9000".equals(status)) {
                            finishWith(PaymentHelper.STATUS_SUCCESS, null);
                        } else if ("6001".equals(status)) {
                            ToastUtils.showToast(BasePayActivity.this, "您取消了支付", Toast.LENGTH_SHORT);
                        } else {
                            ToastUtils.showToast(BasePayActivity.this, "支付失败:" + result.get("memo"), Toast.LENGTH_SHORT);
                        }
                    }
                });
            }
        }).start();
    }

    private void wxpay(PayReq req) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, req.appId, false);
        // Shows the not-installed toast also when sendReq returns false; on a successful send this
        // method does not finish the activity.
        if (!api.isWXAppInstalled() || !api.sendReq(req)) {
            ToastUtils.showToast(this, "未安装微信，请选择其它支付方式", Toast.LENGTH_SHORT);
        }
    }

    public void finishWith(String status, String message) {
        // RESULT_OK is returned only for STATUS_SUCCESS; every other status returns
        // RESULT_CANCELED, and message may be null.
        setResult(PaymentHelper.STATUS_SUCCESS.equals(status) ? RESULT_OK : RESULT_CANCELED,
                new Intent().putExtra(PaymentHelper.EXTRA_STATUS, status).putExtra(PaymentHelper.EXTRA_MESSAGE, message));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled invoice page, leaves invoicePrepared unchanged.
        if (requestCode == REQUEST_INVOICE && resultCode == RESULT_OK) {
            vm.invoicePrepared.set(true);
        }
    }
}
