/*
 * Loads the card page for a project and ID card, shows each returned card as a selectable row, and
 * turns the chosen card into a payment order. The view model's cardInfoResult fills pageInfo and
 * the adapter's items. Taps on a row go to onCardBound, which keeps at most one card selected and
 * sets submitEnabled. submitOrder then checks login and eligibility with checkCanSubmit before
 * sending the order, and a successful orderResult launches payment. The screen closes when payment
 * returns RESULT_OK.
 */
package com.calvera.valrerix.ui.order.create;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvera.baselibrary.base.Adapter;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.baseresource.common.pay.model.SingleBusinessOrderDTO;
import com.calvera.valrerix.R;
import com.calvera.valrerix.base.BaseValrerixFragment;
import com.calvera.valrerix.data.model.command.ValrerixOrderCreateCommand;
import com.calvera.valrerix.data.model.entity.ValrerixCardInfoDTO;
import com.calvera.valrerix.data.model.entity.ValrerixCardPageInfoDTO;
import com.calvera.valrerix.databinding.ValrerixCardItemBinding;
import com.calvera.valrerix.databinding.ValrerixFragmentOrderCreateListBinding;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import app.common.util.ToastUtils;
import valrerix.api.ValrerixApi;
import valrerix.api.ValrerixRepository;
import valrerix.ui.order.CardInfoViewModel;
import valrerix.ui.order.DoctorApplyClickListener;
import valrerix.ui.order.PayClickListener;
import app.conference.resource.common.pay.helper.PaymentHelper;
import app.widget.dialog.CommonDialog;

import java.util.ArrayList;

/**
 * 华医汇学分申请支付。
 */
public class ValrerixOrderCreateFragment extends BaseValrerixFragment
        implements ValrerixOrderCreateVM.Callback, CardInfoViewModel.CardInfoListener {

    public static final int DEFAULT_PRODUCT_ID = 0;

    // 卡包 adapter。
    public final Adapter<CardInfoViewModel> cardAdapter = new Adapter<CardInfoViewModel>() {
        // Each row binds its CardInfoViewModel with this fragment as both lifecycle owner and
        // click listener, so card taps reach onCardBound.
        @NonNull
        @Override
        public VH<CardInfoViewModel> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new VH<>(ValrerixCardItemBinding.inflate(getLayoutInflater(), parent, false), new Binder() {
                @Override
                public void bind(@Nullable ViewDataBinding binding, int position, Object o) {
                    CardInfoViewModel vm = (CardInfoViewModel) o;
                    ValrerixCardItemBinding cim = (ValrerixCardItemBinding) binding;
                    cim.setLifecycleOwner(ValrerixOrderCreateFragment.this);
                    cim.setListener(ValrerixOrderCreateFragment.this);
                    cim.setItem(vm);
                    // setFlags replaces the paint's whole flag set, so only strike-through and
                    // anti-aliasing stay on this text view.
                    cim.tvStrikeThrough.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                }
            });
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.valrerix_fragment_order_create_list;
    }

    @Override
    public ViewModel createViewModel() {
        // The view model is scoped to this fragment and built by the base class's factory, which
        // supplies the context and repository constructor arguments.
        return ViewModelProviders.of(this, getViewModelFactory())
                .get(ValrerixOrderCreateVM.class);
    }

    @Override
    public void bindViewModel(ViewDataBinding binding, ViewModel vm) {
        observeData();
    }

    @Override
    public void initData(Bundle bundle) {
        getTitleBar().title.set("申请学分");
        // Missing keys give null, which goes unchanged into the card request's course id and ID
        // card fields.
        String projectId = bundle.getString("projectId");
        String idCard = bundle.getString("idCard");

        ValrerixOrderCreateVM vm = (ValrerixOrderCreateVM) viewModel;
        vm.projectId = projectId;
        vm.idCard = idCard;
        // The view model needs projectId and idCard set before this call, because loadCardInfo
        // copies them into the request command.
        vm.loadCardInfo();
    }

    /**
     * 监听数据
     */
    public void observeData() {
        ((ValrerixFragmentOrderCreateListBinding) binding).setLifecycleOwner(this);
        ((ValrerixFragmentOrderCreateListBinding) binding).setVm((ValrerixOrderCreateVM) viewModel);
        ((ValrerixFragmentOrderCreateListBinding) binding).setListener(this);
        ((ValrerixFragmentOrderCreateListBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ((ValrerixFragmentOrderCreateListBinding) binding).recyclerView.setAdapter(cardAdapter);
        // Each change to the shared user, such as a login, reloads the card page so the list and
        // error code match the current account.
        AppContext.getInstance().userLiveData.observe(this, new Observer<User>() {
            @Override
            public void onChanged(User user) {
                ((ValrerixOrderCreateVM) viewModel).loadCardInfo();
            }
        });
        ((ValrerixOrderCreateVM) viewModel).cardInfoResult.observe(this, new Observer<Resource<ValrerixCardPageInfoDTO>>() {
            @Override
            public void onChanged(Resource<ValrerixCardPageInfoDTO> cardInfoResource) {
                // A null resource is ignored.
                if (cardInfoResource == null) return;
                if (cardInfoResource.isFailed()) {
                    ToastUtils.showToast(context, cardInfoResource.getMessage(), 1);
                    // A failed card load shows the server message and closes the screen, since
                    // there is nothing to select.
                    finish();
                } else if (cardInfoResource.isSucceed()) {
                    // pageInfo is replaced even when the data is null, which makes checkCanSubmit
                    // return false until a non-null page arrives.
                    pageInfo = cardInfoResource.getData();
                    if (pageInfo == null) {
                        ((ValrerixOrderCreateVM) viewModel).projectName.setValue("");
                        // An empty page clears the title text and the list.
                        cardAdapter.setData(null);
                    } else {
                        ArrayList<ValrerixCardInfoDTO> cardInfos = pageInfo.getCardInfos();
                        ArrayList<CardInfoViewModel> cardVMs = new ArrayList<>();
                        if (cardInfos != null) {
                            for (ValrerixCardInfoDTO c : cardInfos) {
                                cardVMs.add(new CardInfoViewModel(c));
                            }
                        }
                        // The list is cleared and refilled, so a reload never keeps stale rows or
                        // old selections. A null card list produces an empty list.
                        cardAdapter.items.clear();
                        cardAdapter.items.addAll(cardVMs);
                        cardAdapter.notifyDataSetChanged();
                        ((ValrerixOrderCreateVM) viewModel).projectName.setValue("项目名称：" + pageInfo.getProjectName());
                        // Called here so that a login or eligibility dialog appears as soon as the
                        // page loads. The returned value is not needed at this point.
                        checkCanSubmit();
                    }
                }
            }
        });
        ((ValrerixOrderCreateVM) viewModel).orderResult.observe(this, new Observer<Resource<SingleBusinessOrderDTO>>() {
            @Override
            public void onChanged(Resource<SingleBusinessOrderDTO> orderResult) {
                if (orderResult == null) return;
                if (orderResult.isFailed()) {
                    ToastUtils.showToast(context, orderResult.getMessage(), 1);
                } else if (orderResult.isSucceed()) {
                    // 支付请求码为 11。
                    PaymentHelper.startPayment(ValrerixOrderCreateFragment.this, orderResult.getData(), 11);
                }
            }
        });
    }

    public ValrerixCardPageInfoDTO pageInfo;

    /**
     * Returns true only when a page is loaded, the user is logged in and the error code allows
     * ordering. Every other case shows a dialog and returns false. Example: with errorCode
     * "not_medical_worker" the user sees the server message and a button that leads to
     * certification.
     */
    public final boolean checkCanSubmit() {
        if (pageInfo == null) {
            return false;
        }
        // Either the app-wide login state or the server's "not_login" code triggers the login
        // prompt.
        if (!AppContext.getInstance().isLogin() || TextUtils.equals(pageInfo.getErrorCode(), "not_login")) {
            // 未登录状态。
            CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(getActivity());
            builder.title = "提示";
            builder.setMessage("请先登录。");
            builder.negativeText = "取消";
            // PayClickListener handles the "go to login" button.
            builder.positiveListener = new PayClickListener(this);
            builder.positiveText = "去登录";
            builder.build().show();
        } else if (TextUtils.equals(pageInfo.getErrorCode(), "not_medical_worker")
                || TextUtils.equals(pageInfo.getErrorCode(), "lack_of_idCard")) {
            // 非医师或缺少身份证状态。
            CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(getActivity());
            builder.title = "提示";
            builder.setMessage(pageInfo.getMsg());
            builder.negativeText = "取消";
            builder.positiveListener = new DoctorApplyClickListener(this);
            builder.positiveText = "去认证";
            builder.build().show();
        } else if (!TextUtils.isEmpty(pageInfo.getErrorCode()) && !TextUtils.isEmpty(pageInfo.getMsg())) {
            CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(getActivity());
            builder.title = "提示";
            builder.setMessage(pageInfo.getMsg());
            builder.positiveText = "知道了";
            builder.build().show();
        } else {
            return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 11 为支付请求码。
        if (11 == requestCode) {
            // Only a successful payment closes the screen. Any other result leaves it open so the
            // user can try again.
            if (Activity.RESULT_OK == resultCode) {
                finish();
            }
        }
    }

    @Override
    public void submitOrder() {
        String productId = null;
        // The first selected card is used. onCardBound keeps at most one card selected at a time.
        for (CardInfoViewModel card : cardAdapter.items) {
            // A null visible value counts as not selected.
            if (card.visible.getValue() != null && card.visible.getValue()) {
                productId = card.cardInfo.getId();
                break;
            }
        }
        if (productId == null) {
            // Shown when no card is selected, before the enabled flag or login state is checked.
            ToastUtils.showToast(context, "请先选择学习卡", 1);
            return;
        }
        ValrerixOrderCreateVM vm = (ValrerixOrderCreateVM) viewModel;
        // submitEnabled starts as null, which counts as disabled until a card is tapped.
        if (vm.submitEnabled.getValue() != null && vm.submitEnabled.getValue()) {
            if (checkCanSubmit()) {
                ValrerixRepository repository = vm.repository;
                ValrerixOrderCreateCommand command = new ValrerixOrderCreateCommand();
                command.setProductId(productId);
                // The result is written to orderResult, whose observer starts the payment on
                // success or shows a toast on failure.
                repository.request(vm.orderResult,
                        repository.apiManager.getApiFactory().create(ValrerixApi.class).createOrder(command));
            }
        }
    }

    @Override
    public void onCardBound(CardInfoViewModel viewModel) {
        // Tapping the selected card deselects it and disables submission.
        if (viewModel.visible.getValue() != null && viewModel.visible.getValue()) {
            // 取消选择状态。
            viewModel.visible.setValue(false);
            ((ValrerixOrderCreateVM) this.viewModel).submitEnabled.setValue(false);
        } else {
            // Comparing by reference marks only the tapped card as visible and clears all the
            // others, so exactly one card stays selected.
            for (CardInfoViewModel vm : cardAdapter.items) {
                vm.visible.setValue(vm == viewModel);
            }
            ((ValrerixOrderCreateVM) this.viewModel).submitEnabled.setValue(true);
        }
    }
}
