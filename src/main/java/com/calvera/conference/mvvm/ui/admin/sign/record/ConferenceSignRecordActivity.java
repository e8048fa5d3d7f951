/*
 * Shows a paged list of conference sign-in or sign-out records, filtered by four dropdown menus,
 * and lets a remark be attached to a record. initView must run first to create the view model,
 * listener and binding that loadData uses. loadData then reads the intent extras, starts the three
 * remote option loads, attaches the menu adapters and requests page 1, while initListener wires
 * the list and the refresh and load-more gestures. Every filter change or refresh goes through
 * loadRecords, whose result reaches PageDataObserver. A remark round-trips through another screen:
 * the tapped record is held in pendingRemarkItem until onActivityResult sends the entered remark.
 */
package com.calvera.conference.mvvm.ui.admin.sign.record;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvera.baselibrary.base.Adapter;
import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.bind.model.Page;
import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.conference.R;
import com.calvera.conference.databinding.ActivityConferenceSignRecordBinding;
import com.calvera.conference.databinding.ConfItemSignRecordBinding;
import com.calvera.conference.model.command.admin.CreateSignRemarkCommand;
import com.calvera.conference.model.qo.ConferenceSignRecordQO;
import com.calvera.conference.mvvm.ui.admin.sign.remark.SignRemarkListFragment;
import com.calvera.conference.widget.dropdownmenu.DropdownMenu;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.data.AppContext;
import app.common.util.ToastUtils;
import app.shared.conference.DropdownMenuHelper;
import app.shared.conference.data.ConferenceActionHelper;
import app.shared.conference.data.SignStatusMapper;
import app.shared.conference.data.mapper.ResponseMapper;
import conference.data.ConferenceApi;
import app.module.conference.mvvm.ui.admin.sign.record.SignRecordRemarkObserver;
import app.module.conference.mvvm.ui.admin.sign.record.SignRecordVM;
import app.shared.conference.widget.adapter.DropdownAdapter;
import app.shared.conference.widget.model.DropdownOption;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import router.RouteRequest;
import router.Router2;

import java.util.List;

/**
 * 会议签到记录
 */

public class ConferenceSignRecordActivity extends BaseBindToolbarActivity implements SignRecordVM.SignRecordListener {

    public static final int DEFAULT_CODE = 0;

    public ActivityConferenceSignRecordVM viewModel;
    public ActivityConferenceSignRecordBinding binding;
    public DropdownItemSelectListener selectListener;
    //数据仓储
    public ConferenceActionHelper signStatusRepository;

    //单位下拉
    public DropdownAdapter unitAdapter;
    //专业下拉
    public DropdownAdapter professionAdapter;
    //职业下拉
    public DropdownAdapter majorAdapter;
    //参会方式下拉
    public DropdownAdapter joinTypeAdapter;

    /**
     * Record whose remark screen is open; onActivityResult needs it to build the remark command
     * and does nothing when it is null.
     */
    public SignRecordVM pendingRemarkItem;

    public final Adapter<SignRecordVM> recordAdapter = new Adapter<SignRecordVM>() {
        @NonNull
        @Override
        public VH<SignRecordVM> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ConfItemSignRecordBinding dataBinding = ConfItemSignRecordBinding.inflate(getLayoutInflater(), parent, false);
            return new VH<>(dataBinding, new Binder() {

                @Override
                public void bind(@Nullable ViewDataBinding vdb, int position, Object data) {
                    SignRecordVM item = (SignRecordVM) data;
                    // The remark control shows only when the app's package name equals one fixed
                    // value and the signed list (status index 0) is shown; this is worked out on
                    // every bind.
                    boolean remarkVisible = "com.calvera.yancheng".equals(ConferenceSignRecordActivity.this.getPackageName())
                            && viewModel.signStatusIndex.get() == 0;
                    item.remarkVisible.set(remarkVisible);
                    ConfItemSignRecordBinding itemBinding = (ConfItemSignRecordBinding) vdb;
                    itemBinding.setLifecycleOwner(ConferenceSignRecordActivity.this);
                    itemBinding.setItem(item);
                    // The avatar URL is copied into the avatar view's own model on each bind.
                    itemBinding.avatarView.getModel().url.set(item.avatarUrl.get());
                    // The activity is the item handler, so record taps reach onSignRecordChanged.
                    itemBinding.setHandler(ConferenceSignRecordActivity.this);
                }
            });
        }
    };

    /**
     * One listener serves all four menus; it finds the owning menu by checking which adapter's
     * option list contains the picked option.
     */
    public class DropdownItemSelectListener implements ActivityConferenceSignRecordVM.ReloadListener, DropdownOption.OnItemSelectListener {

        @Override
        public void onReload() {
            loadRecords(1L, viewModel.pageSize);
        }

        @Override
        public void onItemSelected(DropdownOption option) {
            // In each matching branch the menu title and view model name take the option's title,
            // the menu closes and every option in that list is cleared, including the one just
            // picked.
            List<DropdownOption> unitList = unitAdapter.options;
            //重置非选中项
            if (unitList.contains(option)) {
                viewModel.unitName.set(option.getTitle());
                binding.unitMenu.setTitle(viewModel.unitName.get());
                binding.unitMenu.close();
                //set other items unSelected
                if (unitList.size() > 0) {
                    for (DropdownOption item : unitList) {
                        item.selected.set(false);
                    }
                }
            }
            List<DropdownOption> professionList = professionAdapter.options;
            //重置非选中项
            if (professionList.contains(option)) {
                viewModel.professionName.set(option.getTitle());
                binding.professionMenu.setTitle(viewModel.professionName.get());
                binding.professionMenu.close();
                //set other items unSelected
                if (professionList.size() > 0) {
                    for (DropdownOption item : professionList) {
                        item.selected.set(false);
                    }
                }
            }
            List<DropdownOption> majorList = majorAdapter.options;
            //重置非选中项
            if (majorList.contains(option)) {
                viewModel.majorTypeName.set(option.getTitle());
                binding.majorMenu.setTitle(viewModel.majorTypeName.get());
                binding.majorMenu.close();
                //set other items unSelected
                if (majorList.size() > 0) {
                    for (DropdownOption item : majorList) {
                        item.selected.set(false);
                    }
                }
            }
            List<DropdownOption> joinTypeList = joinTypeAdapter.options;
            //重置非选中项
            if (joinTypeList.contains(option)) {
                viewModel.joinTypeName.set(option.getTitle());
                binding.joinTypeMenu.setTitle(viewModel.joinTypeName.get());
                binding.joinTypeMenu.close();
                //set other items unSelected
                if (joinTypeList.size() > 0) {
                    for (DropdownOption item : joinTypeList) {
                        item.selected.set(false);
                    }
                }
            }
            //set selected
            option.selected.set(true);
            //reload records
            loadRecords(1L, viewModel.pageSize);
        }
    }

    @Override
    public void initView() {

        viewModel = new ActivityConferenceSignRecordVM();
        selectListener = new DropdownItemSelectListener();
        binding = (ActivityConferenceSignRecordBinding) bindContentView(R.layout.activity_conference_sign_record);
        binding.setViewModel(viewModel);
        binding.setSelectListener(selectListener);

        // Loads the dropdown options and is also passed to the record mapper in loadRecords.
        signStatusRepository = new ConferenceActionHelper();
    }

    @Override
    public void loadData() {
        // Both extras may be absent; a null sign type falls to the sign-in wording below and is
        // sent as is in the query.
        viewModel.conferenceId.set(getIntent().getStringExtra("conference_id"));
        viewModel.signType.set(getIntent().getStringExtra("KEY_SIGN_TYPE"));
        // Only the unit list is scoped to the conference, so it is requested after the id is set;
        // the other two lists take no arguments.
        signStatusRepository.loadUnitList(new UnitListObserver(), viewModel.conferenceId.get());
        signStatusRepository.loadProfessionList(new ProfessionListObserver());
        signStatusRepository.loadMajorList(new MajorListObserver());

        // Each adapter wraps the view model list that its observer later fills, and all share
        // selectListener.
        unitAdapter = new DropdownAdapter(this, R.layout.item_dropdown, viewModel.unitList, selectListener);
        binding.unitMenu.setAdapter(unitAdapter);

        professionAdapter = new DropdownAdapter(this, R.layout.item_dropdown, viewModel.professionList, selectListener);
        binding.professionMenu.setAdapter(professionAdapter);

        majorAdapter = new DropdownAdapter(this, R.layout.item_dropdown, viewModel.majorList, selectListener);
        binding.majorMenu.setAdapter(majorAdapter);

        joinTypeAdapter = new DropdownAdapter(this, R.layout.item_dropdown, viewModel.joinTypeList, selectListener);
        binding.joinTypeMenu.setAdapter(joinTypeAdapter);

        DropdownMenuHelper.setupMenus(new DropdownMenu[]{binding.unitMenu, binding.professionMenu, binding.majorMenu, binding.joinTypeMenu});

        //加载签到记录
        loadRecords(1L, viewModel.pageSize);

        // Only the exact value "signOut" selects the sign-out labels and title; any other value,
        // including null, gets the sign-in ones.
        String title;
        if ("signOut".equals(viewModel.signType.get())) {
            //签退记录
            viewModel.signedText.set("已签退");
            viewModel.unsignedText.set("未签退");
            title = "签退记录";
        } else {
            viewModel.signedText.set("已签到");
            viewModel.unsignedText.set("未签到");
            title = "签到记录";
        }
        getToolbarVm().title.set(title);
    }

    @Override
    public void initListener() {
        // The list gets a vertical layout and the shared recordAdapter that PageDataObserver
        // fills.
        binding.recordList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recordList.setAdapter(recordAdapter);

        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1; load-more continues from the index the server last
                // returned, for example a request for page 4 after page 3 arrived.
                loadRecords(1L, viewModel.pageSize);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadRecords(viewModel.pageIndex + 1, viewModel.pageSize);
            }
        });

    }

    /**
     * Adds the received units to the list already held; a failed load shows the error message in a
     * toast and leaves the list as it was.
     */
    public class UnitListObserver extends BaseDataObserver<List<DropdownOption>> {

        @Override
        public void onDataError(DataException dataException) {
            ToastUtils.showToast(ConferenceSignRecordActivity.this, dataException.getMsg(), 1);
        }

        @Override
        public void onNext(List<DropdownOption> dataValue) {
            viewModel.unitList.addAll(dataValue);
        }
    }

    /**
     * Same pattern as the unit observer, filling the profession list.
     */
    public class ProfessionListObserver extends BaseDataObserver<List<DropdownOption>> {

        @Override
        public void onDataError(DataException dataException) {
            ToastUtils.showToast(ConferenceSignRecordActivity.this, dataException.getMsg(), 1);
        }

        @Override
        public void onNext(List<DropdownOption> dataValue) {
            viewModel.professionList.addAll(dataValue);
        }
    }

    /**
     * Same pattern again, filling the major list.
     */
    public class MajorListObserver extends BaseDataObserver<List<DropdownOption>> {

        @Override
        public void onDataError(DataException dataException) {
            ToastUtils.showToast(ConferenceSignRecordActivity.this, dataException.getMsg(), 1);
        }

        @Override
        public void onNext(List<DropdownOption> dataValue) {
            viewModel.majorList.addAll(dataValue);
        }
    }

    /**
     * Builds the query from the current view model state. A dropdown still showing its placeholder
     * title or "全部" adds no filter. For example, with unitName "单位" no unit is sent; after picking
     * a unit its title is sent as the unit name.
     */
    public final void loadRecords(long pageIndex, int pageSize) {
        String conferenceId = viewModel.conferenceId.get();
        String professionName = viewModel.professionName.get();
        String majorTypeName = viewModel.majorTypeName.get();
        String unitName = viewModel.unitName.get();
        String joinType = viewModel.joinTypeName.get();
        // Status index 0 maps to "sign_in"; any other index maps to "un_sign_in".
        String status = viewModel.signStatusIndex.get() == 0 ? "sign_in" : "un_sign_in";
        String signType = viewModel.signType.get();
        ConferenceSignRecordQO qo = new ConferenceSignRecordQO();
        // The long page index is narrowed to an int for the query.
        qo.setPageNo(Long.valueOf(pageIndex).intValue());
        qo.setPageSize(pageSize);
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        qo.setConferenceId(conferenceId);
        //下拉标题或“全部”不作为筛选条件
        if (!TextUtils.isEmpty(professionName) && !TextUtils.equals("全部", professionName) && !TextUtils.equals("专业", professionName)) {
            qo.setProfessionName(professionName);
        }
        if (!TextUtils.isEmpty(majorTypeName) && !TextUtils.equals("全部", majorTypeName) && !TextUtils.equals("职业", majorTypeName)) {
            qo.setMajorTypeName(majorTypeName);
        }
        if (!TextUtils.isEmpty(unitName) && !TextUtils.equals("全部", unitName) && !TextUtils.equals("单位", unitName)) {
            qo.setUnitName(unitName);
        }
        if (!TextUtils.isEmpty(joinType) && !TextUtils.equals("全部", joinType)
                && !TextUtils.equals("参会方式", joinType)) {
            qo.setJoinType(joinType);
        }
        if (!TextUtils.isEmpty(status)) {
            qo.setStatus(status);
        }
        qo.setSignInOrSignOut(signType);
        // ResponseMapper and then SignStatusMapper turn the response into a page of record view
        // models; results are observed on the main thread because the observer updates views.
        PostEngine.getNetPOSTResultObservable("/conference/signStatus/query/V2", qo)
                .map(new ResponseMapper())
                .map(new SignStatusMapper(signStatusRepository, signType))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PageDataObserver());
    }

    /**
     * Page 1 replaces the list and later pages are appended; the stored pageIndex comes from the
     * returned page, so load-more continues from there.
     */
    public class PageDataObserver extends BaseDataObserver<Page<SignRecordVM>> {

        @Override
        public void onDataError(DataException dataException) {
            ToastUtils.showToast(ConferenceSignRecordActivity.this, dataException.getMsg(), 1);
            // Both refresh and load-more are finished because the observer cannot tell which
            // gesture started the request.
            binding.refreshLayout.finishRefresh(false);
            binding.refreshLayout.finishLoadMore(false);
        }

        @Override
        public void onNext(Page<SignRecordVM> page) {

            if (page.isFirst()) {
                recordAdapter.setData(page.getList());
            } else {
                recordAdapter.addItems(page.getList());
            }
            viewModel.pageIndex = page.getIndex();

            binding.refreshLayout.finishRefresh(true);
            binding.refreshLayout.finishLoadMore(true);
            // When the server reports no further pages, load-more is turned off until a later page
            // reports more.
            binding.refreshLayout.setNoMoreData(!page.isHasMore());
        }
    }

    /**
     * Remembers the record, then opens the remark list screen with its current remark; request
     * code 11 must match the check in onActivityResult.
     */
    @Override
    public void onSignRecordChanged(SignRecordVM signRecordVM) {
        pendingRemarkItem = signRecordVM;
        RouteRequest request = Router2.build(SignRemarkListFragment.class.getCanonicalName());
        request.extras.putString("remark", signRecordVM.remark);
        request.setRequestCode(11);
        request.navigateForResult(this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result returns here and leaves pendingRemarkItem as it is.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        if (11 == requestCode && this.pendingRemarkItem != null) {
            // The status and join record id are always copied into the command, but the remark
            // only when it is non-empty; the request runs on the io scheduler and its result is
            // handled on the main thread.
            String remark = data.getStringExtra("remark");
            CreateSignRemarkCommand command = new CreateSignRemarkCommand();
            command.setSignInStatus(pendingRemarkItem.signInStatus);
            if (!TextUtils.isEmpty(remark)) {
                command.setRemark(remark);
            }
            command.setJoinRecordId(pendingRemarkItem.joinRecordId);
            AppContext.getInstance().getApiClient().create(ConferenceApi.class)
                    .makeSignRemark(command)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new SignRecordRemarkObserver(this, remark));
        }
    }
}
