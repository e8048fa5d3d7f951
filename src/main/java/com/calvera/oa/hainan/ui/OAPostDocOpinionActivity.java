/*
 * Shows an opinion text box with a list of common remarks and returns the entered opinion to the
 * caller under KEY_OPINION. start packs the existing opinion, post flag, opinion flag, pending
 * type and title into the intent, and handleIntent copies them into the view model and toolbar.
 * loadData posts an AuditQO to the remark endpoint, maps the reply into item view models and
 * delivers them on the main thread to OpinionObserver, which marks the remark equal to the current
 * opinion as selected. OpinionListener inserts a tapped remark at the cursor, clears text and
 * selection, and validates the opinion on submit against a 200-character limit.
 */
package com.calvera.oa.hainan.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.data.model.AuditQO;
import com.calvera.oa.hainan.databinding.OaHainanActivityPostOpinionBinding;
import com.calvera.oa.hainan.ui.adapter.OAItemPostDocOpinionAdapter;
import com.calvera.oa.hainan.vm.OAPostDocItemOpinionVm;
import com.calvera.oa.hainan.vm.OAPostDocOpinionVm;

import app.common.util.ToastUtils;
import oa.postdoc.PostDocOpinionMapper;
import oa.postdoc.PostDocService;
import app.oa.api.RemarkListParser;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.ref.SoftReference;
import java.util.List;

public class OAPostDocOpinionActivity extends BaseBindToolbarActivity {


    public static final int DEFAULT_CODE = 0;

    public OaHainanActivityPostOpinionBinding binding;

    public OAItemPostDocOpinionAdapter adapter;
    public OAPostDocOpinionVm vm;
    /**
     * Created in initBinding, before initView builds the adapter with it, and also bound into the
     * layout for the submit and clear actions.
     */
    public OpinionListener listener;
    public BaseBindToolbarVm toolbarVm;

    @Override
    public void initBinding() {
        vm = new OAPostDocOpinionVm();
        listener = new OpinionListener();
        binding = (OaHainanActivityPostOpinionBinding) bindContentView(R.layout.oa_hainan_activity_post_opinion);
        binding.setVm(vm);
        binding.setListener(listener);
        // Assigned here so loadData can pass it to PostDocOpinionMapper.
        request = new PostDocService();
    }

    public PostDocService request;
    @Override
    public void loadData() {
        PostDocService service = request;
        OpinionObserver observer = new OpinionObserver();
        boolean isPost = vm.isPost.get();
        String type = vm.pendingType.get();
        AuditQO qo = new AuditQO();
        // 未指定类型时按发文/收文区分
        if (TextUtils.isEmpty(type)) {
            // For example, isPost true with no pending type sends type "in"; a non-empty pending
            // type is sent unchanged.
            qo.setType(isPost ? "in" : "out");
        } else {
            qo.setType(type);
        }
        // Parsing and mapping run before observeOn, so only delivery to OpinionObserver is moved
        // to the main thread.
        PostEngine.getNetPOSTResultObservable("/oa/newAudit/getRemark", qo).map(new RemarkListParser()).map(new PostDocOpinionMapper(service))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
    public class OpinionObserver extends BaseDataObserver<List<OAPostDocItemOpinionVm>>{

        @Override
        public void onDataError(DataException e) {
            ToastUtils.showToast(OAPostDocOpinionActivity.this, e.getMsg(), 1);

        }

        @Override
        public void onNext(List<OAPostDocItemOpinionVm> list) {
            // This observer only ever sets hasOpinions to true; an empty or null list leaves it as
            // it was.
            if (list != null && list.size() > 0) {
                vm.hasOpinions.set(true);
            }
            // When the current opinion text exactly equals a remark's content, the first such
            // remark is marked selected and the loop stops; in every case the full list is handed
            // to the adapter.
            if (!TextUtils.isEmpty(vm.opinion.get())) {
                boolean needRefresh = true;
                for (OAPostDocItemOpinionVm vm : list) {
                    if (TextUtils.equals(OAPostDocOpinionActivity.this.vm.opinion.get(), vm.content.get())) {
                        vm.selected.set(true);
                        needRefresh = false;
                        break;
                    }
                }
                if (needRefresh) {
                    adapter.setData(list);
                    return;
                }
            }
            adapter.setData(list);

        }
    }

    @Override
    public void initView() {
        adapter = new OAItemPostDocOpinionAdapter(listener);
        binding.opinionList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.opinionList.setNestedScrollingEnabled(false);
        binding.opinionList.setAdapter(adapter);
        // With existing text, pending bindings are executed first so the edit box already holds
        // the text before the cursor is moved to its end, e.g. a 12-character opinion puts the
        // cursor at 12.
        if (vm.opinion.get() != null && !TextUtils.isEmpty(vm.opinion.get())) {
            binding.executePendingBindings();
            binding.opinionEdit.requestFocus();
            binding.opinionEdit.setSelection(vm.opinion.get().length());
        }
    }

    @Override
    public BaseBindToolbarVm createToolbarVm() {
        toolbarVm = super.createToolbarVm();
        return toolbarVm;
    }

    @Override
    public void handleIntent(Intent intent) {
        // A missing opinion becomes an empty string, so the view model starts with a non-null
        // value.
        vm.opinion.set(intent.getStringExtra("KEY_OPINION")==null?"":intent.getStringExtra("KEY_OPINION"));
        // Both isPost and isOpinion default to true when the extras are absent.
        vm.isPost.set(intent.getBooleanExtra("DATA_IS_POST", true));
        vm.isOpinion.set(intent.getBooleanExtra("DATA_IS_OPINION", true));
        toolbarVm.title.set(intent.getStringExtra("DATA_TITLE"));
        vm.pendingType.set(intent.getStringExtra("intent_Pending_type"));
    }

    public class OpinionListener implements OAPostDocOpinionVm.OpinionVmListener, OAPostDocItemOpinionVm.OpinionItemListener {

        @Override
        public void onItemClick(OAPostDocItemOpinionVm item) {
            if (vm.opinion.get() != null) {
                int length = vm.opinion.get().trim().length();
                // The limit is checked against the trimmed current text plus the untrimmed remark,
                // e.g. 190 characters of text and a 15-character remark exceed 200, so nothing is
                // inserted or selected.
                if (item.content.get().length() + length > 200) {
                    ToastUtils.showToast(OAPostDocOpinionActivity.this, "填写内容不能超过200字", 1);
                    return;
                }
            }

            // Deselecting every item first keeps only one remark shown as selected at a time.
            for (OAPostDocItemOpinionVm vm : adapter.items) {
                vm.selected.set(false);
            }

            item.selected.set(true);

            // The remark is inserted at the cursor rather than appended; the cursor then moves by
            // the trimmed remark length, so a remark with surrounding whitespace leaves the cursor
            // short of the inserted text's end.
            int index = binding.opinionEdit.getSelectionStart();
            binding.opinionEdit.getText().insert(index, item.content.get());

            binding.opinionEdit.requestFocus();
            binding.opinionEdit.setSelection(index + item.content.get().trim().length());
        }

        @Override
        public void onSubmit(OAPostDocOpinionVm vm) {
            // Checks this activity's view model rather than the parameter; empty text and text
            // over 200 characters after trimming are rejected with a toast, otherwise the trimmed
            // text is returned as the result.
            if (OAPostDocOpinionActivity.this.vm.opinion.get() == null || TextUtils.isEmpty(OAPostDocOpinionActivity.this.vm.opinion.get())) {
                ToastUtils.showToast(OAPostDocOpinionActivity.this, "填写内容不能为空", 1);
                return;
            }
            if (OAPostDocOpinionActivity.this.vm.opinion.get().trim().length() > 200) {
                ToastUtils.showToast(OAPostDocOpinionActivity.this, "填写内容不能超过200字", 1);
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("KEY_OPINION", OAPostDocOpinionActivity.this.vm.opinion.get().trim());
            setResult(Activity.RESULT_OK, intent);
            finish();
        }

        @Override
        public void onClear(OAPostDocOpinionVm vm) {
            // Clears the text on the passed view model and deselects every remark in the adapter.
            vm.opinion.set("");
            List<OAPostDocItemOpinionVm> items = adapter.items;
            if (items != null) {
                for (OAPostDocItemOpinionVm vm1 : items) {
                    vm1.selected.set(false);
                }
            }
        }
    }

    /**
     * Builds the intent with the same extra keys handleIntent reads and starts this screen for a
     * result with the given request code; the soft reference is read while the activity is still
     * held by the parameter.
     */
    public static void start(Activity activity, int requestCode, String keyOpinion, boolean isPost, boolean isOpion, String intent_Pending_type, String title) {
        SoftReference<Activity> activitySoftReference = new SoftReference<>(activity);
        Intent intent = new Intent(activitySoftReference.get(), OAPostDocOpinionActivity.class);
        intent.putExtra("KEY_OPINION", keyOpinion);
        intent.putExtra("DATA_IS_POST", isPost);
        intent.putExtra("DATA_IS_OPINION", isOpion);
        intent.putExtra("DATA_TITLE", title);
        intent.putExtra("intent_Pending_type", intent_Pending_type);
        activitySoftReference.get().startActivityForResult(intent, requestCode);
    }
}
