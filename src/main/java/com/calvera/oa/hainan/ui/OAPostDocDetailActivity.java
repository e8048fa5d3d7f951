/*
 * Shows one official document's detail page and drives its approval actions: submit, reject,
 * archive, discard, write result and roll back. Two static launchers pack the document id, the
 * edit and post flags and a PostDocStage into the intent. readIntentExtras copies them into the
 * one OAPostDocDetailVm that the data binding holds. loadDetail then posts a query, and
 * DetailLoadObserver copies the parsed, mapped result field by field into that same view model
 * before building the menu rows. ActionHandler receives button and dialog callbacks: it validates
 * an action with checkRequiredFields, confirms it through a shared CommonDialog whose state
 * records the action, and onConfirm sends it to a stage-dependent endpoint whose observer closes
 * the page when the server reports success.
 */
package com.calvera.oa.hainan.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.data.model.AuditCommand;
import com.calvera.oa.hainan.data.model.AuditQO;
import com.calvera.oa.hainan.data.model.BacklogCommand;
import com.calvera.oa.hainan.data.model.SignChiefVO;
import com.calvera.oa.hainan.data.model.entity.OAMenuDTO;
import com.calvera.oa.hainan.databinding.OaHainanActivityPostDetailBinding;
import com.calvera.oa.hainan.vm.DialogCommonVM;
import com.calvera.oa.hainan.vm.OAPostDocDetailVm;
import com.calvera.oa.hainan.vm.OAPostDocItemNextPointVm;

import app.common.util.ToastUtils;
import app.core.base.util.json.JsonUtils;
import oa.hainan.convert.OAPostDocConverter;
import oa.postdoc.PostDocDetailMapper;
import oa.postdoc.PostDocService;
import oa.postdoc.PostDocStage;
import app.oa.api.SuccessCodeFlagParser;
import app.oa.api.SuccessCodeResultParser;
import app.oa.api.AuditVoParser;
import app.oa.api.SuccessCodeFlagCheckParser;
import app.oa.api.SuccessCodeCheckParser;
import app.oa.api.SuccessCodeBooleanParser;
import app.oa.api.SuccessCodeStatusParser;
import app.oa.post.listener.DialogDismissConsumer;
import app.oa.post.listener.DocDetailClickListener;
import dialog.CommonDialog;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 公文详情页
 */

public class OAPostDocDetailActivity extends BaseBindToolbarActivity {
    /**
     * 编辑模式传递参数标识
     */
    private static final String DATA_EDIT = "DATA_EDIT";

    /**
     * 公文ID
     */
    private static final String DATA_ID = "DATA_ID";

    /**
     * 是否为已发文模式
     */
    private static final String DATA_IS_POST = "DATA_IS_POST";
    /**
     * 公文的状态
     */
    private static final String DATA_DOCHANDLERTYPE = "DATA_DOCHANDLERTYPE";

    /**
     * 默认的标识
     */
    public static final int DEFAULT_FLAG = 0;

    /**
     * Created in initViews and handed to PostDocDetailMapper in loadDetail, so it must exist
     * before the detail query runs.
     */
    public PostDocService repository;
    /**
     * Inflated in initViews; addMenuItems writes rows into its menuContainer, so it must exist
     * before any menu refresh.
     */
    public OaHainanActivityPostDetailBinding binding;
    /**
     * The one view model the binding is given; later data is copied into it rather than replacing
     * it, because the binding and the handler keep this reference.
     */
    public OAPostDocDetailVm detailVm;

    /**
     * 公文的审核状态
     */
    public static final int CONFIRM_STATE_SUBMIT = 0x1000;
    /**
     * Each CONFIRM_STATE value is a distinct code that showConfirmDialog stores in the dialog's
     * state and onConfirm reads back, so a confirmed dialog knows which request to send;
     * checkRequiredFields switches on the same codes.
     */
    public static final int CONFIRM_STATE_REJECT = 0x1001;
    public static final int CONFIRM_STATE_LOAD_SUBMIT = 0x1002;
    public static final int CONFIRM_STATE_DISCARD = 0x1003;
    public static final int CONFIRM_STATE_ARCHIVE = 0x1004;
    /**
     * RETURNED_NOTICE has no branch in onConfirm, so confirming it only dismisses the dialog; it
     * also switches showConfirmDialog to a notice without a cancel button.
     */
    public static final int CONFIRM_STATE_RETURNED_NOTICE = 0x1005;
    public static final int CONFIRM_STATE_WRITE_RESULT = 0x1006;
    public static final int CONFIRM_STATE_ROLLBACK = 0x1007;

    /**
     * Receives both the layout's action callbacks and the dialog's callbacks; showConfirmDialog
     * creates one if this is still null.
     */
    public ActionHandler actionHandler;
    /**
     * Built on the first confirmation and reused for every later one; its vm.state tells onConfirm
     * which action was confirmed.
     */
    public CommonDialog dialog;

    /**
     * Opens the page read-only, with DATA_EDIT false, and passes the id, post flag and stage as
     * given; the stage goes in as a Serializable, and readIntentExtras casts it back.
     */
    public static void startViewActivity(Context context, String dataId, boolean isPost, PostDocStage type) {
        Intent intent = new Intent(context, OAPostDocDetailActivity.class);
        Bundle b = new Bundle();
        b.putString(DATA_ID, dataId);
        b.putBoolean(DATA_EDIT, false);
        b.putBoolean(DATA_IS_POST, isPost);
        b.putSerializable(DATA_DOCHANDLERTYPE, type);
        intent.putExtras(b);
        context.startActivity(intent);
    }

    /**
     * 启动编辑页面
     *
     * @param dataId  公文ID
     * @param isPost  是否已发文模式
     * @param type    公文的状态
     */
    public static void startEditActivity(Context context, String dataId, boolean isPost, PostDocStage type) {
        // Same extras as startViewActivity except DATA_EDIT is true, which readIntentExtras copies
        // into detailVm.editable.
        Intent intent = new Intent(context, OAPostDocDetailActivity.class);
        Bundle b = new Bundle();
        b.putString(DATA_ID, dataId);
        b.putBoolean(DATA_EDIT, true);
        b.putBoolean(DATA_IS_POST, isPost);
        b.putSerializable(DATA_DOCHANDLERTYPE, type);
        intent.putExtras(b);
        context.startActivity(intent);
    }

    @Override
    public BaseBindToolbarVm createToolbarVm() {
        // Keeps the base toolbar setup and only replaces its title.
        BaseBindToolbarVm toolbarVm = super.createToolbarVm();
        toolbarVm.title.set("公文详情");

        return toolbarVm;
    }

    @Override
    public void initViews() {
        // The view model and handler are created before the binding is inflated, so both can be
        // set on it right away.
        detailVm = new OAPostDocDetailVm();
        actionHandler = new ActionHandler();

        binding = (OaHainanActivityPostDetailBinding) setBindingContentView(R.layout.oa_hainan_activity_post_detail);

        binding.setVm(detailVm);
        binding.setHandler(actionHandler);

        // Must be ready before loadDetail, which passes it into the mapper.
        repository = new PostDocService();
    }

    @Override
    public void loadDetail() {
        // The query is keyed by the document id read from the intent and asks for a single result.
        AuditQO qo = new AuditQO();
        qo.setId(detailVm.docId);
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        String url;
        // The stage's ordinal picks the query endpoint, so the order of the PostDocStage constants
        // decides which endpoint each stage uses; an ordinal above 2 leaves the url empty.
        switch (detailVm.handlerType.get().ordinal()) {
            case 0:
                url = "/oa/backlog/query";
                break;
            case 1:
                url = "/oa/newAudit/query";
                break;
            case 2:
                url = "/oa/receipt/query";
                break;
            default:
                url = "";
        }
        // AuditVoParser parses the raw response, PostDocDetailMapper turns it into a fresh
        // OAPostDocDetailVm, and the result is delivered on the main thread so DetailLoadObserver
        // can touch views and bound fields.
        PostEngine.getNetPOSTResultObservable(url, qo)
                .map(new AuditVoParser())
                .map(new PostDocDetailMapper(repository))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DetailLoadObserver());
    }

    @Override
    public void readIntentExtras(Intent intent) {
        // Needs detailVm from initViews; DetailLoadObserver later overwrites docId with the audit
        // id from the loaded detail.
        detailVm.docId = intent.getStringExtra(DATA_ID);
        // A missing post flag counts as true, and a missing edit flag as false.
        detailVm.isPost.set(intent.getBooleanExtra(DATA_IS_POST, true));
        detailVm.editable.set(intent.getBooleanExtra(DATA_EDIT, false));
        //公文的状态
        detailVm.handlerType.set((PostDocStage) intent.getExtras().get(DATA_DOCHANDLERTYPE));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled screen or a result without data changes nothing.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }

        // Each request code matches one kind of returned data, identified here only by the extras
        // its branch reads.
        switch (requestCode) {
            // Next-node result: stores the chosen node id and name, the person count (-1 when
            // absent) and whether a handler is shown. Each of the two person lists is replaced
            // only when its JSON string is non-empty, so an empty or missing string keeps the
            // previous picks.
            case 4097:
                //下一节点
                detailVm.nextNodeId = data.getStringExtra("KEY_PROCESS_ID");
                //下一节点的名字
                detailVm.nextNodeName = data.getStringExtra("KEY_PROCESS");
                //会签人数
                detailVm.nextNodePersonCount = data.getIntExtra("KEY_PROCESS_PERSONCOUNT", -1);
                //下一步有人
                detailVm.handlerShow.set(data.getBooleanExtra("AUDITOR_HANDLER_SHOW_KEY", false));
                //会签的人的集合
                if (!TextUtils.isEmpty(data.getStringExtra("AUDITOR_LIST_STR_KEY"))) {
                    // Clearing first makes the parsed list replace the old picks instead of adding
                    // to them; the SignChiefVO entries are converted into the row view models the
                    // list holds.
                    detailVm.countersignList.clear();

                    detailVm.countersignList.addAll(OAPostDocConverter.toNextPointVmList(
                            JsonUtils.parseList(data.getStringExtra("AUDITOR_LIST_STR_KEY"), SignChiefVO.class)));

                }
                //审批人的集合
                if (!TextUtils.isEmpty(data.getStringExtra("AUDITOR_HANDLER_LIST_STR_KEY"))) {
                    detailVm.handlerList.clear();
                    detailVm.handlerList.addAll(OAPostDocConverter.toNextPointVmList(
                            JsonUtils.parseList(data.getStringExtra("AUDITOR_HANDLER_LIST_STR_KEY"), SignChiefVO.class)));
                }

                // Rebuilds the menu so the chooseNext row can show its selected marker, now that
                // nextNodeId and handlerList may be set.
                addMenuItems(detailVm.menuList);
                break;
            // Codes 8193 and 8194 both read KEY_OPINION, but the first fills the opinion and the
            // second fills the write result.
            case 8193:
                detailVm.opinion.set(data.getStringExtra("KEY_OPINION"));
                break;
            case 8194:
                detailVm.writeResult.set(data.getStringExtra("KEY_OPINION"));
                break;
            // Like the next-node branch, but it fills auditorList instead of countersignList and
            // touches neither the node fields nor the menu.
            case 4098:
                detailVm.handlerShow.set(data.getBooleanExtra("AUDITOR_HANDLER_SHOW_KEY", false));
                //审核人的集合
                if (!TextUtils.isEmpty(data.getStringExtra("AUDITOR_LIST_STR_KEY"))) {
                    detailVm.auditorList.clear();
                    detailVm.auditorList.addAll(OAPostDocConverter.toNextPointVmList(
                            JsonUtils.parseList(data.getStringExtra("AUDITOR_LIST_STR_KEY"), SignChiefVO.class)));
                }
                //审批人的集合
                if (!TextUtils.isEmpty(data.getStringExtra("AUDITOR_HANDLER_LIST_STR_KEY"))) {
                    detailVm.handlerList.clear();
                    detailVm.handlerList.addAll(OAPostDocConverter.toNextPointVmList(
                            JsonUtils.parseList(data.getStringExtra("AUDITOR_HANDLER_LIST_STR_KEY"), SignChiefVO.class)));
                }
                break;
            // Document info result. A missing page count becomes 0, which checkRequiredFields
            // rejects when document info is required, unless the name is 无.
            case 12289:
                detailVm.documentName.set(data.getStringExtra("KEY_NAME"));
                detailVm.documentYear.set(data.getStringExtra("KEY_YEAR"));
                detailVm.documentNumber.set(data.getStringExtra("KEY_NUMBER"));
                detailVm.attachFileCount.set(data.getIntExtra("KEY_DOC_PAGE_NUMBER", 0));
                break;
            default:
        }
    }

    @Override
    public void onDestroy() {
        // A dialog that is still visible is dismissed before the activity goes, since the dialog
        // is tied to this activity's window.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        super.onDestroy();
    }

    /**
     * 添加菜单项
     */
    public final void addMenuItems(List<OAMenuDTO> items) {
        // Old rows are removed first, so an empty or null list leaves the container blank.
        binding.menuContainer.removeAllViews();
        if (items == null || items.size() == 0) {
            return;
        }

        int padding = getResources().getDimensionPixelSize(R.dimen.global_padding);
        int defaultMargin = getResources().getDimensionPixelSize(R.dimen.line_normal_height);

        for (int i = 0; i < items.size(); i++) {
            OAMenuDTO menuDto = items.get(i);
            // Only the second row gets the larger padding as its bottom margin, and only when
            // there are at least three rows. With 3 items, row 1 uses padding while rows 0 and 2
            // use line_normal_height; with 2 items every row uses line_normal_height.
            int bottomMargin = i == 1 && items.size() > 2 ? padding : defaultMargin;
            // The first row also gets a top margin, set on its params below.
            boolean isTop = i == 0;

            int paddingX = (int) getResources().getDimension(R.dimen.oa_hainan_ten_height);
            int paddingY = (int) getResources().getDimension(R.dimen.oa_hainan_ten_height);
            int marginHeight = (int) getResources().getDimension(R.dimen.line_normal_height);

            //title的TextView
            LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Width 0 with weight 1 lets the title take the row's free width, which pushes any
            // marker and the arrow to the right end.
            titleParams.weight = 1;
            TextView titleTextView = new TextView(this);
            titleTextView.setLayoutParams(titleParams);
            titleTextView.setText(menuDto.getMenuName());
            titleTextView.setMaxLines(1);
            titleTextView.setGravity(Gravity.LEFT);
            titleTextView.setTextColor(ContextCompat.getColor(this, R.color.text_global_dark));
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_important_little));

            //ImageView
            ImageView imageView = new ImageView(this);
            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            imageParams.leftMargin = (int) getResources().getDimension(R.dimen.oa_hainan_ten_height);
            imageParams.gravity = Gravity.CENTER_VERTICAL;
            imageView.setLayoutParams(imageParams);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_account_item_arrow));

            //父容器
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = bottomMargin;
            if (isTop) {
                params.topMargin = marginHeight;
            }
            LinearLayout layout = new LinearLayout(this);

            layout.setPadding(paddingX, paddingY, paddingX, paddingY);
            layout.setBackgroundResource(R.color.bg_global_light);
            layout.setLayoutParams(params);

            layout.removeAllViews();
            layout.addView(titleTextView);

            //选中了下一节点
            if ("chooseNext".equals(menuDto.getKey())) {
                // The 已选 marker appears only on the chooseNext row, and only when a next node id
                // is set and the handler list is non-empty; a chosen node with no handler picked
                // shows no marker.
                if (!TextUtils.isEmpty(detailVm.nextNodeId) && detailVm.handlerList.size() > 0) {
                    TextView tvSelected = new TextView(OAPostDocDetailActivity.this);
                    tvSelected.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_important_little));//设置文本字号
                    tvSelected.setText("（已选）");
                    tvSelected.setTextColor(getResources().getColor(R.color.text_global_alert));
                    layout.addView(tvSelected);
                }
            }
            // The arrow is added last, so it stays after the title and the marker.
            layout.addView(imageView);
            // The DTO is stored as the row's tag, so code handling the click can read the menu
            // item back from the view.
            layout.setTag(menuDto);
            binding.menuContainer.addView(layout);
            // The listener is given the activity, not the menu item; the item itself travels only
            // in the tag.
            layout.setOnClickListener(new DocDetailClickListener(this));

        }
    }

    /**
     * 处理回调
     */
    public class ActionHandler implements OAPostDocDetailVm.OnActionListener, DialogCommonVM.OnDialogListener {

        /**
         * Submit, reject, write-result and archive each validate first and open the confirmation
         * only when checkRequiredFields passes; the request itself waits for onConfirm.
         */
        @Override
        public void onSubmit(OAPostDocDetailVm vm) {
            // For submit, this check also rebuilds countersignIds and handlerIds, which onConfirm
            // sends, so it has to run before the dialog is confirmed.
            if (checkRequiredFields(OAPostDocDetailActivity.this, CONFIRM_STATE_SUBMIT)) {
                showConfirmDialog(OAPostDocDetailActivity.this, CONFIRM_STATE_SUBMIT);
            }
        }

        @Override
        public void onRejectAction(OAPostDocDetailVm vm) {
            if (checkRequiredFields(OAPostDocDetailActivity.this, CONFIRM_STATE_REJECT)) {
                showConfirmDialog(OAPostDocDetailActivity.this, CONFIRM_STATE_REJECT);
            }
        }

        /**
         * Cancelling sends no request and leaves detailVm unchanged.
         */
        @Override
        public void onDialogCancel(DialogCommonVM dialogVm) {

        }

        @Override
        public void onDialogDismiss(DialogCommonVM dialogVm) {
            // Closes the shared dialog without sending any request.
            dialog.dismiss();
        }

        @Override
        public void onViewAttachments() {
            // loaded turns true only in DetailLoadObserver.onNext, so a tap before the detail
            // arrives just shows a wait toast. Once loaded, a null or empty list gives a no-files
            // toast instead of an empty picker.
            if (detailVm.loaded) {
                if (detailVm.attachFiles == null || detailVm.attachFiles.size() <= 0) {
                    ToastUtils.showToast(OAPostDocDetailActivity.this, "没有可查看的文件！", 1);
                    return;
                }
                OAPostChooseFileDialog.showChooseFileDialog(getSupportFragmentManager(), detailVm.attachFiles);
            } else {
                ToastUtils.showToast(OAPostDocDetailActivity.this, "请稍后...", 1);
            }
        }


        @Override
        public void onViewHandlerFiles() {
            // Same guard as onViewAttachments, but for the handling files taken from the mapper's
            // mediaList.
            if (detailVm.loaded) {
                if (detailVm.handleFiles == null || detailVm.handleFiles.size() <= 0) {
                    ToastUtils.showToast(OAPostDocDetailActivity.this, "没有可查看的文件！", 1);
                    return;
                }
                OAPostChooseFileDialog.showChooseFileDialog(getSupportFragmentManager(), detailVm.handleFiles);
            } else {
                ToastUtils.showToast(OAPostDocDetailActivity.this, "请稍后...", 1);
            }
        }

        @Override
        public void onWriteResult(OAPostDocDetailVm vm) {
            if (checkRequiredFields(OAPostDocDetailActivity.this, CONFIRM_STATE_WRITE_RESULT)) {
                showConfirmDialog(OAPostDocDetailActivity.this, CONFIRM_STATE_WRITE_RESULT);
            }
        }

        @Override
        public void onConfirm(DialogCommonVM dialogVm) {
            // The state stored by showConfirmDialog picks the request; each branch maps the
            // response through its own parser and delivers it on the main thread to a matching
            // observer.
            switch (dialogVm.state.get()) {
                case CONFIRM_STATE_SUBMIT:
                case CONFIRM_STATE_LOAD_SUBMIT: {
                    // Only submit shows a loading indicator; SubmitObserver hides it on both
                    // success and error.
                    showLoading("正在加载,请稍后");
                    AuditCommand command = new AuditCommand(detailVm.docId);
                    command.setCurrentFlowNodeId(detailVm.nextNodeId);
                    // handlerIds and countersignIds are the comma-joined strings that
                    // checkRequiredFields built; they are sent as they stand, even when empty.
                    command.setCurrentExecuteBasicPersonIds(detailVm.handlerIds.toString());
                    command.setRemark(detailVm.opinion.get());
                    command.setDocumentName(detailVm.documentName.get());
                    command.setYear(detailVm.documentYear.get());
                    command.setNumber(detailVm.documentNumber.get());
                    command.setNumberOfAttachFile(detailVm.attachFileCount.get());
                    command.setCountersignBasicPersonIds(detailVm.countersignIds.toString());
                    command.setWriteResult(detailVm.writeResult.get());
                    String url;
                    // The endpoint depends on the stage ordinal. Ordinal 0 chooses by the post
                    // flag: isPost true gives /oa/newAudit/auditing and false gives
                    // /oa/receipt/auditing. Ordinals 1 and 2 always use a fixed endpoint.
                    switch (detailVm.handlerType.get().ordinal()) {
                        case 0:
                            url = detailVm.isPost.get() ? "/oa/newAudit/auditing" : "/oa/receipt/auditing";
                            break;
                        case 1:
                            url = "/oa/newAudit/auditing";
                            break;
                        case 2:
                            url = "/oa/receipt/auditing";
                            break;
                        default:
                            url = "";
                    }
                    PostEngine.getNetPOSTResultObservable(url, command)
                            .map(new SuccessCodeResultParser())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SubmitObserver());
                    break;
                }
                case CONFIRM_STATE_REJECT: {
                    // Reject sends only the id, set here a second time, and the opinion.
                    AuditCommand command = new AuditCommand(detailVm.docId);
                    command.setId(detailVm.docId);
                    command.setRemark(detailVm.opinion.get());
                    PostEngine.getNetPOSTResultObservable("/oa/newAudit/reject", command)
                            .map(new SuccessCodeCheckParser())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RejectObserver());
                    break;
                }
                case CONFIRM_STATE_ARCHIVE: {
                    AuditCommand command = new AuditCommand(detailVm.docId);
                    command.setWriteResult(detailVm.writeResult.get());
                    // Archive goes to the post or the receipt endpoint according to isPost and
                    // carries only the write result.
                    PostEngine.getNetPOSTResultObservable(detailVm.isPost.get() ? "/oa/newAudit/pigeonhole" : "/oa/receipt/pigeonhole", command)
                            .map(new SuccessCodeFlagParser())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ArchiveObserver());
                    break;
                }
                case CONFIRM_STATE_DISCARD:
                    // Discard sends a command holding just the document id, and nothing is
                    // validated before it.
                    PostEngine.getNetPOSTResultObservable("/oa/newAudit/discard", new AuditCommand(detailVm.docId))
                            .map(new SuccessCodeFlagCheckParser())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DiscardObserver());
                    break;
                case CONFIRM_STATE_WRITE_RESULT: {
                    AuditCommand command = new AuditCommand(detailVm.docId);
                    command.setWriteResult(detailVm.writeResult.get());
                    // Write-result always uses the receipt endpoint, whatever the stage.
                    PostEngine.getNetPOSTResultObservable("/oa/receipt/writeResult", command)
                            .map(new SuccessCodeStatusParser())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new FeedbackObserver());
                    break;
                }
                case CONFIRM_STATE_ROLLBACK: {
                    // Rollback uses a BacklogCommand instead of an AuditCommand and carries only
                    // the id.
                    BacklogCommand command = new BacklogCommand();
                    command.setId(detailVm.docId);
                    PostEngine.getNetPOSTResultObservable("/oa/backlog/rollback", command)
                            .map(new SuccessCodeBooleanParser())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new WithdrawObserver());
                    break;
                }
                default:
            }
            // Runs after every branch, including states that send no request such as the returned
            // notice, so confirming always closes the dialog.
            dialog.dismiss();
        }

        @Override
        public void onRollback(OAPostDocDetailVm vm) {
            // Rollback and discard skip checkRequiredFields and go straight to confirmation.
            showConfirmDialog(OAPostDocDetailActivity.this, CONFIRM_STATE_ROLLBACK);
        }

        @Override
        public void onDiscard(OAPostDocDetailVm vm) {
            showConfirmDialog(OAPostDocDetailActivity.this, CONFIRM_STATE_DISCARD);
        }

        @Override
        public void onArchive(OAPostDocDetailVm vm) {
            // For archive the check only bites on non-post documents, which need a write result.
            if (checkRequiredFields(OAPostDocDetailActivity.this, CONFIRM_STATE_ARCHIVE)) {
                showConfirmDialog(OAPostDocDetailActivity.this, CONFIRM_STATE_ARCHIVE);
            }
        }

    }

    /**
     * 检查必填信息
     *
     * @param activity 当前 Activtiy
     * @param command  操作命令
     * @return true 信息完整
     * false 信息不完整
     */
    public static boolean checkRequiredFields(OAPostDocDetailActivity activity, int command) {
        // Starts true. A failing check either returns false at once or clears the flag and falls
        // through to break, and an unknown command passes unchecked.
        boolean flag = true;
        switch (command) {
            /*提交*/
            case CONFIRM_STATE_SUBMIT:
            case CONFIRM_STATE_LOAD_SUBMIT:
                // The ID strings are rebuilt only when some node or person section is shown;
                // otherwise the builders keep whatever they last held.
                if (activity.detailVm.showNextPoint.get() || activity.detailVm.showCountersign.get() || activity.detailVm.showHandler.get() || activity.detailVm.showReader.get()) {
                    // Reset before appending, so repeated submits do not double the list.
                    activity.detailVm.countersignIds.setLength(0);
                    //拼接会签人ID
                    if (activity.detailVm.needCountersign || activity.detailVm.showCountersign.get()) {
                        // Countersign IDs are joined when the detail says countersigning is needed
                        // or the countersign section is visible, and only if the list has entries.
                        if (activity.detailVm.countersignList != null && activity.detailVm.countersignList.size() > 0) {
                            for (OAPostDocItemNextPointVm next : activity.detailVm.countersignList) {
                                activity.detailVm.countersignIds.append(next.id.get());
                                activity.detailVm.countersignIds.append(",");
                            }
                            // Drops the trailing comma: ids 12 and 34 build 12,34, with a comma at
                            // the end, which then becomes 12,34.
                            if (activity.detailVm.countersignIds.length() > 1) {
                                activity.detailVm.countersignIds.deleteCharAt(activity.detailVm.countersignIds.length() - 1);
                            }
                        }
                    }
                    //拼接办理人ID
                    activity.detailVm.handlerIds.setLength(0);
                    // Handler IDs are joined the same way, with no condition beyond the outer one.
                    if (activity.detailVm.handlerList != null && activity.detailVm.handlerList.size() > 0) {
                        for (OAPostDocItemNextPointVm next : activity.detailVm.handlerList) {
                            activity.detailVm.handlerIds.append(next.id.get());
                            activity.detailVm.handlerIds.append(",");
                        }
                        if (activity.detailVm.handlerIds.length() > 1) {
                            activity.detailVm.handlerIds.deleteCharAt(activity.detailVm.handlerIds.length() - 1);
                        }
                    }
                    //没有选择下一节点
                    if (activity.detailVm.needSelectNext.get()) {
                        // When a next step must be chosen, a missing node fails first; with a node
                        // set, at least one of the handler or countersign strings must be
                        // non-empty.
                        if (TextUtils.isEmpty(activity.detailVm.nextNodeId)) {
                            ToastUtils.showToast(activity, "请选择下一节点的流程", 1);
                            return false;
                        }
                        //没有选择人员
                        if (TextUtils.isEmpty(activity.detailVm.handlerIds) && TextUtils.isEmpty(activity.detailVm.countersignIds)) {
                            ToastUtils.showToast(activity, "请选择下一办理", 1);
                            return false;
                        }
                    }
                }
                // The opinion and document-info checks run even when no node or person section is
                // shown.
                if (activity.detailVm.opinionRequired.get()) {
                    if (TextUtils.isEmpty(activity.detailVm.opinion.get())) {
                        activity.showToast(R.string.oa_post_doc_detail_opinion_empty);
                        return false;
                    }
                }
                if (activity.detailVm.docInfoRequired.get()) {
                    // A document name of 无 waives the document-info check entirely; otherwise the
                    // name, year and number must be non-empty and the attachment count must be
                    // above 0.
                    if (!TextUtils.equals("无", activity.detailVm.documentName.get())) {
                        if (TextUtils.isEmpty(activity.detailVm.documentName.get()) ||
                                TextUtils.isEmpty(activity.detailVm.documentYear.get()) ||
                                TextUtils.isEmpty(activity.detailVm.documentNumber.get()) ||
                                activity.detailVm.attachFileCount.get() <= 0
                                ) {
                            activity.showToast(R.string.oa_post_doc_detail_get_doc_empty);
                            // Unlike the earlier checks this does not return at once, but the case
                            // ends right after, so the result is the same false.
                            flag = false;
                        }
                    }
                }
                break;
            /*拒绝*/
            case CONFIRM_STATE_REJECT:
                // Reject needs only an opinion, and only when the detail marked one as required.
                if (activity.detailVm.opinionRequired.get()) {
                    if (TextUtils.isEmpty(activity.detailVm.opinion.get())) {
                        activity.showToast(R.string.oa_post_doc_detail_opinion_empty);
                        flag = false;
                    }
                }
                break;
            /* 写结果提交 */
            case CONFIRM_STATE_WRITE_RESULT:
                // The write result is checked only when the detail marked it as required.
                if (activity.detailVm.writeResultRequired.get()) {
                    if (TextUtils.isEmpty(activity.detailVm.writeResult.get())) {
                        activity.showToast(R.string.oa_post_doc_detail_write_result_empty);
                        flag = false;
                    }
                }
                break;
            case CONFIRM_STATE_ARCHIVE:
                // Archiving needs a write result only for non-post documents; post documents
                // archive without one.
                if (!activity.detailVm.isPost.get()) {
                    if (TextUtils.isEmpty(activity.detailVm.writeResult.get())) {
                        activity.showToast(R.string.oa_post_doc_detail_write_result_empty);
                        flag = false;
                    }
                }
                break;
            default:
                break;
        }

        return flag;
    }

    /**
     * 显示审核弹框
     */
    public static void showConfirmDialog(OAPostDocDetailActivity activity, int dialogState) {
        // Fills in the handler if it is still null, then builds the dialog once and keeps it on
        // the activity for reuse.
        if (activity.actionHandler == null) {
            activity.actionHandler = activity.new ActionHandler();
        }
        if (activity.dialog == null) {
            activity.dialog = new CommonDialog(activity, activity.actionHandler);
        }

        // The state is set before the message so that onConfirm can later read which action this
        // dialog stands for.
        activity.dialog.vm.state.set(dialogState);

        // Every action confirmation shares one question with a cancel button. The returned notice
        // has no cancel and takes its text from auditStatus: reject and rollback each have a
        // message, and any other status leaves the previous message in place.
        if (dialogState != CONFIRM_STATE_RETURNED_NOTICE) {
            activity.dialog.vm.message.set("您是否确定当前操作？");
            activity.dialog.vm.showCancel.set(true);
        } else {
            if (TextUtils.equals(activity.detailVm.auditStatus.get(), "reject")) {
                activity.dialog.vm.message.set("该稿件被审核人驳回，请至后台修改后重新提交！");
            } else if (TextUtils.equals(activity.detailVm.auditStatus.get(), "rollback")) {
                activity.dialog.vm.message.set("该稿件被撤回，请至后台修改后重新提交！");
            }
            activity.dialog.vm.showCancel.set(false);
        }

        // An already visible dialog is updated in place rather than shown again.
        if (!activity.dialog.isShowing()) {
            activity.dialog.show();
        }
    }

    /**
     * 公文 提交
     */
    public class SubmitObserver extends BaseDataObserver {

        @Override
        public void onNext(Object data) {
            // The cast requires SuccessCodeResultParser to emit a Boolean; true closes the page,
            // while false keeps it open for another try.
            if ((Boolean) data) {
                ToastUtils.showToast(OAPostDocDetailActivity.this, "提交成功", 1);
                finish();
            } else {
                ToastUtils.showToast(OAPostDocDetailActivity.this, "提交失败", 1);
            }
            // Loading is hidden after either outcome, matching the showLoading call in onConfirm.
            dismissLoading();
        }

        @Override
        public void onDataError(DataException exception) {
            ToastUtils.showToast(OAPostDocDetailActivity.this, exception.getMessage(), 1);
            dismissLoading();
        }
    }

    /**
     * 公文 驳回
     */
    public class RejectObserver extends BaseDataObserver {

        @Override
        public void onNext(Object data) {
            // This and the later action observers show no loading, so they hide none; true closes
            // the page and false leaves it open with a failure toast.
            if ((Boolean) data) {
                ToastUtils.showToast(OAPostDocDetailActivity.this, "驳回成功", 1);
                finish();
            } else {
                ToastUtils.showToast(OAPostDocDetailActivity.this, "驳回失败", 1);
            }
        }

        @Override
        public void onDataError(DataException exception) {
            ToastUtils.showToast(OAPostDocDetailActivity.this, exception.getMessage(), 1);
        }
    }

    /**
     * 公文 文号归档
     */
    public class ArchiveObserver extends BaseDataObserver {

        @Override
        public void onNext(Object data) {
            // The cast requires SuccessCodeFlagParser to emit a Boolean.
            if ((Boolean) data) {
                ToastUtils.showToast(OAPostDocDetailActivity.this, "文号归档成功", 1);
                finish();
            } else {
                ToastUtils.showToast(OAPostDocDetailActivity.this, "文号归档失败", 1);
            }
        }

        @Override
        public void onDataError(DataException exception) {
            ToastUtils.showToast(OAPostDocDetailActivity.this, exception.getMessage(), 1);
        }
    }

    /**
     * 公文 文号废弃
     */
    public class DiscardObserver extends BaseDataObserver {

        @Override
        public void onNext(Object data) {
            // The cast requires SuccessCodeFlagCheckParser to emit a Boolean.
            if ((Boolean) data) {
                ToastUtils.showToast(OAPostDocDetailActivity.this, "文号废弃成功", 1);
                finish();
            } else {
                ToastUtils.showToast(OAPostDocDetailActivity.this, "文号废弃失败", 1);
            }
        }

        @Override
        public void onDataError(DataException exception) {
            ToastUtils.showToast(OAPostDocDetailActivity.this, exception.getMessage(), 1);
        }
    }

    /*
     * 公文详情
     */
    public class DetailLoadObserver extends BaseDataObserver {
        /**
         * Exposes the enclosing activity to any holder of this observer, such as the
         * DialogDismissConsumer built below.
         */
        public final OAPostDocDetailActivity outer = OAPostDocDetailActivity.this;

        @Override
        public void onNext(Object data) {
            // The mapper builds a new view model, but its values are copied field by field into
            // detailVm, because the binding and ActionHandler keep the original object.
            OAPostDocDetailVm newDetailVm = (OAPostDocDetailVm) data;
            // docId takes the audit id from the response, so every later command uses that id
            // instead of the one from the intent.
            detailVm.docId = detailVm.auditId = newDetailVm.auditId;
            // The menu and handler lists are cleared before filling, while the record lists below
            // are appended to.
            detailVm.menuList.clear();
            detailVm.menuList.addAll(newDetailVm.menuList);
            // The node chosen on the server becomes the current pick, so a document with a saved
            // next node and handlers shows as selected in the menu.
            detailVm.nextNodeId = newDetailVm.chosenFlowNodeId;
            detailVm.nextNodeName = newDetailVm.chosenFlowNodeName;
            detailVm.nextNodeType = newDetailVm.nextNodeType;
            detailVm.nextNodePersonCount = newDetailVm.nextNodePersonCount;
            detailVm.handlerList.clear();
            detailVm.handlerList.addAll(newDetailVm.handlerList);
            detailVm.draftTime = newDetailVm.draftTime;
            detailVm.draftUnit = newDetailVm.draftUnit;
            detailVm.isReturned = newDetailVm.reject;
            detailVm.showProcess.set(newDetailVm.showProcess.get());
            detailVm.originator = newDetailVm.originator;
            detailVm.needCountersign = newDetailVm.needCountersign;
            detailVm.showNextPoint.set(newDetailVm.showNextPoint.get());
            detailVm.opinionRequired.set(newDetailVm.opinionRequired.get());
            detailVm.showOpinion.set(newDetailVm.showOpinion.get());
            detailVm.showAttachment.set(newDetailVm.showAttachment.get());
            detailVm.docInfoRequired.set(newDetailVm.docInfoRequired.get());
            detailVm.showArchive.set(newDetailVm.showArchive.get());
            detailVm.showCountersign.set(newDetailVm.showCountersign.get());
            detailVm.showHandler.set(newDetailVm.showHandler.get());
            detailVm.showReader.set(newDetailVm.showReader.get());
            detailVm.showRollback.set(newDetailVm.showRollback.get());
            detailVm.writeResultRequired.set(newDetailVm.writeResultRequired.get());
            detailVm.attachFiles = newDetailVm.attachFileList;
            detailVm.handleFiles = newDetailVm.mediaList;
            // Set before the menu is built, so the file buttons stop showing the wait toast.
            detailVm.loaded = true;
            detailVm.auditRecords.addAll(newDetailVm.auditRecords);
            detailVm.readRecords.addAll(newDetailVm.readRecords);
            detailVm.feedbackRecords.addAll(newDetailVm.feedbackRecords);
            detailVm.docContent.set(newDetailVm.docContent.get());
            detailVm.isPost.set(detailVm.isPost.get());
            detailVm.docTitle.set(newDetailVm.docTitle.get());
            detailVm.docStatus.set(newDetailVm.docStatus.get());
            detailVm.showFeedback.set(newDetailVm.showFeedback.get());
            detailVm.needSelectNext.set(newDetailVm.needSelectNext.get());
            detailVm.auditStatus.set(newDetailVm.auditStatus.get());
            // What the menu's pages and the buttons read, under the mapper's names
            detailVm.auditBaseInfo = newDetailVm.auditBaseInfo;
            detailVm.leaderOpinions = newDetailVm.leaderRemarks;
            detailVm.postCountersignOpinions = detailVm.defaultCountersignOpinions = newDetailVm.countersignRemarks;
            detailVm.currentFlowNodeId = newDetailVm.flowNodeId;
            detailVm.tip.set(newDetailVm.tip.get());
            detailVm.organizationType.set(newDetailVm.organizationType.get());
            detailVm.canAudit.set(newDetailVm.canAudit.get());
            detailVm.canReject.set(newDetailVm.canReject.get());
            detailVm.canCooperate.set(newDetailVm.canCooperate.get());
            // 稿件被退回时弹出提示，3秒后交给 DialogDismissConsumer 处理
            if (detailVm.handlerType.get().ordinal() == 0 && detailVm.isReturned) {
                // Only stage ordinal 0 shows this notice, and its text depends on the auditStatus
                // set just above.
                showConfirmDialog(OAPostDocDetailActivity.this, CONFIRM_STATE_RETURNED_NOTICE);

                // The timer emits once on the main thread; doOnNext hands that moment to the
                // consumer, which receives this observer rather than the activity.
                Observable.timer(3L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                        .doOnNext(new DialogDismissConsumer(this))
                        .subscribe();
            }

            // Rows are built last, after nextNodeId and handlerList are set, so the chooseNext
            // marker reflects the loaded state.
            addMenuItems(detailVm.menuList);
        }

        @Override
        public void onDataError(DataException exception) {
            ToastUtils.showToast(OAPostDocDetailActivity.this, exception.getMsg(), 1);
        }

    }

    /**
     * 公文 撤回
     */
    public class WithdrawObserver extends BaseDataObserver {

        @Override
        public void onNext(Object obj) {
            // Rollback result: the cast requires SuccessCodeBooleanParser to emit a Boolean; true
            // closes the page and false leaves it open with a failure toast.
            if ((Boolean) obj) {
                ToastUtils.showToast(OAPostDocDetailActivity.this, "撤回成功", 1);
                finish();
            } else {
                ToastUtils.showToast(OAPostDocDetailActivity.this, "撤回失败", 1);
            }
        }

        @Override
        public void onDataError(DataException exception) {
            ToastUtils.showToast(OAPostDocDetailActivity.this, exception.getMessage(), 1);
        }
    }

    /**
     * 公文 反馈给主办人
     */
    public class FeedbackObserver extends BaseDataObserver {

        @Override
        public void onNext(Object o) {
            // Write-result response: the cast requires SuccessCodeStatusParser to emit a Boolean.
            if ((Boolean) o) {
                ToastUtils.showToast(OAPostDocDetailActivity.this, "反馈给主办人成功", 1);
                finish();
            } else {
                ToastUtils.showToast(OAPostDocDetailActivity.this, "反馈给主办人失败", 1);
            }
        }

        @Override
        public void onDataError(DataException exception) {
            ToastUtils.showToast(OAPostDocDetailActivity.this, exception.getMessage(), 1);
        }
    }
}
