/*
 * Shows a pull-to-refresh list of entries for one unit, titled from a JSON entry passed in the
 * arguments. HomeUnitVM fetches entries into its entries LiveData. bindViews wires both the
 * refresh gesture and onResume to loadEntries, and observes that LiveData to stop the refresh
 * spinner and fill entryAdapter. Each row loads its image and hands its entry, through the view
 * tag, to a HomeUnitClickListener built around actionHandler. bindViews relies on the inherited
 * binding and viewModel fields being set before bindViewModel is called.
 */
package com.calvera.home.mvvm.ui.hainan.unit;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvera.baselibrary.base.Adapter;
import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.home.R;
import com.calvera.home.databinding.HomeHainanUnitFragmentBinding;
import com.calvera.home.databinding.HomeHainanUnitItemEntryHainanBinding;
import com.calvera.home.model.vo.HainanHomeEntryVO;
import com.calvera.home.mvvm.base.BaseHomeFragment;

import app.common.image.ImageLoader;
import app.modules.base.data.model.Resource;
import app.common.util.ToastUtils;
import app.core.base.util.json.JsonUtils;
import app.home.hainan.unit.click.HomeUnitClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class HomeUnitFragment extends BaseHomeFragment {

    public static final int DEFAULT_ID = 0;

    @Override
    public int getLayoutId() {
        return R.layout.home_hainan_unit_fragment;
    }

    @Override
    public void handleArguments(Bundle arguments) {
        String name;
        try {
            MainEntry entry = JsonUtils.fromJson(arguments.getString("entry_data"), MainEntry.class);
            name = entry.getName();
        } catch (Exception e) {
            e.printStackTrace();
            name = "示例单位";
        }
        getToolbarVM().title.set(name);
    }

    @Override
    public ViewModel createViewModel() {
        return ViewModelProviders.of(this, createViewModelFactory())
                .get(HomeUnitVM.class);
    }

    @Override
    public void bindViewModel(ViewDataBinding binding, ViewModel viewModel) {
        bindViews();
    }

    /**
     * Given to the layout binding and to every row's click listener; its only member is a
     * reference back to the enclosing fragment.
     */
    public class ActionHandler implements HomeUnitVM.EntryCallback {
        public final HomeUnitFragment fragment = HomeUnitFragment.this;
    }

    public final ActionHandler actionHandler = new ActionHandler();

    public void bindViews() {
        ((HomeHainanUnitFragmentBinding) binding).setLifecycleOwner(this);

        ((HomeHainanUnitFragmentBinding) binding).refreshLayout.setEnableRefresh(true);
        ((HomeHainanUnitFragmentBinding) binding).refreshLayout.setEnableLoadMore(false);
        // Pull to refresh reloads the entries
        ((HomeHainanUnitFragmentBinding) binding).refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                ((HomeUnitVM) viewModel).loadEntries();
            }
        });

        ((HomeHainanUnitFragmentBinding) binding).setVm((HomeUnitVM) viewModel);

        ((HomeHainanUnitFragmentBinding) binding).setHandler(actionHandler);

        ((HomeHainanUnitFragmentBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ((HomeHainanUnitFragmentBinding) binding).recyclerView.setAdapter(entryAdapter);

        ((HomeUnitVM) viewModel).entries.observe(this, new androidx.lifecycle.Observer<Resource<List<HainanHomeEntryVO>>>() {
            @Override
            public void onChanged(Resource<List<HainanHomeEntryVO>> listResource) {
                // Loading states are skipped so the spinner keeps running until a final result
                // arrives, and finishRefresh is told whether that result succeeded. On failure the
                // current rows stay and a toast shows the message.
                if (listResource != null && !listResource.isLoading()) {
                    ((HomeHainanUnitFragmentBinding) binding).refreshLayout.finishRefresh(listResource.isSucceed());

                    if (listResource.isFailed()) {
                        ToastUtils.showToast(context, listResource.getMessage(), 1);
                    } else {
                        entryAdapter.setItems(listResource.getData());
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        // Refetches every time the fragment returns to the foreground, in addition to the load the
        // view model starts when it is built.
        super.onResume();
        ((HomeUnitVM) viewModel).loadEntries();
    }

    public final Adapter<HainanHomeEntryVO> entryAdapter = new Adapter<HainanHomeEntryVO>() {
        @NonNull
        @Override
        public VH<HainanHomeEntryVO> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new VH<>(HomeHainanUnitItemEntryHainanBinding.inflate(getLayoutInflater(), parent, false), new Binder() {
                @Override
                public void bind(@Nullable ViewDataBinding binding, int position, Object item) {
                    // The adapter is only filled with HainanHomeEntryVO items by the observer
                    // above, and the binding is the item binding inflated just above, so both
                    // casts match.
                    HainanHomeEntryVO entry = (HainanHomeEntryVO) item;
                    HomeHainanUnitItemEntryHainanBinding itemBinding = (HomeHainanUnitItemEntryHainanBinding) binding;
                    itemBinding.setLifecycleOwner(HomeUnitFragment.this);

                    ImageLoader.getInstance().displayImage(entry.getImageUrl(), itemBinding.imageView, null);

                    // The click listener reads the entry back from the tag
                    itemBinding.getRoot().setTag(entry);
                    // A listener is created on every bind; it reaches the fragment only through
                    // actionHandler and the entry only through the root's tag set just before.
                    View.OnClickListener listener = new HomeUnitClickListener(actionHandler);
                    itemBinding.getRoot().setOnClickListener(listener);
                }
            });
        }
    };
}
