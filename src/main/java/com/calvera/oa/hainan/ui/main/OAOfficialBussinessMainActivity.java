package com.calvera.oa.hainan.ui.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.calvera.baselibrary.base.Adapter;
import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.base.BaseOAActivity;
import com.calvera.oa.hainan.data.model.OAEntrance;
import com.calvera.oa.hainan.data.model.OAEntranceItem;
import com.calvera.oa.hainan.data.model.OaTodoCount;
import com.calvera.oa.hainan.databinding.OaHainanActivityOfficialBussinessItemBinding;
import com.calvera.oa.hainan.databinding.OaHainanActivityOfficialBussinessMainBinding;
import com.calvera.oa.hainan.ui.common.OACommonInfoContainerFragment;
import com.calvera.oa.hainan.ui.listcontainer.OAListContainerActivity;
import com.calvera.oa.hainan.ui.punchcard.detail.PunchCardDetailFragment;

import app.data.AppContext;
import app.common.account.LoginChecker;
import app.core.base.net.model.ApiResponse;
import app.modules.base.data.model.Resource;
import app.common.util.ToastUtils;
import app.data.remote.simple.SimpleAuditApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import router.RouteRequest;
import router.Router2;

import java.util.ArrayList;
import java.util.List;

public class OAOfficialBussinessMainActivity extends BaseOAActivity<OaHainanActivityOfficialBussinessMainBinding, OAOfficelBussinessMainVM>
        implements OAOfficelBussinessMainVM.OnEntranceClickListener, OAOfficelBussinessItemVM.OnItemClickListener {

    /**
     * List index passed to the list container by all three summary clicks.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Read from the launch intent in initView and forwarded to the repository and to the list,
     * punch-card and business pages.
     */
    public String organizationType;
    /**
     * Each holder binds its item view model and sets this activity as lifecycle owner, so item
     * LiveData such as badgeText keeps updating the cell; clicks go to onItemClick.
     */
    public final Adapter<OAOfficelBussinessItemVM> itemAdapter = new Adapter<OAOfficelBussinessItemVM>() {

        @NonNull
        @Override
        public VH<OAOfficelBussinessItemVM> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new VH<>(
                    OaHainanActivityOfficialBussinessItemBinding.inflate(getLayoutInflater(), parent, false),
                    new Binder() {
                        @Override
                        public void bind(@Nullable ViewDataBinding binding, int position, Object data) {
                            OAOfficelBussinessItemVM viewModel = (OAOfficelBussinessItemVM) data;
                            ((OaHainanActivityOfficialBussinessItemBinding) binding).setVm(viewModel);
                            ((OaHainanActivityOfficialBussinessItemBinding) binding).setLifecycleOwner(OAOfficialBussinessMainActivity.this);
                            ((OaHainanActivityOfficialBussinessItemBinding) binding).setListener(OAOfficialBussinessMainActivity.this);
                        }
                    }
            );
        }
    };

    /**
     * 专科专病数量展示项
     */
    public OAOfficelBussinessItemVM zhuankeItemVM = null;

    /**
     * Subscription of the latest audit check; each openSimpleList(false) call overwrites it, and
     * onDestroy disposes it so a late reply cannot toast or navigate from a destroyed activity.
     */
    private Disposable auditDisposable;

    /**
     * 点击我发起的
     */
    @Override
    public void onStartMyClick(OAOfficelBussinessMainVM v) {
        // The three summary handlers differ only in the query type string sent to the list
        // container.
        RouteRequest request = Router2.build(OAListContainerActivity.class.getCanonicalName());
        request.extras.putString("intent_oa_querytype", "start_my");
        request.extras.putString("organizationType", organizationType);
        request.extras.putInt("intent_oa_list_index", DEFAULT_INDEX);
        request.navigate(this);
    }

    /**
     * 点击已经完成
     */
    @Override
    public void onAlreadyDoneClick(OAOfficelBussinessMainVM v) {
        RouteRequest request = Router2.build(OAListContainerActivity.class.getCanonicalName());
        request.extras.putString("intent_oa_querytype", "already_done");
        request.extras.putString("organizationType", organizationType);
        request.extras.putInt("intent_oa_list_index", DEFAULT_INDEX);
        request.navigate(this);
    }

    /**
     * 点击需要处理的
     */
    @Override
    public void onNeedToDoneClick(OAOfficelBussinessMainVM v) {
        RouteRequest request = Router2.build(OAListContainerActivity.class.getCanonicalName());
        request.extras.putString("intent_oa_querytype", "need_to_done");
        request.extras.putString("organizationType", organizationType);
        request.extras.putInt("intent_oa_list_index", DEFAULT_INDEX);
        request.navigate(this);
    }

    /**
     * 点击子项
     */
    @Override
    public void onItemClick(OAOfficelBussinessItemVM v) {
        // Order matters: the punch card comes first, then the zhuanke entry, and any other type
        // falls through to the generic business page.
        if (TextUtils.equals(v.type.getValue(), "punchCard")) {
            //考勤申请
            RouteRequest request = Router2.build(PunchCardDetailFragment.class.getCanonicalName());
            request.extras.putString("organizationType", organizationType);
            request.navigate(this);
            return;
        }
        if ("zhuanke".equals(v.type.getValue())){
            // Passing false makes the audit check run first; navigation happens only if that check
            // succeeds.
            openSimpleList(false);
            return;
        }
        // Any other type, including a null one, opens the generic business page with the raw type
        // and the "add" action.
        OACommonInfoContainerFragment.openBusinessPage(this,null, v.type.getValue(), "add", organizationType);
    }

    @Override
    public int getLayoutId() {
        return R.layout.oa_hainan_activity_official_bussiness_main;
    }

    @Override
    public void onBindViewModel(ViewDataBinding binding, ViewModel viewModel) {
        bindMainViewModel((OAOfficelBussinessMainVM) viewModel);
    }

    @Override
    public ViewModel createViewModel() {
        // A factory is required because the view model's constructor takes an AppContext and a
        // repository.
        return ViewModelProviders.of(this, getViewModelFactory())
                                 .get(OAOfficelBussinessMainVM.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (LoginChecker.isLoggedIn(this)) {
            vm.repository.loadTodoCount(vm.todoCounts);
        } else {
            Router2.build("calvera://biz/user/login").navigate(this);
        }

        // zhuankeItemVM stays null until an entrance load succeeds with a zhuanke entry, and that
        // load requests the count itself, so this call covers returning to the screen later.
        if (zhuankeItemVM != null){
            vm.loadPendingCount();
        }

    }

    @Override
    public void onDestroy() {
        // Disposing before super means no audit callback runs on the torn-down activity.
        if (auditDisposable != null) {
            auditDisposable.dispose();
            auditDisposable = null;
        }
        super.onDestroy();
    }

    @Override
    public void initView(Intent intent) {
        getTitleBar().title.set("OA办公");
        getTitleBar().color.set(this.getResources().getColor(R.color.color_half_transparent));
        getTitleBar().leftDrawable.set(getTintDrawable(R.drawable.ic_action_back_pressed, R.color.color_half_transparent));
        getTitleBar().visible.set(true);
        organizationType = intent.getStringExtra("organizationType");
        // The repository receives the organization type before the entrance load starts.
        vm.repository.setOrganizationType(organizationType);
        vm.repository.loadEntrance(vm.entrance);
    }

    public void bindMainViewModel(OAOfficelBussinessMainVM viewModel) {
        /*
         * binding
         */
        dataBinding.setVm(viewModel);
        dataBinding.setListener(this);
        dataBinding.setLifecycleOwner(this);

        /*
         * View 逻辑
         */
        dataBinding.recyclerView.setAdapter(itemAdapter);
        // Four cells per row.
        dataBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));

        /*
         * ViewModel 连接后台
         */
        vm.entrance.observe(this, new Observer<Resource<OAEntrance>>() {
            @Override
            public void onChanged(Resource<OAEntrance> oaEntranceResource) {
                // Loading shows a progress dialog, and both failure and success dismiss it.
                if (oaEntranceResource != null) {
                    if (oaEntranceResource.isLoading()) {
                        showProgressDialog("正在加载,请稍后");
                    } else if (oaEntranceResource.isFailed()) {
                        dismissProgressDialog();
                        ToastUtils.showToast(OAOfficialBussinessMainActivity.this, "未获取到数据", 1);
                    } else if (oaEntranceResource.isSucceed()) {
                        dismissProgressDialog();
                        OAEntrance oaEntrance = oaEntranceResource.getData();
                        vm.imageUrl.setValue(oaEntrance.getImageUrl());
                        List<OAOfficelBussinessItemVM> tempList = new ArrayList<>();
                        List<OAEntranceItem> oaEntranceItemList = oaEntrance.getEnters();
                        // Reset before the loop so a reload without a zhuanke entry leaves no
                        // stale item; if several entries are zhuanke, the last one wins and a
                        // count request is made for each match.
                        zhuankeItemVM = null;
                        for (OAEntranceItem oaEntranceItem : oaEntranceItemList) {
                            OAOfficelBussinessItemVM tempItemVM = new OAOfficelBussinessItemVM(oaEntranceItem);
                            tempList.add(tempItemVM);
                            if("zhuanke".equals(oaEntranceItem.getType())){
                                zhuankeItemVM = tempItemVM;
                                vm.loadPendingCount();
                            }

                        }
                        // The adapter list is replaced wholesale, so earlier item view models and
                        // their badges are dropped.
                        itemAdapter.items.clear();
                        itemAdapter.items.addAll(tempList);
                        itemAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        vm.todoCounts.observe(this, new Observer<Resource<List<OaTodoCount>>>() {
            @Override
            public void onChanged(Resource<List<OaTodoCount>> listResource) {
                if (listResource != null) {
                    if (listResource.isLoading()) {
                        showProgressDialog("正在加载,请稍后");
                    } else if (listResource.isFailed()) {
                        dismissProgressDialog();
                        ToastUtils.showToast(OAOfficialBussinessMainActivity.this, "未获取到待处理数据", 1);
                    } else if (listResource.isSucceed()) {
                        dismissProgressDialog();
                        List<OaTodoCount> oaTodoCountList = listResource.getData();
                        // Sums every category: counts 40 and 70 give 110, shown as "99+"; a total
                        // of 5 shows "5"; 0 leaves the text null.
                        int totalCount = 0;
                        for (OaTodoCount oaTodoCount : oaTodoCountList) {
                            totalCount += oaTodoCount.getCount();
                        }
                        String totalShow = null;
                        if (totalCount > 99) {
                            totalShow = "99+";
                        } else if (totalCount > 0) {
                            totalShow = "" + totalCount;
                        }
                        vm.todoBadgeText.setValue(totalShow);
                    }

                }
            }
        });

        vm.pendingCount.observe(this, new Observer<Resource<Integer>>() {
            @Override
            public void onChanged(Resource<Integer> integerResource) {
                if (integerResource != null) {
                    // Only the succeeded state is handled, so loading or failure leaves the
                    // current badge as it was.
                    if (integerResource.isSucceed()) {

                        // Guards the unboxing of a null count into pendingCountInt.
                        if (integerResource.getData() == null) {
                            return;
                        }

                        int pendingCountInt = integerResource.getData();
                        // A reply can arrive after a reload has removed the zhuanke entry, and
                        // this check skips it then.
                        if (zhuankeItemVM !=null ){
                            String totalShow = null;
                            if (pendingCountInt > 99) {
                                totalShow = "99+";
                            } else if (pendingCountInt > 0) {
                                totalShow = "" + pendingCountInt;
                            }
                            zhuankeItemVM.badgeText.setValue(totalShow);
                        }
                    }

                }
            }
        });
    }

    /**
     * A true argument navigates straight to the simple list. False first calls checkAudit on an IO
     * thread, handles the reply on the main thread, and re-enters with true only when the response
     * is successful.
     */
    public final void openSimpleList(boolean from){
        if (from){
            Router2.build("calvera://biz/oa_hainan/simple/list").navigate(this);
        }else {
            AppContext.getInstance().getApiFactory()
                    .create(SimpleAuditApi.class)
                    .checkAudit(new BaseCommand())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer<ApiResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Kept so onDestroy can cancel the request.
                            auditDisposable = d;
                        }

                        @Override
                        public void onNext(ApiResponse apiResponse) {
                            if (apiResponse.isSuccessful()){
                                openSimpleList(true);
                            }else {
                                // A rejected check shows the server's message instead of opening
                                // the list.
                                ToastUtils.showToast(OAOfficialBussinessMainActivity.this, apiResponse.getMessage(), 1);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // An error shows the throwable's message, and no navigation happens.
                            ToastUtils.showToast(OAOfficialBussinessMainActivity.this, e.getMessage(), 1);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }
}
