/*
 * Runs the society's home screen: a banner of title images, a four-column grid of entries and one
 * main button. loadConfig starts the view model's loading. Entries reach the grid only on success
 * and then get their counts, and counts that arrive separately are applied again. The main button
 * checks login, then the medical-staff check, then an existing application, and an entry opens
 * only for approved members.
 */
package com.calvera.membership.ui.main;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.calvera.baselibrary.base.Adapter;
import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.bind.base.mvvm.BaseMvvmActivity;
import com.calvera.membership.R;
import com.calvera.membership.databinding.MemberMainBinding;
import com.calvera.membership.databinding.MemberMainItemEntryBinding;

import app.common.util.CommonUtils;
import app.core.mvvm.viewmodel.factory.ViewModelFactories;
import app.data.AppContext;
import lib.core.member.data.MemberApplyModel;
import app.widget.dialog.CommonDialog;
import membership.main.DoctorApplyClickListener;
import membership.main.MainActionClickListener;
import membership.main.MemberImageLoader;
import router.Router2;

/**
 * 学会首页：标题图片、入口（带待办数）、本人的入会状态与所在分会；主按钮申请入会或查看申请
 */
public class MemberMainActivity extends BaseMvvmActivity<MemberMainBinding, MemberMainVM> implements MemberMainItemVM.EntryListener {

    public final Adapter<MemberMainItemVM> entryAdapter = new Adapter<MemberMainItemVM>() {
        @NonNull
        @Override
        public VH<MemberMainItemVM> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            MemberMainItemEntryBinding item = DataBindingUtil.inflate(getLayoutInflater(), R.layout.member_main_item_entry, parent, false);
            // Rows observe LiveData with the activity as lifecycle owner, and their clicks come
            // back to onEntryClick.
            item.setLifecycleOwner(MemberMainActivity.this);
            item.setListener(MemberMainActivity.this);
            return new VH<>(item, (binding, position, vm) -> ((MemberMainItemEntryBinding) binding).setItem((MemberMainItemVM) vm));
        }
    };

    @Override
    public String getModuleName() {
        return "membership";
    }

    @Override
    public int getLayoutId() {
        return R.layout.member_main;
    }

    @Override
    public MemberMainVM createViewModel() {
        // The view model is scoped to this activity, with the membership module's factory over
        // MemberApplyModel.
        return new ViewModelProvider(this, ViewModelFactories.of(AppContext.getInstance()).create("membership", MemberApplyModel.class))
                .get(MemberMainVM.class);
    }

    @Override
    public void bindLayout(MemberMainBinding binding, MemberMainVM vm) {
        getToolbarVM().title.set("学会");
        binding.setVm(vm);
        binding.mainButton.setOnClickListener(v -> performMainAction());
        binding.banner.setImageLoader(new MemberImageLoader(this));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recyclerView.setAdapter(entryAdapter);
        // Each new list of URLs replaces the banner's images and restarts the banner.
        vm.titleImages.observe(this, urls -> binding.banner.setImages(urls).start());
        vm.items.observe(this, res -> {
            if (res != null && res.isSucceed()) {
                entryAdapter.setData(res.getData());
                // Counts are applied after the entries are in place; the entryCounts observer
                // below repeats the update, so it runs again whichever of the two arrives last.
                vm.updateEntryCounts();
            }
        });
        vm.entryCounts.observe(this, res -> vm.updateEntryCounts());
        // 认证状态在点主按钮时读取
        vm.roleCheck.observe(this, res -> {
        });
        // If the "entry" extra is absent, loadConfig gets null.
        vm.loadConfig(getIntent().getStringExtra("entry"));
    }

    /**
     * 未登录先登录；未认证为医务人员先去认证；已有申请时查看申请，否则申请入会
     */
    public void performMainAction() {
        if (!AppContext.getInstance().isLogin()) {
            AppContext.getInstance().toLogin();
            return;
        }
        // Only an explicit FALSE blocks the click; a missing check result or null data lets it
        // through to the application step.
        if (viewModel.roleCheck.getValue() != null && Boolean.FALSE.equals(viewModel.roleCheck.getValue().getData())) {
            CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(this);
            builder.title = "提示";
            builder.setMessage("请先认证为医务人员");
            builder.negativeText = "取消";
            builder.positiveText = "去认证";
            builder.positiveListener = new DoctorApplyClickListener(this);
            builder.build().show();
            return;
        }
        // canApply 为真表示已有申请
        if (Boolean.TRUE.equals(viewModel.canApply.getValue())) {
            // Reached only when canApply holds TRUE; a false or null value takes the else branch
            // to the apply route.
            Router2.build("calvera://biz/membership/apply/result").navigate(this);
        } else {
            Router2.build("calvera://biz/membership/apply").navigate(this);
        }
    }

    /**
     * 会员才能使用各入口；非会员先申请入会
     */
    @Override
    public void onEntryClick(MemberMainItemVM item) {
        // isApproved comes from the view model. A non-member gets a dialog whose positive button
        // goes to a MainActionClickListener built on this activity.
        if (!viewModel.isApproved()) {
            CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(this);
            builder.title = "提示";
            builder.setMessage("您还不是会员，请先申请入会");
            builder.negativeText = "取消";
            builder.positiveText = "申请入会";
            builder.positiveListener = new MainActionClickListener(this);
            builder.build().show();
            return;
        }
        MainEntry entry = new MainEntry();
        entry.setName(item.entry.getName());
        // The item's type is passed as the entry key, with the name taken from the item's entry.
        entry.setKey(item.type);
        CommonUtils.jumpToEntry(this, entry, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every request code and result code, so coming back from any screen this
        // activity started reloads the apply record.
        viewModel.repo.loadApplyRecord();
    }
}
