/*
 * Lesson detail page showing a lesson's description in a WebView and its items in a RecyclerView.
 * parseIntent takes the lesson id, loadData posts a query for it, and DetailObserver copies the
 * result into the bound detailVm. Clicks go to ItemActionListener, which either tells the user to
 * apply, opens an order dialog that creates an order and starts payment, or opens
 * PlessonPlayActivity for an unlocked item. A successful payment marks refreshCode so the next
 * onResume reloads the detail.
 */
package com.calvera.plesson.activity;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.common.pay.model.SingleBusinessOrderDTO;
import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.plesson.R;
import com.calvera.plesson.activity.adapter.PersonLessonDetailAdapter;
import com.calvera.plesson.data.model.qo.PublicLessonQO;
import com.calvera.plesson.databinding.PublicLessonActivityDetailBinding;
import com.calvera.plesson.vm.detail.PublicLessonDetailVm;
import com.calvera.plesson.vm.detail.PublicLessonItemVm;

import app.core.base.utils.ScreenUtils;
import app.common.util.text.StringUtils;
import app.common.util.ToastUtils;
import app.common.lesson.data.LessonDetailToVmFunction;
import app.common.lesson.data.PlessonRepository;
import app.common.lesson.data.mapper.LessonDetailMapper;
import app.common.lesson.model.LessonOrderVm;
import app.common.lesson.widget.LessonOrderDialog;
import app.conference.resource.common.pay.helper.PaymentHelper;
import lib.core.pay.common.result.PaymentCallback;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Objects;

/**
 * 课程详情（目录）页面
 */
public class PlessonDetailActivity extends BaseBindToolbarActivity {
    /**
     * Initial value of refreshCode, meaning no reload is pending.
     */
    public static final int DEFAULT_VALUE = 0;

    public PublicLessonDetailVm detailVm;
    /**
     * One instance serves the binding, the adapter and the order dialog.
     */
    public ItemActionListener itemListener;
    public PersonLessonDetailAdapter adapter;
    public PlessonRepository dataRepository;
    /**
     * 支付成功后为 -1862270973，回到页面时重新加载
     */
    public int refreshCode = DEFAULT_VALUE;

    public PublicLessonActivityDetailBinding binding;

    @Override
    public BaseBindToolbarVm createToolbarVm() {
        BaseBindToolbarVm toolbarVM = super.createToolbarVm();
        toolbarVM.title.set(getString(R.string.public_lesson_detail_title));
        return toolbarVM;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 18 is the request code passed to PaymentHelper.startPayment in
        // ItemActionListener.onConfirm.
        if (requestCode == 18) {
            PaymentHelper.handleResult(data, new PaymentCallback() {
                @Override
                public void onSucceeded() {
                    // Only flags the reload; onResume, which follows this result, does the
                    // loading.
                    refreshCode = -1862270973;
                }

                @Override
                public void onFailed(String message) {
                    ToastUtils.showToast(PlessonDetailActivity.this, "支付失败:" + message, 1);
                }

                @Override
                public void onCancelled() {
                    ToastUtils.showToast(PlessonDetailActivity.this, "您取消了支付!", 1);
                }
            });
        }
    }

    @Override
    public void onResume() {
        // Nothing in this class resets refreshCode, so after one successful payment each later
        // resume reloads as well.
        if (refreshCode == -1862270973) {
            loadData();
        }
        super.onResume();
    }

    @Override
    public void initBinding() {
        detailVm = new PublicLessonDetailVm();
        itemListener = new ItemActionListener();
        binding = (PublicLessonActivityDetailBinding) bindView(R.layout.public_lesson_activity_detail);
        binding.setVm(detailVm);
        binding.setListener(itemListener);
        binding.setLifecycleOwner(this);

        dataRepository = new PlessonRepository();
        // Each new detail value is loaded into the WebView as content with color #666666 and size
        // 14; observing with this activity ties delivery to its lifecycle.
        detailVm.detail.observe(this, s -> binding.webView.loadContent(s, "#666666", 14));
    }

    @Override
    public void loadData() {
        PlessonRepository repository = dataRepository;
        DetailObserver observer = new DetailObserver();
        // lessonId comes from parseIntent, so that must run before this.
        String lessonId = detailVm.lessonId;
        PublicLessonQO qo = new PublicLessonQO();
        // The query carries only the result type and the lesson id; the response is mapped to a
        // PublicLessonDetailVm and handed to DetailObserver on the main thread.
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        qo.setLessonId(lessonId);
        PostEngine.getNetPOSTResultObservable("/public_lesson/detail/query", qo)
                .map(new LessonDetailMapper())
                .map(new LessonDetailToVmFunction(repository))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    public void initView() {
        adapter = new PersonLessonDetailAdapter();
        // itemListener is created in initBinding, so initBinding must run before initView.
        adapter.listener = itemListener;
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        // Nested scrolling is off so the list moves with the page root; the scroll to (0, 0) after
        // 20 ms brings the page back to its top.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.getRoot().postDelayed(() -> binding.getRoot().scrollTo(0, 0), 20);
        // Sizing is reapplied once the WebView finishes a page, so its height matches the current
        // expanded or collapsed state.
        binding.webView.setOnPageFinishedListener(() -> adjustWebViewHeight(PlessonDetailActivity.this));
    }

    @Override
    public void parseIntent(Intent intent) {
        String lessonId = intent.getStringExtra("plesson_id");
        // The toast and back press do not return early, so lessonId is still assigned, possibly
        // empty.
        if (StringUtils.isEmpty(lessonId)) {
            ToastUtils.showToast(PlessonDetailActivity.this, "课程Id不存在", 1);
            onBackPressed();
        }
        detailVm.lessonId = lessonId;
    }

    public static void adjustWebViewHeight(PlessonDetailActivity activity) {
        // -2 is LayoutParams.WRAP_CONTENT, showing the whole description. Collapsed, the height is
        // 40 dp in pixels: e.g. density 3.0 gives 120 px, and density 2.75 gives 110 px after the
        // int cast.
        if (activity.detailVm.expanded.get()) {
            activity.binding.webView.getLayoutParams().height = -2;
        } else {
            activity.binding.webView.getLayoutParams().height = (int)(ScreenUtils.density * 40);
        }
        // requestLayout makes the new height take effect.
        activity.binding.webView.requestLayout();
    }

    public class DetailObserver extends BaseDataObserver {
        /**
         * Errors toast the server message and close the page, since nothing can be shown without
         * the detail.
         */
        @Override
        public void onDataError(DataException exception) {
            ToastUtils.showToast(PlessonDetailActivity.this, exception.getMsg(), 1);
            PlessonDetailActivity.this.finish();
        }

        @Override
        public void onNext(Object data) {
            // Values are copied into the existing detailVm rather than replacing it, because the
            // binding and the detail observer hold that instance; posting detail triggers the
            // WebView load set up in initBinding.
            PublicLessonDetailVm vmData = (PublicLessonDetailVm) data;
            detailVm.lessonId = vmData.lessonId;
            detailVm.applyInList = vmData.applyInList;
            detailVm.needApply = vmData.needApply;
            detailVm.price = vmData.price;
            detailVm.credit = vmData.credit;
            detailVm.title.set(vmData.title.get());
            detailVm.cover.set(vmData.cover.get());
            detailVm.detail.postValue(vmData.detail.getValue());
            detailVm.status.set(vmData.status.get());
            // Cleared first so a reload after payment does not append to the previous items; the
            // adapter gets the same new list.
            detailVm.items.clear();
            detailVm.items.addAll(vmData.items);
            adapter.setData(vmData.items);
        }
    }

    public class ItemActionListener implements PublicLessonDetailVm.Listener,
            PublicLessonItemVm.Listener, LessonOrderDialog.OnConfirmListener {
        /**
         * Called by LessonOrderDialog on confirm. The order created by the repository starts
         * payment with request code 18, whose outcome arrives in onActivityResult.
         */
        @Override
        public void onConfirm(LessonOrderVm orderVM) {
            dataRepository.createOrder(new BaseDataObserver() {
                @Override
                public void onDataError(DataException exception) {
                    ToastUtils.showToast(PlessonDetailActivity.this, exception.getMsg(), 1);
                }

                @Override
                public void onNext(Object o) {
                    SingleBusinessOrderDTO orderDTO = (SingleBusinessOrderDTO) o;
                    PaymentHelper.startPayment(PlessonDetailActivity.this, orderDTO, 18);
                }
            }, orderVM.lessonId);
        }

        @Override
        public void onItemClick(PublicLessonItemVm item) {
            // For lessons that need application: if applyInList, the user is told to apply from
            // the list page; otherwise an order dialog is built from the detail. Lessons without
            // that need go by the item's unlockState.
            if (detailVm.needApply) {
                if (detailVm.applyInList) {
                    new AlertDialog.Builder(
                            Objects.requireNonNull(PlessonDetailActivity.this))
                            .setTitle("提示")
                            .setMessage("请返回列表页面申请学习")
                            .setPositiveButton("确定", (dialog, which)
                                    -> dialog.dismiss())
                            .create()
                            .show();
                }
                else {
                    LessonOrderVm orderVM = new LessonOrderVm();
                    orderVM.lessonId = detailVm.lessonId;
                    // In this branch needApply is true, so free is always set false.
                    orderVM.free.set(!detailVm.needApply);
                    orderVM.cover.set(detailVm.cover.get());
                    orderVM.price.set(detailVm.price);
                    orderVM.credit.set(detailVm.credit);
                    orderVM.title.set(detailVm.title.get());
                    LessonOrderDialog dialog = new LessonOrderDialog(
                            PlessonDetailActivity.this,
                            orderVM,
                            itemListener);
                    dialog.show();
                }
            }
            else {
                // 0 is locked and only toasts. 1 and 2 open the player with the same extras except
                // WATCH_STATUS, which is false for 1 and true for 2. Any other value does nothing.
                if (item.unlockState.get() == 0) {
                    ToastUtils.showToast(PlessonDetailActivity.this, "视频未解锁", 1);
                }
                else if (item.unlockState.get() == 1) {
                    Intent intent = new Intent(PlessonDetailActivity.this, PlessonPlayActivity.class);
                    intent.putExtra("RESOURCE_ID", item.resourceId);
                    intent.putExtra("LESSON_ID", detailVm.lessonId);
                    intent.putExtra("MEDIA_ID", item.mediaId);
                    intent.putExtra("LESSON_TITLE", item.title.get());
                    intent.putExtra("URL", item.url);
                    intent.putExtra("WATCH_STATUS", false);
                    intent.putExtra("LESSON_DETAIL", detailVm.detail.getValue());
                    startActivity(intent);
                }
                else if (item.unlockState.get() == 2) {
                    Intent intent = new Intent(PlessonDetailActivity.this, PlessonPlayActivity.class);
                    intent.putExtra("RESOURCE_ID", item.resourceId);
                    intent.putExtra("LESSON_ID", detailVm.lessonId);
                    intent.putExtra("MEDIA_ID", item.mediaId);
                    intent.putExtra("LESSON_TITLE", item.title.get());
                    intent.putExtra("URL", item.url);
                    intent.putExtra("WATCH_STATUS", true);
                    intent.putExtra("LESSON_DETAIL", detailVm.detail.getValue());
                    startActivity(intent);
                }
            }
        }

        @Override
        public void onToggleExpand() {
            // Flips the flag and resizes the WebView at once, rather than waiting for another page
            // load.
            detailVm.expanded.set(!detailVm.expanded.get());
            adjustWebViewHeight(PlessonDetailActivity.this);
        }
    }
}
