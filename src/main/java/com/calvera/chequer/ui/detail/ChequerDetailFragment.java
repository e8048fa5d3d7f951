/*
 * Shows one chequer: a full-width header image above a three-column grid of entry tiles.
 * readArguments stores the id, starts the load through ChequerDetailVM and builds the grid layout
 * manager. onBindingReady then wires the recycler, the pull-to-refresh and the observers of the
 * view model's entries, cover and title. Tapping a tile routes by the entry's type to a module
 * fragment or an app route, and some types check login first. setupViews uses the layoutManager
 * created in readArguments, so arguments must be handled before binding is ready.
 */
package com.calvera.chequer.ui.detail;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.base.Adapter;
import com.calvera.chequer.R;
import com.calvera.chequer.databinding.ChequerFragmentDetailBinding;
import com.calvera.chequer.databinding.ChequerItemEntryBinding;
import com.calvera.chequer.ui.base.BaseChequerFragment;
import com.calvera.chequer.ui.h5.ChequerHtmlFragment;
import com.calvera.chequer.ui.location.ChequerLocationFragment;
import com.calvera.chequer.ui.media.ChequerMediaListFragment;

import lib.base.chequer.ui.detail.ChequerEntryItem;
import app.data.AppContext;
import app.common.image.ImageLoader;
import app.modules.base.data.model.Resource;
import app.common.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import router.RouteRequest;
import router.Router2;

import java.util.List;

public class ChequerDetailFragment extends BaseChequerFragment<ChequerFragmentDetailBinding, ChequerDetailVM> implements ChequerEntryItem.OnEntryClickListener {

    public static final int sDefaultIndex;

    static {
        sDefaultIndex = 0;
    }

    /**
     * Comes from the "chequer_id" argument; it is copied into the view model and sent with HISTORY
     * navigation.
     */
    public String chequerId;

    /**
     * Null until readArguments runs.
     */
    public GridLayoutManager layoutManager;

    /**
     * Position 0 holds the header image URL and every later position holds a ChequerEntryItem. The
     * casts in the binders require this order in the loaded list.
     */
    public Adapter adapter = new Adapter() {
        @NonNull
        @Override
        public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 1) {
                // The item is inflated against the recycler for layout params but not attached
                // (false), because RecyclerView attaches its own item views.
                return new VH<ChequerEntryItem>(ChequerItemEntryBinding.inflate(getLayoutInflater(), ((ChequerFragmentDetailBinding) ChequerDetailFragment.this.binding).recyclerView, false), new Binder<ChequerEntryItem>() {
                    @Override
                    public void bind(@Nullable ViewDataBinding itemBinding, int position, ChequerEntryItem entry) {
                        ChequerItemEntryBinding binding = (ChequerItemEntryBinding) itemBinding;
                        ChequerEntryItem item = (ChequerEntryItem) entry;
                        if (binding != null) {
                            binding.setItem(item);
                            binding.setListener(ChequerDetailFragment.this);
                            // Makes the item's LiveData fields, such as its title, update while
                            // this fragment is active.
                            binding.setLifecycleOwner(ChequerDetailFragment.this);
                        }
                    }
                });
            } else {
                ImageView imageView = new ImageView(getContext());
                // Header sizes are given in dp and converted with the screen density. At density
                // 3.0 the image is 525 px high with a 30 px bottom margin; the int casts truncate
                // any fraction.
                float density = getResources().getDisplayMetrics().density;
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT, (int) (175 * density));
                layoutParams.bottomMargin = (int) (10 * density);

                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                imageView.setLayoutParams(layoutParams);
                return new VH(imageView, new ItemBinder() {
                    @Override
                    public void bind(VH holder, int position, Object item) {
                        String url = (String) item;
                        ImageView imageView = (ImageView) holder.itemView;
                        // With a null URL no load is started and the view keeps whatever it
                        // already shows.
                        if (url != null) {
                            ImageLoader.getInstance().displayImage(url, imageView, null);
                        }
                    }
                });
            }
        }

        @Override
        public int getItemViewType(int position) {
            // View type 0 is the header; each other position is an entry tile (type 1). This
            // matches the span lookup that gives position 0 all three columns.
            if (position == 0) {
                return 0;
            }
            return 1;
        }
    };

    @Override
    public void onEntryClick(ChequerEntryItem entryItem) {
        // Entry fields are read null-safely. A missing entry gives a null type, which falls
        // through to the toast in default.
        String chequerPageId = entryItem.entry != null ? entryItem.entry.getChequerPageId() : null;
        String domainId = entryItem.entry != null ? entryItem.entry.getDomainId() : null;
        String type = entryItem.entry != null ? entryItem.entry.getType() : null;
        // Switching on a null String throws NullPointerException, so null is mapped to the empty
        // string first.
        switch (type == null ? "" : type) {
            case "LOCATION": {
                // Module fragments are routed by canonical class name and get the entry title and
                // page id under "chequer_entry_id".
                RouteRequest request = Router2.build(ChequerLocationFragment.class.getCanonicalName());
                request.extras.putString("title", entryItem.title.getValue());
                request.extras.putString("chequer_entry_id", chequerPageId);
                request.navigate(getContext());
                return;
            }
            case "MEDIA": {
                RouteRequest request = Router2.build(ChequerMediaListFragment.class.getCanonicalName());
                request.extras.putString("title", entryItem.title.getValue());
                request.extras.putString("chequer_entry_id", chequerPageId);
                request.navigate(getContext());
                return;
            }
            case "HTML": {
                RouteRequest request = Router2.build(ChequerHtmlFragment.class.getCanonicalName());
                request.extras.putString("title", entryItem.title.getValue());
                request.extras.putString("chequer_entry_id", chequerPageId);
                request.navigate(getContext());
                return;
            }
            case "INVOICE":
                // When not logged in, only the login route opens. The invoice page is not opened
                // afterwards by this code.
                if (!AppContext.getInstance().isLogin()) {
                    Router2.build("calvera://biz/user/login").navigate(getContext());
                    return;
                }
                Router2.build("calvera://biz/invoice/main").navigate(getContext());
                return;
            case "CONFERENCE": {
                RouteRequest request = Router2.build("calvera://biz/conference/detail");
                // CONFERENCE, ROOM, EXPERT and PHOTO send the entry's domain id as
                // "conference_id", not the page id.
                request.extras.putString("conference_id", domainId);
                request.navigate(getContext());
                return;
            }
            case "ROOM": {
                RouteRequest request = Router2.build("calvera://biz/conference/live/room/list");
                // ROOM and EXPERT pass the title as "container_activity_title", while the other
                // routes use "title".
                request.extras.putString("container_activity_title", entryItem.title.getValue());
                request.extras.putString("conference_id", domainId);
                request.navigate(getContext());
                return;
            }
            case "OUTURL":
                // Navigates to the entry's own URL; with no entry the route is built from null.
                Router2.build(entryItem.entry != null ? entryItem.entry.getUrl() : null).navigate(getContext());
                return;
            case "EXPERT": {
                RouteRequest request = Router2.build("calvera://biz/conference/live/experts");
                request.extras.putString("container_activity_title", entryItem.title.getValue());
                request.extras.putString("conference_id", domainId);
                request.navigate(getContext());
                return;
            }
            case "HISTORY": {
                RouteRequest request = Router2.build("calvera://biz/chequer/history");
                request.extras.putString("title", entryItem.title.getValue());
                // HISTORY is keyed by this fragment's chequerId rather than by any id from the
                // entry.
                request.extras.putString("chequer_id", chequerId);
                request.navigate(getContext());
                return;
            }
            case "PHOTO": {
                RouteRequest request = Router2.build("calvera://biz/conference/live/photo/list");
                request.extras.putString("title", entryItem.title.getValue());
                request.extras.putString("conference_id", domainId);
                request.navigate(getContext());
                return;
            }
            // SELF requires login, then opens the account page for doctors and the user info page
            // for everyone else.
            case "SELF":
                if (!AppContext.getInstance().isLogin()) {
                    Router2.build("calvera://biz/user/login").navigate(getContext());
                    return;
                } else {
                    if (AppContext.getInstance().isDoctor()) {
                        Router2.build("calvera://biz/doctor/info/account").navigate(getContext());
                        return;
                    }
                    Router2.build("calvera://biz/doctor/info/user").navigate(getContext());
                    return;
                }
            default:
                // Any other type, including a missing one, only shows a toast and navigates
                // nowhere.
                ToastUtils.showToast(this.context, "敬请期待！", 1);
                return;
        }
    }

    @Override
    public void onBindingReady(ChequerFragmentDetailBinding binding, ChequerDetailVM viewModel) {
        setupViews();
    }

    @Override
    public ChequerDetailVM createViewModel() {
        // Scoped to this fragment and built with the module factory, so the same view model is
        // returned while the fragment's store lives.
        return ViewModelProviders.of(this, createViewModelFactory()).get(ChequerDetailVM.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.chequer_fragment_detail;
    }

    @Override
    public void readArguments(Bundle args) {
        // When "title" is missing a default title is used; it is replaced later by the titleText
        // observer once data arrives.
        chequerId = args.getString("chequer_id");
        String title = args.getString("title", "会议详情");

        getToolbarModel().title.set(title);

        // Must be set before loadChequer, which puts this id in its query.
        viewModel.chequerId = chequerId;
        viewModel.loadChequer();

        // The title is still written to the toolbar model even though the toolbar is hidden.
        getToolbarModel().hideToolbar.set(true);

        layoutManager = new GridLayoutManager(getContext(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 0 spans all three columns so the header is full width, and the other
                // positions take one column each, giving three tiles per row.
                if (position == 0) {
                    return 3;
                } else {
                    return 1;
                }
            }
        });
    }

    /**
     * Wires views and observers; it relies on layoutManager from readArguments and on viewModel
     * already existing.
     */
    public void setupViews() {
        // Init recycler.
        ((ChequerFragmentDetailBinding) binding).recyclerView.setLayoutManager(layoutManager);
        ((ChequerFragmentDetailBinding) binding).recyclerView.setAdapter(adapter);

        // Init refresh layout.
        ((ChequerFragmentDetailBinding) binding).refreshLayout.setEnableAutoLoadMore(false);
        ((ChequerFragmentDetailBinding) binding).refreshLayout.setEnableLoadMore(false);
        ((ChequerFragmentDetailBinding) binding).refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            // loadChequer returns early while a load is in flight, and the running load's result
            // then ends the refresh.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshEvent) {
                // Load data.
                viewModel.loadChequer();
            }
        });

        ((ChequerDetailVM) viewModel).entriesResult.observe(this, new Observer<Resource<List<Object>>>() {
            @Override
            public void onChanged(Resource<List<Object>> resource) {
                // A null resource is ignored. Loading shows the progress dialog, and any other
                // state dismisses it first.
                if (resource != null) {
                    if (resource.isLoading()) {
                        showProgressDialog("正在加载,请稍后");
                    } else {
                        dismissProgressDialog();
                        // On failure the message is shown as a toast and the refresh is ended as
                        // failed; the adapter keeps its old data.
                        if (resource.isFailed()) {
                            ToastUtils.showToast(context, resource.getMessage(), 1);
                            ((ChequerFragmentDetailBinding) binding).refreshLayout.finishRefresh(false);

                            ((ChequerFragmentDetailBinding) binding).refreshLayout.finishRefresh(false);
                        }
                        // On success the adapter's data is replaced with the converted list
                        // (header URL first, then entries) and the refresh ends as successful.
                        if (resource.isSucceed()) {
                            adapter.setData(resource.getData());
                            ((ChequerFragmentDetailBinding) binding).refreshLayout.finishRefresh(true);
                        }
                    }
                }
            }
        });
        ((ChequerDetailVM) viewModel).coverUrl.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String url) {
                // A null cover URL is ignored, so the previous cover stays.
                if (url != null) {
                    ImageLoader.getInstance().displayImage(url, ((ChequerFragmentDetailBinding) binding).ivCover, null);
                }
            }
        });
        ((ChequerDetailVM) viewModel).titleText.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String title) {
                // The loaded title replaces the one taken from the arguments.
                getToolbarModel().title.set(title);
            }
        });
    }
}
