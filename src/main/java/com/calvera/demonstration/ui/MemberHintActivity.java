/*
 * Shows a paged list of organizations for the city passed in the intent, with a shared header item
 * on top, and lets the user copy an item's text to the clipboard. bindLayout creates the binding,
 * the view model and both listeners. loadIntentData and initList then use `binding` and
 * `viewModel`, so bindLayout must run before either of them. loadIntentData stores the intent
 * extras and, when an organization id is present, posts a join-URL request. loadPage fetches one
 * page at a time and keeps `page` and `hasMore` in step with the list's load-complete state.
 */
package com.calvera.demonstration.ui;

import android.text.ClipboardManager;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseLogicDataBindingActivity;
import com.calvera.certificate.R;
import com.calvera.certificate.databinding.ActivityMemberHintBinding;
import com.calvera.demonstration.adapter.MemberHintAdapter;
import com.calvera.demonstration.model.command.CreateUrlJoinOrgCommand;
import com.calvera.demonstration.model.entity.Organization;
import com.calvera.demonstration.model.qo.DemonstrationBaseUtilsQO;
import com.calvera.demonstration.vm.ActivityMemberHintVM;
import com.calvera.demonstration.vm.ItemMemberHintVM;

import app.common.util.ToastUtils;
import app.core.demonstration.listener.PullActionListener;
import app.core.demonstration.listener.CreateUrlResponseListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员提示页面
 */
public class MemberHintActivity extends BaseLogicDataBindingActivity {

    public static final int NONE = 0;

    /**
     * 根据数据展示的视图
     */
    public ActivityMemberHintBinding binding;

    /**
     * 页面列表数据
     */
    public MemberHintAdapter adapter;

    /**
     * 界面数据模型
     */
    public ActivityMemberHintVM viewModel;

    /**
     * Sets the activity's content view and attaches `viewModel` as the layout's model, so layout
     * expressions read and write the same observable fields the activity fills later.
     */
    @Override
    public void bindLayout() {
        // init view
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_hint);

        // init vm
        viewModel = new ActivityMemberHintVM();
        binding.setModel(viewModel);

        // init listener
        viewModelListener = new BackListener();
        itemListener = new CopyItemListener();

        // The cast succeeds only because `viewModelListener` was assigned a BackListener two lines
        // above; assigning any other implementation there would throw ClassCastException here.
        binding.setListener((BackListener) viewModelListener);
    }

    @Override
    public void loadIntentData() {
        // getStringExtra yields null for a missing extra, so both fields may hold null; a null
        // cityId is then sent as-is in every page query.
        viewModel.cityId.set(getIntent().getStringExtra("cityId"));
        viewModel.organizationId.set(getIntent().getStringExtra("organizationId"));

        // TextUtils.isEmpty treats null and "" alike, so the join-URL request is posted only for a
        // non-empty organization id.
        if (!TextUtils.isEmpty(viewModel.organizationId.get())){
            CreateUrlJoinOrgCommand joinOrgCommand = new CreateUrlJoinOrgCommand();
            joinOrgCommand.setOrganizationId(viewModel.organizationId.get());
            PostEngine.requestObject("/member/createUrl", joinOrgCommand, new CreateUrlResponseListener(this));
        }
    }

    @Override
    public void initList() {
        // adapter
        adapter = new MemberHintAdapter();
        // Keeps the adapter's listener non-null even if initList runs on an instance where
        // bindLayout has not set `itemListener`.
        if (itemListener == null) {
            itemListener = new CopyItemListener();
        }
        adapter.listener = itemListener;

        // rv
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        // Pull-to-refresh and load-more gestures are handed to PullActionListener, which receives
        // this activity.
        binding.recyclerView.setOnPullActionListener(new PullActionListener(this));
    }

    /**
     * `page` is the most recently requested page number and `hasMore` turns false once the server
     * reports the last page; both are shared with the asynchronous callbacks below.
     */
    public int page = 1;
    public int pageSize = 10;
    public boolean hasMore = true;

    /**
     * 加载页面（分页）
     *
     * @param targetPage 页码
     */
    public final void loadPage(final int targetPage) {
        // Requesting page 1 clears the end-of-list state, so a refresh works even after the last
        // page was reached.
        if (targetPage == 1) {
            hasMore = true;
        }

        if (hasMore) {
            // The callback compares targetPage with page and ignores a response that a later
            // loadPage call has superseded.
            page = targetPage;
            // Each query has a fixed province and organization type, the intent's city, the
            // current page and a page size of 10, and asks for a paginated result.
            DemonstrationBaseUtilsQO demonstrationBaseUtilsQO = new DemonstrationBaseUtilsQO();
            demonstrationBaseUtilsQO.setProvinceId("370000");
            demonstrationBaseUtilsQO.setCityId(viewModel.cityId.get());
            demonstrationBaseUtilsQO.setOrgType("medical_association");
            demonstrationBaseUtilsQO.setPageNo(page);
            demonstrationBaseUtilsQO.setPageSize(pageSize);
            demonstrationBaseUtilsQO.setResultType(BaseQO.RESULT_TYPE_PAGINATION);

            PostEngine.requestObject("/demonstrationbase/utils/query/medicalAssociation", demonstrationBaseUtilsQO, new NetResponseListener() {
                @Override
                public void onFailed(JSONResultO jsonResultO) {
                    // On failure `page` already holds targetPage, so a retry of the same page
                    // passes the stale-response check in onSuccess.
                    ToastUtils.showToast(MemberHintActivity.this, jsonResultO.getMessage(), 1);
                    binding.recyclerView.loadFailed();
                }

                @Override
                public void onSuccess(JSONResultO jsonResultO) {
                    if (targetPage != page) {
                        return;
                    }
                    PaginationO result = jsonResultO.getObject(PaginationO.class);
                    // This value drives both the list footer and whether the next loadPage call
                    // sends a request at all.
                    hasMore = !result.isLastPage();
                    binding.recyclerView.loadComplete(hasMore);
                    List<Organization> organizationList = result.getList(Organization.class);

                    // Null entries are dropped. Latitude and longitude are copied only when
                    // non-null, so otherwise the item keeps its defaults.
                    List<ItemMemberHintVM> mhList = new ArrayList<>();
                    if (organizationList != null) {
                        for (Organization entry : organizationList) {
                            ItemMemberHintVM mhVM = null;
                            if (entry != null) {
                                mhVM = new ItemMemberHintVM();
                                mhVM.name.set(entry.getName());
                                if (entry.getAddress() != null) {
                                    if (entry.getAddress().getDetail() != null) {
                                        mhVM.address.set(entry.getAddress().getDetail());
                                    } else {
                                        // With no detail line the names are joined without
                                        // separators, e.g. province "P", city "C", area "A" gives
                                        // "PCA".
                                        mhVM.address.set(entry.getAddress().getProvince().getName() + entry.getAddress().getCity().getName() + entry.getAddress().getArea().getName());
                                    }
                                    if (entry.getAddress().getLatitude() != null) {
                                        mhVM.latitude.set(entry.getAddress().getLatitude());
                                    }
                                    if (entry.getAddress().getLongitude() != null) {
                                        mhVM.longitude.set(entry.getAddress().getLongitude());
                                    }
                                }
                                mhVM.phone.set(entry.getPhone());
                            }
                            if (mhVM != null) {
                                mhList.add(mhVM);
                            }
                        }
                    }
                    // On page 1 the list is replaced by the header followed by the new items, e.g.
                    // 10 organizations give 11 adapter items. Later pages append their items only.
                    if (page <= 1) {
                        // The same headerItem instance is reinserted on every refresh rather than
                        // a new one being created.
                        mhList.add(0, headerItem);
                        adapter.setItems(mhList);
                        if (organizationList != null && organizationList.size() > 0) {

                        } else {

                        }
                    } else {
                        adapter.addItems(mhList);
                    }
                }
            });
        } else {
            // No request is sent once the last page has loaded; the list is told loading finished
            // with nothing more to fetch.
            binding.recyclerView.loadComplete(false);
        }
    }

    /**
     * 列表头部项，首页时插入到列表顶部
     */
    public ItemMemberHintVM headerItem = new ItemMemberHintVM();

    /**
     * Holds a BackListener after bindLayout; bindLayout binds it to the layout as its listener.
     */
    public ActivityMemberHintVM.ActivityActionListener viewModelListener;

    public ItemMemberHintVM.ItemActionListener itemListener;

    public class BackListener implements ActivityMemberHintVM.ActivityActionListener {

        @Override
        public void onBack(ActivityMemberHintVM activityMemberHintVM) {
            // The back action in the layout behaves exactly like the system back key.
            onBackPressed();
        }
    }

    /**
     * Of its callbacks, only onCopy acts; click, long-click and check events are accepted and
     * ignored.
     */
    public class CopyItemListener implements ItemMemberHintVM.ItemActionListener {

        @Override
        public void onItemClick(ItemMemberHintVM itemMemberHintVM) {

        }

        @Override
        public void onItemLongClick(ItemMemberHintVM itemMemberHintVM) {

        }

        @Override
        public void onItemChecked(ItemMemberHintVM itemMemberHintVM) {
        }

        @Override
        public void onCopy(ItemMemberHintVM itemMemberHintVM) {
            // The clipboard service object is an android.content.ClipboardManager, which extends
            // the older android.text.ClipboardManager, so this cast holds.
            ClipboardManager cmb = (ClipboardManager) getSystemService(MemberHintActivity.CLIPBOARD_SERVICE);
            // Places the item's copyText on the clipboard, then shows a short confirmation toast.
            cmb.setText(itemMemberHintVM.copyText.get());
            ToastUtils.showToast(MemberHintActivity.this, "复制成功", 1);
        }
    }
}
