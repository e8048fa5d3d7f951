/*
 * Lists the orders on one invoice. It sets the activity title from the "title" argument, loads
 * page 1 of orders for the "invoice_id" argument into orderPage, and its observer replaces the
 * list adapter with rows of name and amount.
 */
package com.calvera.invoice.ui.record.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.invoice.data.model.vo.Order;

import java.util.ArrayList;
import java.util.List;

import app.data.AppContext;
import app.invoice.InvoiceViewModel;
import app.modules.base.data.model.Resource;

/**
 * 一张发票所含的订单
 */
public class InvoiceRecordDetailFragment extends Fragment {
    public InvoiceViewModel viewModel;
    public ListView orderList;
    public final MutableLiveData<Resource<Pagination<Order>>> orderPage = new MutableLiveData<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return orderList = new ListView(getContext());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needs both arguments, because getArguments() is dereferenced with no null check.
        getActivity().setTitle(getArguments().getString("title"));
        viewModel = new InvoiceViewModel(AppContext.getInstance());
        orderPage.observe(getViewLifecycleOwner(), new Observer<Resource<Pagination<Order>>>() {
            @Override
            public void onChanged(Resource<Pagination<Order>> resource) {
                // A failed load leaves the list empty.
                if (resource == null || !resource.isSucceed()) {
                    return;
                }
                List<String> rows = new ArrayList<>();
                for (Order order : resource.getData().getList()) rows.add(order.name + "  ¥" + order.amount);
                orderList.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, rows));
            }
        });
        // Only page 1 is requested, so orders beyond the first page are not shown.
        viewModel.loadOrderPageByInvoice(orderPage, 1, getArguments().getString("invoice_id"));
    }
}
