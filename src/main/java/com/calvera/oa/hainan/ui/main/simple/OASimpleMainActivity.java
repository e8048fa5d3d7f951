/*
 * Runs a simplified OA home screen. handleIntent reads organizationType, loads the entrance
 * configuration and starts an audit check. onResume reloads two to-do counts, or routes to login
 * when the user is signed out. Observers on the view model's LiveData turn each loading, failed or
 * succeeded Resource into a progress dialog, a toast, a grid refresh or a badge string. The grid's
 * item list mixes Integer markers (0 for the header, -1 for the tail) with entrance item view
 * models, and both the adapter and the span lookup read the same view types. Navigator methods
 * open list screens; the two simple-list ones are blocked while the audit check's failure message
 * is held.
 */
package com.calvera.oa.hainan.ui.main.simple;

import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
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
import com.calvera.oa.hainan.databinding.OaHainanMainSimpleActivityBinding;
import com.calvera.oa.hainan.databinding.OaHainanMainSimpleHeadBinding;
import com.calvera.oa.hainan.databinding.OaHainanMainSimpleTailBinding;
import com.calvera.oa.hainan.ui.common.OACommonInfoContainerFragment;
import com.calvera.oa.hainan.ui.listcontainer.OAListContainerActivity;
import com.calvera.oa.hainan.ui.main.OAOfficelBussinessItemVM;
import com.calvera.oa.hainan.ui.punchcard.detail.PunchCardDetailFragment;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import app.common.util.ToastUtils;
import app.core.base.mvvm.viewmodel.BaseViewModel;
import app.oa.api.OaService;
import router.RouteRequest;
import router.Router2;

import java.util.ArrayList;
import java.util.List;

/**
 * OA办公简版主页面
 */
public class OASimpleMainActivity extends BaseOAActivity
        implements OASimpleMainVM.Navigator {

    /**
     * Sent as intent_oa_list_index by each of the three methods that open the list container, so
     * those screens start on their first tab.
     */
    public static final int defaultIndex = 0;
    //组织类型
    public String organizationType;
    //错误信息
    public String errorMessage = null;

    /**
     * Forwards to bindViewModel. The cast relies on createViewModel having supplied an
     * OASimpleMainVM.
     */
    @Override
    public void onBindingReady(ViewDataBinding binding, ViewModel viewModel) {
        bindViewModel((OASimpleMainVM) viewModel);
    }

    @Override
    public ViewModel createViewModel() {
        // The view model is scoped to this activity, so it survives recreation and its LiveData
        // keeps the last results across rotation.
        OASimpleMainVM vm = ViewModelProviders.of(this, getViewModelFactory()).get(OASimpleMainVM.class);
        return vm;
    }

    /**
     * Counts are reloaded on every resume, so the badges reflect work done on screens opened from
     * here.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (AppContext.getInstance().isLogin()) {
            OASimpleMainVM mainVM = (OASimpleMainVM) viewModel;
            mainVM.repository.loadTodoCount(mainVM.todoCountsResult);
            BaseViewModel repository = mainVM.repository;
            repository.request(mainVM.specialtyTodoCountsResult,
                    repository.provider.getApiClient().create(OaService.class)
                            .querySimpleTodoCount(new BaseCommand()));
        } else {
            // A signed-out user is sent to the login route and no count request is made.
            Router2.build("calvera://biz/user/login").navigate(this);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.oa_hainan_main_simple_activity;
    }

    @Override
    public void handleIntent(Intent intent) {
        // Toolbar title, text colour and a back icon tinted to the same half-transparent colour.
        getToolbarModel().title.set("OA办公");
        getToolbarModel().textColor.set(getResources().getColor(R.color.color_half_transparent));
        getToolbarModel().backIcon.set(tintDrawable(R.drawable.ic_action_back_pressed, R.color.color_half_transparent));
        getToolbarModel().enabled.set(true);
        // getStringExtra gives null when the extra is absent, and that null is passed on to the
        // repository and to every navigation extra below.
        organizationType = intent.getStringExtra("organizationType");
        OASimpleMainVM mainVM = (OASimpleMainVM) viewModel;
        // The organization type is set before loadEntrance, so the entrance request runs with it.
        mainVM.repository.setOrganizationType(organizationType);
        mainVM.repository.loadEntrance(mainVM.entranceResult);

        BaseViewModel repository = mainVM.repository;
        // The checkAudit outcome lands in actionResult. Its failure message later blocks the
        // simple-list navigation.
        repository.request(mainVM.actionResult,
                repository.provider.getApiClient().create(OaService.class)
                        .checkAudit(new BaseCommand()));
    }

    public void bindViewModel(OASimpleMainVM vm) {
        ((OaHainanMainSimpleActivityBinding) binding).setViewModel(vm);
        ((OaHainanMainSimpleActivityBinding) binding).setListener(this);
        ((OaHainanMainSimpleActivityBinding) binding).setLifecycleOwner(this);

        // Four columns. The header (view type 0) and the tail (-1) span all four, and each
        // entrance item takes one. For example, six entrances give a full-width header, a row of
        // four, a row of two, then the tail.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                // Reads the view type of the adapter's current items, so it must stay in step with
                // getViewType below.
                int itemViewType = adapter.getItemViewType(position);
                return (itemViewType == -1 || itemViewType == 0) ? 4 : 1;
            }
        });

        ((OaHainanMainSimpleActivityBinding) binding).recyclerView.setLayoutManager(gridLayoutManager);
        ((OaHainanMainSimpleActivityBinding) binding).recyclerView.setAdapter(adapter);

        ((OASimpleMainVM) viewModel).entranceResult.observe(this, new Observer<Resource<OAEntrance>>() {
            @Override
            public void onChanged(Resource<OAEntrance> oaEntranceResource) {
                // A null value, such as before the first post, is ignored.
                if (oaEntranceResource == null) {
                    return;
                }
                // All four observers share one progress dialog, so whichever result finishes first
                // dismisses it.
                if (oaEntranceResource.isLoading()) {
                    showProgressDialog("正在加载,请稍后");
                } else if (oaEntranceResource.isFailed()) {
                    dismissProgressDialog();
                    ToastUtils.showToast(OASimpleMainActivity.this, "未获取到数据", 1);
                } else if (oaEntranceResource.isSucceed()) {
                    dismissProgressDialog();
                    // getImageUrl feeds imageUrl, which the header layout can read through the
                    // view model it is bound to.
                    OAEntrance entrance = oaEntranceResource.getData();
                    ((OASimpleMainVM) viewModel).imageUrl.setValue(entrance.getImageUrl());
                    // Row order: header marker, then one item per entrance in server order, then
                    // the tail marker only when showTodo is true. A null showTodo is treated as
                    // false.
                    List<Object> allDatas = new ArrayList<>();
                    // The autoboxed Integer 0 makes getViewType return 0, which selects the header
                    // layout.
                    allDatas.add(0);
                    for (OAEntranceItem item : entrance.getEnters()) {
                        allDatas.add(new OAOfficelBussinessItemVM(item));
                    }
                    if (entrance.getShowTodo() != null && entrance.getShowTodo()) {
                        allDatas.add(-1);
                    }
                    // The whole list is replaced and fully redrawn, so reloading the entrances
                    // never duplicates rows.
                    adapter.items.clear();
                    adapter.items.addAll(allDatas);
                    adapter.notifyDataSetChanged();
                }
            }
        });

        ((OASimpleMainVM) viewModel).todoCountsResult.observe(this, new Observer<Resource<List<OaTodoCount>>>() {
            @Override
            public void onChanged(Resource<List<OaTodoCount>> oaTodoCountsResource) {
                if (oaTodoCountsResource == null) {
                    return;
                }
                if (oaTodoCountsResource.isLoading()) {
                    showProgressDialog("正在加载,请稍后");
                } else if (oaTodoCountsResource.isFailed()) {
                    dismissProgressDialog();
                    ToastUtils.showToast(OASimpleMainActivity.this, "未获取到待处理数据", 1);
                } else if (oaTodoCountsResource.isSucceed()) {
                    dismissProgressDialog();
                    List<OaTodoCount> data = oaTodoCountsResource.getData();
                    // Sums every type's count. For example, counts of 40 and 70 give 110 and the
                    // badge "99+"; 5 gives "5".
                    int total = 0;
                    for (OaTodoCount oaTodoCount : data) {
                        total += oaTodoCount.getCount();
                    }
                    String todoBadge = null;
                    // A total of zero or less leaves the badge null, which clears it.
                    if (total > 99) {
                        todoBadge = "99+";
                    } else if (total > 0) {
                        todoBadge = total + "";
                    }
                    ((OASimpleMainVM) viewModel).todoBadge.setValue(todoBadge);
                }

            }
        });

        ((OASimpleMainVM) viewModel).specialtyTodoCountsResult.observe(this,
                new Observer<Resource<List<OaTodoCount>>>() {
                    @Override
                    public void onChanged(Resource<List<OaTodoCount>> listResource) {
                        if (listResource == null) {
                            return;
                        }
                        if (listResource.isLoading()) {
                            showProgressDialog("正在加载,请稍后");
                        } else if (listResource.isFailed()) {
                            dismissProgressDialog();
                            ToastUtils.showToast(OASimpleMainActivity.this, "未获取到专科分会待处理数据", 1);
                        } else if (listResource.isSucceed()) {
                            dismissProgressDialog();
                            List<OaTodoCount> data = listResource.getData();
                            int total = 0;

                            // Only the first entry of type "total" is used, and the other entries
                            // are skipped. With no such entry, total stays 0 and the badge is
                            // null.
                            for (OaTodoCount oaTodoCount : data) {
                                if (TextUtils.equals("total", oaTodoCount.getType())) {
                                    total = oaTodoCount.getCount();
                                    break;
                                }
                            }
                            // Same capping as the to-do badge: above 99 shows "99+", 1 to 99 shows
                            // the number, and anything else gives null.
                            String todoBadge = null;
                            if (total > 99) {
                                todoBadge = "99+";
                            } else if (total > 0) {
                                todoBadge = total + "";
                            }
                            ((OASimpleMainVM) viewModel).specialtyBadge.setValue(todoBadge);
                        }
                    }
                });

        ((OASimpleMainVM) viewModel).actionResult.observe(this, new Observer<Resource<Object>>() {
            @Override
            public void onChanged(Resource<Object> objectResource) {
                if (objectResource == null) {
                    return;
                }
                if (objectResource.isLoading()) {
                    showProgressDialog("正在加载,请稍后");
                } else if (objectResource.isFailed()) {
                    dismissProgressDialog();
                    // Kept so that openPendingSimpleList and openDoneSimpleList show this message
                    // instead of navigating. No toast is shown at failure time.
                    errorMessage = objectResource.getMessage();
                } else if (objectResource.isSucceed()) {
                    dismissProgressDialog();
                }
            }
        });

    }

    /**
     * Created as a field initializer, so it exists before bindViewModel attaches it and before the
     * span lookup queries it.
     */
    public final Adapter<Object> adapter = new Adapter<Object>() {
        @Override
        public int getViewType(Object item) {
            // Entrance view models give type 1. An Integer marker gives its own value (0 header,
            // -1 tail). Any other object falls back to 0 and gets the header layout.
            if (item instanceof OAOfficelBussinessItemVM) {
                return 1;
            }
            if (item instanceof Integer) {
                return (int) item;
            }
            return 0;
        }

        @NonNull
        @Override
        public VH<Object> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // The header and tail binders ignore data and index. They only wire the activity as
            // listener and the shared view model.
            if (viewType == 0) {
                OaHainanMainSimpleHeadBinding headBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.oa_hainan_main_simple_head, parent, false);
                return new VH<>(headBinding, new Binder<Object>() {
                    @Override
                    public void bind(@Nullable ViewDataBinding binding, int index, Object data) {
                        OaHainanMainSimpleHeadBinding b = (OaHainanMainSimpleHeadBinding) binding;
                        b.setLifecycleOwner(OASimpleMainActivity.this);
                        b.setListener(OASimpleMainActivity.this);
                        b.setViewModel((OASimpleMainVM) viewModel);
                    }
                });
            }

            if (viewType == -1) {
                // Inflates the tail layout, even though the local variable is named headBinding.
                OaHainanMainSimpleTailBinding headBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.oa_hainan_main_simple_tail, parent, false);
                return new VH<>(headBinding, new Binder<Object>() {
                    @Override
                    public void bind(@Nullable ViewDataBinding binding, int index, Object data) {
                        OaHainanMainSimpleTailBinding b = (OaHainanMainSimpleTailBinding) binding;
                        b.setLifecycleOwner(OASimpleMainActivity.this);
                        b.setListener(OASimpleMainActivity.this);
                        b.setViewModel((OASimpleMainVM) viewModel);
                    }
                });
            }
            //首页入口
            OaHainanActivityOfficialBussinessItemBinding macbinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.oa_hainan_activity_official_bussiness_item, parent, false);
            return new VH<>(macbinding, new Binder<Object>() {
                @Override
                public void bind(@Nullable ViewDataBinding binding, int index, Object data) {
                    OaHainanActivityOfficialBussinessItemBinding b = (OaHainanActivityOfficialBussinessItemBinding) binding;
                    b.setModel((OAOfficelBussinessItemVM) data);
                    b.setLifecycleOwner(OASimpleMainActivity.this);
                    b.setListener(new OAOfficelBussinessItemVM.OnItemClickListener() {
                        @Override
                        public void onItemClick(OAOfficelBussinessItemVM model) {
                            // A punchCard entrance opens the punch-card detail page with the
                            // organization type. Every other type opens its business page in "add"
                            // mode, keyed by the type string.
                            if (TextUtils.equals(model.type.getValue(), "punchCard")) {
                                RouteRequest request = Router2.build(PunchCardDetailFragment.class.getCanonicalName());
                                request.extras.putString("organizationType", organizationType);
                                request.navigate(OASimpleMainActivity.this);
                            } else {
                                OACommonInfoContainerFragment.openBusinessPage(OASimpleMainActivity.this, null, model.type.getValue(), "add", organizationType);
                            }
                        }
                    });
                }
            });
        }
    };

    @Override
    public void openPendingSimpleList() {
        // Navigation goes ahead only while no audit failure message is stored. Otherwise that
        // message is shown as a toast.
        if (errorMessage == null) {
            RouteRequest result = Router2.build("calvera://biz/oa_hainan/simple/list");
            result.extras.putString("intent_oa_querytype", "need_to_done");
            result.navigate(this);
        } else {
            ToastUtils.showToast(this, errorMessage, 1);
        }
    }

    @Override
    public void openDoneSimpleList() {
        if (errorMessage == null) {
            // Same simple-list route as openPendingSimpleList, but with the already_done query
            // type.
            RouteRequest result = Router2.build("calvera://biz/oa_hainan/simple/list");
            result.extras.putString("intent_oa_querytype", "already_done");
            result.navigate(this);
        } else {
            ToastUtils.showToast(this, errorMessage, 1);
        }
    }

    @Override
    public void openAlreadyDoneList() {
        // List-container screens also receive organizationType, unlike the simple-list route.
        RouteRequest result = Router2.build(OAListContainerActivity.class.getCanonicalName());
        result.extras.putString("intent_oa_querytype", "already_done");
        result.extras.putString("organizationType", organizationType);
        result.extras.putInt("intent_oa_list_index", defaultIndex);
        result.navigate(this);
    }

    @Override
    public void openPendingList() {
        // Same container as openAlreadyDoneList, with the need_to_done query type.
        RouteRequest result = Router2.build(OAListContainerActivity.class.getCanonicalName());
        result.extras.putString("intent_oa_querytype", "need_to_done");
        result.extras.putString("organizationType", organizationType);
        result.extras.putInt("intent_oa_list_index", defaultIndex);
        result.navigate(this);
    }

    @Override
    public void openStartedList() {
        // Same container, with the start_my query type.
        RouteRequest result = Router2.build(OAListContainerActivity.class.getCanonicalName());
        result.extras.putString("intent_oa_querytype", "start_my");
        result.extras.putString("organizationType", organizationType);
        result.extras.putInt("intent_oa_list_index", defaultIndex);
        result.navigate(this);
    }

}
