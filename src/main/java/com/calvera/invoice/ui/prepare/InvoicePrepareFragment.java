/*
 * Edits invoice data in one of two modes, chosen by the "orderId" argument. With an order id, it
 * queries that order's prepared invoice info and saves it, as a modify when an id came back or as
 * a create otherwise. Without one, it loads order classifies. Picking a classify loads billing
 * items and a multiple-choice list of orders, checking orders recomputes the sum, and submit first
 * runs checkSum into checkResult, whose success sends the blue-invoice request. The chosen
 * classify, billing item and title live in view-model LiveData: observers copy them to the texts,
 * and both submit paths read them. A successful submitResult ends the host activity with
 * RESULT_OK.
 */
package com.calvera.invoice.ui.prepare;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.invoice.data.model.command.CreateInvoiceBlueRequestCommand;
import com.calvera.invoice.data.model.command.CreatePrepareInvoiceBlueInfoCommand;
import com.calvera.invoice.data.model.command.CreateTitleInfoCommand;
import com.calvera.invoice.data.model.command.ModifyPrepareInvoiceBlueInfoCommand;
import com.calvera.invoice.data.model.command.ModifyTitleInfoCommand;
import com.calvera.invoice.data.model.qo.BillingInfoQO;
import com.calvera.invoice.data.model.qo.PrepareInvoiceBlueInfoQO;
import com.calvera.invoice.data.model.vo.BillingInfo;
import com.calvera.invoice.data.model.vo.InvoiceBluePreparedInfo;
import com.calvera.invoice.data.model.vo.InvoiceOrderClassify;
import com.calvera.invoice.data.model.vo.Order;
import com.calvera.invoice.data.model.vo.TitleInfo;

import java.util.ArrayList;
import java.util.List;

import app.common.util.ToastUtils;
import app.data.AppContext;
import app.invoice.InvoiceViewModel;
import app.invoice.TitleInfoReloadObserver;
import app.invoice.TitleInfoRemoveObserver;
import app.modules.base.data.model.Resource;

/**
 * 开票信息：带订单 id（orderId）时保存该订单的开票信息，否则为所选的已付订单申请开具蓝票
 */
public class InvoicePrepareFragment extends Fragment {
    public InvoiceViewModel viewModel;
    /**
     * Read once in onCreateView. Null means apply mode, and non-null means the single-order save
     * mode.
     */
    public String orderId;
    public TextView classifyText;
    public TextView billingText;
    public TextView titleText;
    public TextView sumText;
    public EditText emailEdit;
    public EditText remarkEdit;
    /**
     * Only created in apply mode, like sumText, so it stays null when orderId is set.
     */
    public ListView orderList;
    public TextView submitButton;
    /**
     * Holds the most recently shown dialog. The title picker's long-click handler dismisses it
     * through this field.
     */
    public AlertDialog pickerDialog;
    /**
     * Holds the orders on the current page: row i and checked position i refer to orders.get(i).
     */
    public final List<Order> orders = new ArrayList<>();
    public final MutableLiveData<Resource<Pagination<Order>>> orderPage = new MutableLiveData<>();
    /**
     * Receives the checkSum result in apply mode; the invoice request is sent only after it
     * succeeds.
     */
    public final MutableLiveData<Resource<Object>> checkResult = new MutableLiveData<>();
    /**
     * Receives the final request of either mode, and its observer shows the toast and closes the
     * activity.
     */
    public final MutableLiveData<Resource<Object>> submitResult = new MutableLiveData<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without arguments, orderId is null and the fragment runs in apply mode.
        orderId = getArguments() != null ? getArguments().getString("orderId") : null;
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(24, 24, 24, 24);
        classifyText = text(layout, "订单分类：");
        billingText = text(layout, "开票项目：");
        titleText = text(layout, "发票抬头：请选择");
        emailEdit = new EditText(getContext());
        emailEdit.setHint("收件邮箱");
        layout.addView(emailEdit);
        remarkEdit = new EditText(getContext());
        remarkEdit.setHint("备注");
        layout.addView(remarkEdit);
        if (orderId == null) {
            orderList = new ListView(getContext());
            orderList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            // A height of 0 with weight 1 makes the order list take all space left between the
            // fields and the sum and submit views.
            layout.addView(orderList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            sumText = text(layout, "合计：¥0.0");
        }
        submitButton = text(layout, orderId != null ? "保存" : "申请开票");
        return layout;
    }

    /**
     * Appends a text view to the layout, so views appear in the order this is called.
     */
    private TextView text(LinearLayout layout, String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setMinHeight(96);
        layout.addView(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new InvoiceViewModel(AppContext.getInstance());
        viewModel.selectedClassify.observe(getViewLifecycleOwner(), new Observer<Resource<InvoiceOrderClassify>>() {
            @Override
            public void onChanged(Resource<InvoiceOrderClassify> resource) {
                InvoiceOrderClassify classify = resource != null ? resource.getData() : null;
                classifyText.setText("订单分类：" + (classify != null && classify.getName() != null ? classify.getName() : ""));
                // Only apply mode reloads, and only for a successful resource that has a classify.
                // In save mode the observer just shows the name. It loads the billing items and
                // page 1 of that classify's orders.
                if (orderId == null && classify != null && resource.isSucceed()) {
                    viewModel.loadBillingInfos();
                    viewModel.loadOrderPageByClassify(orderPage, 1, classify.getId());
                }
            }
        });
        viewModel.selectedBillingInfo.observe(getViewLifecycleOwner(), new Observer<BillingInfo>() {
            @Override
            public void onChanged(BillingInfo info) {
                billingText.setText("开票项目：" + (info != null && info.getXmmcRequest() != null ? info.getXmmcRequest() : ""));
            }
        });
        viewModel.selectedTitleInfo.observe(getViewLifecycleOwner(), new Observer<TitleInfo>() {
            @Override
            public void onChanged(TitleInfo info) {
                // A null title shows "请选择" again.
                titleText.setText("发票抬头：" + (info != null ? info.getGmfMcRequest() : "请选择"));
            }
        });
        viewModel.addressEmail.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String email) {
                // The view model pushes the stored email into the field, overwriting whatever was
                // typed there.
                emailEdit.setText(email);
            }
        });
        viewModel.customFlag.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String flag) {
                remarkEdit.setText(flag);
            }
        });
        // The observer ignores the value, but its presence keeps the returned LiveData active for
        // the view's lifetime.
        viewModel.getTitleInfoList().observe(getViewLifecycleOwner(), new Observer<Resource<List<TitleInfo>>>() {
            @Override
            public void onChanged(Resource<List<TitleInfo>> resource) {
            }
        });
        titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickTitle();
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        submitResult.observe(getViewLifecycleOwner(), new Observer<Resource<Object>>() {
            @Override
            public void onChanged(Resource<Object> resource) {
                // Loading states are skipped, so the toast appears once per final outcome. On
                // failure it shows the result's message instead of the success text.
                if (resource == null || resource.isLoading()) {
                    return;
                }
                ToastUtils.showToast(getContext(), resource.isSucceed() ? (orderId != null ? "开票信息已保存" : "已申请开票") : resource.getMessage(), 1);
                if (resource.isSucceed()) {
                    // Finishes the host activity, not just this fragment, after setting RESULT_OK
                    // for the caller.
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }
            }
        });
        // Save mode stores the order id and type in the view model, because submit reads orderType
        // from there. It then returns before any apply-mode wiring, which would touch orderList
        // and sumText, and those are null here.
        if (orderId != null) {
            viewModel.moduleOrderId = orderId;
            viewModel.orderType = getArguments().getString("orderType");
            PrepareInvoiceBlueInfoQO qo = new PrepareInvoiceBlueInfoQO();
            qo.moduleOrderId = orderId;
            // The prepared-info result goes to preparedInfoResult, whose id later decides modify
            // versus create in submit.
            viewModel.request(viewModel.preparedInfoResult, viewModel.api.queryPrepareInvoiceBlueInfo(qo));
            return;
        }
        viewModel.billingInfoListResult.observe(getViewLifecycleOwner(), new Observer<Resource<List<BillingInfo>>>() {
            @Override
            public void onChanged(Resource<List<BillingInfo>> resource) {
            }
        });
        classifyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the cached classify list, so a tap does nothing until that list has data.
                Resource<List<InvoiceOrderClassify>> resource = viewModel.classifyListResult.getValue();
                if (resource != null && resource.getData() != null) {
                    final List<InvoiceOrderClassify> classifies = resource.getData();
                    String[] names = new String[classifies.size()];
                    for (int i = 0; i < names.length; i++) names[i] = classifies.get(i).getName();
                    pickerDialog = new AlertDialog.Builder(getContext()).setItems(names, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Clears the checks because the list is about to hold another
                            // classify's orders, and the old positions would otherwise mark new
                            // orders.
                            orderList.clearChoices();
                            // Wrapped as a success so that the selectedClassify observer passes
                            // its isSucceed check and reloads.
                            viewModel.selectedClassify.setValue(Resource.success(classifies.get(which)));
                        }
                    }).show();
                }
            }
        });
        billingText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the cached billing list, so a tap does nothing until it has data.
                Resource<List<BillingInfo>> resource = viewModel.billingInfoListResult.getValue();
                if (resource != null && resource.getData() != null) {
                    final List<BillingInfo> infos = resource.getData();
                    String[] names = new String[infos.size()];
                    for (int i = 0; i < names.length; i++) names[i] = infos.get(i).getXmmcRequest();
                    pickerDialog = new AlertDialog.Builder(getContext()).setItems(names, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            viewModel.selectedBillingInfo.setValue(infos.get(which));
                        }
                    }).show();
                }
            }
        });
        orderPage.observe(getViewLifecycleOwner(), new Observer<Resource<Pagination<Order>>>() {
            @Override
            public void onChanged(Resource<Pagination<Order>> resource) {
                if (resource == null || !resource.isSucceed() || resource.getData() == null) {
                    return;
                }
                // Replaces rather than appends: this fragment only ever requests page 1.
                orders.clear();
                orders.addAll(resource.getData().getList());
                List<String> rows = new ArrayList<>();
                for (Order order : orders) rows.add(order.name + "  ¥" + order.amount);
                // The multiple-choice row layout matches CHOICE_MODE_MULTIPLE, so each row shows
                // its checkbox.
                orderList.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_multiple_choice, rows));
            }
        });
        orderList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // ListView updates the checked state before calling this listener, so
                // checkedOrders() already reflects the tap.
                viewModel.summarizeOrders(checkedOrders());
            }
        });
        viewModel.orderAmountSum.observe(getViewLifecycleOwner(), new Observer<Double>() {
            @Override
            public void onChanged(Double sum) {
                // A null sum is shown as 0.0.
                sumText.setText("合计：¥" + (sum != null ? sum : 0.0));
            }
        });
        checkResult.observe(getViewLifecycleOwner(), new Observer<Resource<Object>>() {
            @Override
            public void onChanged(Resource<Object> resource) {
                if (resource == null || resource.isLoading()) {
                    return;
                }
                // A failed check shows its message and sends no invoice request.
                if (!resource.isSucceed()) {
                    ToastUtils.showToast(getContext(), resource.getMessage(), 1);
                    return;
                }
                CreateInvoiceBlueRequestCommand command = new CreateInvoiceBlueRequestCommand();
                // The order ids come from viewModel.orderIdList, not from checkedOrders().
                command.orderIdList = viewModel.orderIdList.getValue();
                BillingInfo billingInfo = viewModel.selectedBillingInfo.getValue();
                command.billingInfoId = billingInfo != null ? billingInfo.getId() : null;
                TitleInfo titleInfo = viewModel.selectedTitleInfo.getValue();
                // A missing billing item or title is sent as a null id.
                command.titleInfoId = titleInfo != null ? titleInfo.getId() : null;
                command.addressEmail = emailEdit.getText().toString();
                command.zdybz = remarkEdit.getText().toString();
                viewModel.request(submitResult, viewModel.api.requestInvoiceBlue(command));
            }
        });
        // Starts apply mode. The classify picker stays inert until this result arrives.
        viewModel.loadInvoiceOrderClassifies();
    }

    /**
     * Walks the indices of orders and keeps those marked checked; the array returns false for
     * positions never touched. For example, with 3 orders and positions 0 and 2 checked, it
     * returns orders 0 and 2.
     */
    public List<Order> checkedOrders() {
        List<Order> checked = new ArrayList<>();
        SparseBooleanArray positions = orderList.getCheckedItemPositions();
        for (int i = 0; i < orders.size(); i++) {
            if (positions.get(i)) checked.add(orders.get(i));
        }
        return checked;
    }

    /**
     * 选抬头；长按删除一个，“新建”添加一个，完成后抬头列表随之更新
     */
    public void pickTitle() {
        // Builds the list from the cached titles, so before they load the dialog shows only the
        // "新建" button.
        Resource<List<TitleInfo>> resource = viewModel.titleInfoList.getValue();
        // The list is captured here, so a tap or long press always indexes the same list the names
        // were built from.
        final List<TitleInfo> titles = resource != null && resource.getData() != null ? resource.getData() : new ArrayList<TitleInfo>();
        String[] names = new String[titles.size()];
        for (int i = 0; i < names.length; i++) names[i] = titles.get(i).getGmfMcRequest();
        pickerDialog = new AlertDialog.Builder(getContext()).setTitle("发票抬头").setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                viewModel.selectedTitleInfo.setValue(titles.get(which));
            }
        }).setPositiveButton("新建", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                createTitle();
            }
        }).show();
        // The dialog's list view exists only after show(), which is why the long-click listener is
        // attached here.
        pickerDialog.getListView().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Long press deletes: it closes the picker, routes a fresh LiveData through
                // TitleInfoRemoveObserver into titleInfoList, and then starts the delete.
                pickerDialog.dismiss();
                ModifyTitleInfoCommand command = new ModifyTitleInfoCommand();
                command.id = titles.get(position).getId();
                MutableLiveData<Resource<Object>> source = new MutableLiveData<>();
                viewModel.titleInfoList.addSource(source, new TitleInfoRemoveObserver(viewModel, source, command.id));
                viewModel.request(source, viewModel.api.deleteTitleInfo(command));
                // Returning true consumes the long press, so the tap handler does not also select
                // the title.
                return true;
            }
        });
    }

    /**
     * Shows a two-field form. On confirm, the create result goes through a fresh LiveData and
     * TitleInfoReloadObserver into titleInfoList.
     */
    public void createTitle() {
        LinearLayout form = new LinearLayout(getContext());
        form.setOrientation(LinearLayout.VERTICAL);
        final EditText name = new EditText(getContext());
        name.setHint("名称");
        form.addView(name);
        final EditText taxNumber = new EditText(getContext());
        taxNumber.setHint("纳税人识别号");
        form.addView(taxNumber);
        pickerDialog = new AlertDialog.Builder(getContext()).setTitle("新建抬头").setView(form)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CreateTitleInfoCommand command = new CreateTitleInfoCommand();
                        command.gmfMcRequest = name.getText().toString();
                        command.gmfNsrsbhRequest = taxNumber.getText().toString();
                        MutableLiveData<Resource<TitleInfo>> source = new MutableLiveData<>();
                        viewModel.titleInfoList.addSource(source, new TitleInfoReloadObserver(viewModel, source));
                        viewModel.request(source, viewModel.api.createTitleInfo(command));
                    }
                }).show();
    }

    /**
     * In apply mode this only starts checkSum, and the checkResult observer sends the actual
     * request. In save mode it builds one command whose type depends on whether a prepared info
     * already exists.
     */
    public void submit() {
        if (orderId == null) {
            BillingInfoQO qo = new BillingInfoQO();
            Resource<InvoiceOrderClassify> classify = viewModel.selectedClassify.getValue();
            qo.setInvoiceOrderClassifyId(classify != null && classify.getData() != null ? classify.getData().getId() : null);
            qo.setOrderIdList(viewModel.orderIdList.getValue());
            viewModel.request(checkResult, viewModel.api.checkSum(qo));
            return;
        }
        Resource<InvoiceBluePreparedInfo> prepared = viewModel.preparedInfoResult.getValue();
        String preparedId = prepared != null && prepared.getData() != null ? prepared.getData().getId() : null;
        CreatePrepareInvoiceBlueInfoCommand command;
        if (preparedId != null) {
            // The modify command is a subclass of the create command, so both branches fill the
            // same fields below, and only the modify one carries the id.
            command = new ModifyPrepareInvoiceBlueInfoCommand();
            ((ModifyPrepareInvoiceBlueInfoCommand) command).id = preparedId;
        } else {
            command = new CreatePrepareInvoiceBlueInfoCommand();
        }
        command.moduleOrderId = orderId;
        command.orderType = viewModel.orderType;
        Resource<InvoiceOrderClassify> classify = viewModel.selectedClassify.getValue();
        command.invoiceOrderClassifyId = classify != null && classify.getData() != null ? classify.getData().getId() : null;
        BillingInfo billingInfo = viewModel.selectedBillingInfo.getValue();
        command.billingInfoId = billingInfo != null ? billingInfo.getId() : null;
        TitleInfo titleInfo = viewModel.selectedTitleInfo.getValue();
        command.titleInfoId = titleInfo != null ? titleInfo.getId() : null;
        command.addressEmail = emailEdit.getText().toString();
        command.zdybz = remarkEdit.getText().toString();
        // The same preparedId test picks the update endpoint or the create endpoint.
        viewModel.request(submitResult, preparedId != null ? viewModel.api.updatePrepareInvoiceBlueInfo((ModifyPrepareInvoiceBlueInfoCommand) command)
                : viewModel.api.createPrepareInvoiceBlueInfo(command));
    }
}
