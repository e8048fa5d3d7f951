/*
 * Lets the user pick a document number in three cascading levels (name, year, number), enter a
 * page count, and returns them to the calling screen. parseIntent prefills the view model from
 * extras. loadData fetches the name list from the server and, when a name and year were preset,
 * the year and number lists through PostDocService. Each select button opens
 * TextListSelectorActivity with request code 37008, 37009 or 37010. onActivityResult maps the
 * chosen position back to a list key, clears the values that depend on it and reloads the next
 * level. Confirm and "no number" validate the entries, then finish with RESULT_OK.
 */
package com.calvera.oa.hainan.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baseresource.common.activity.TextListSelectorActivity;
import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.data.model.NodeProcessQO;
import com.calvera.oa.hainan.data.model.SimpleVO;
import com.calvera.oa.hainan.databinding.OaHainanActivityPostGetNumberBinding;
import com.calvera.oa.hainan.vm.OAPostDocGetNumberVm;

import app.common.util.ToastUtils;
import app.core.base.util.json.JsonUtils;
import oa.postdoc.PostDocService;
import app.oa.api.MapBeanParser;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class OAPostDocGetNumberActivity extends BaseBindToolbarActivity {

    public OAPostDocGetNumberVm viewModel;
    public OaHainanActivityPostGetNumberBinding binding;
    public PostNumberActionListener actionListener;
    /**
     * Loads the year list for a name and the number list for a name and year; results arrive in
     * YearListObserver and NumberListObserver.
     */
    public PostDocService documentRepository;

    @Override
    public void initView() {
        viewModel = new OAPostDocGetNumberVm();
        actionListener = new PostNumberActionListener();
        binding = (OaHainanActivityPostGetNumberBinding) bindContentView(R.layout.oa_hainan_activity_post_get_number);
        binding.setVm(viewModel);
        binding.setListener(actionListener);
        documentRepository = new PostDocService();
    }

    @Override
    public void loadData() {
        // The name list is always requested for the audit id taken from the "ID" extra. The
        // response is parsed by MapBeanParser and delivered on the main thread to
        // NameListObserver.
        NodeProcessQO qo = new NodeProcessQO();
        qo.setAuditId(viewModel.auditId);
        PostEngine.getNetPOSTResultObservable("/oa/newDocumentNumber/get_one", qo)
                .map(new MapBeanParser())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NameListObserver());
        // Lower levels load only when their parents are preset: years need a name, and numbers
        // need both a name and a year.
        if (viewModel.name.get() != null && !TextUtils.isEmpty(viewModel.name.get())) {
            documentRepository.queryTwoLevelNodes(new YearListObserver(), viewModel.name.get());
            if (viewModel.year.get() != null && !TextUtils.isEmpty(viewModel.year.get())) {
                documentRepository.queryThreeLevelNodes(new NumberListObserver(), viewModel.name.get(), viewModel.year.get());
            }
        }
    }

    @Override
    public void parseIntent(Intent intent) {
        viewModel.auditId = intent.getStringExtra("ID");
        viewModel.name.set(intent.getStringExtra("KEY_NAME"));
        viewModel.year.set(intent.getStringExtra("KEY_YEAR"));
        viewModel.number.set(intent.getStringExtra("KEY_NUMBER"));
        // A missing or non-positive page count is shown as an empty field; for example, 0 gives ""
        // and 12 gives "12".
        int pageNumber = intent.getIntExtra("KEY_DOC_PAGE_NUMBER", 0);
        viewModel.pageNumber.set(pageNumber > 0 ? String.valueOf(pageNumber) : "");
        this.getToolbarVm().title.set(intent.getStringExtra("KEY_TITLE"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled selectors and results without data leave every value unchanged.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                int pos;
                switch (requestCode) {
                    // Name chosen. The position indexes nameList, which works because
                    // startTextListSelector built the text list from the same list in the same
                    // order; a missing position defaults to 0.
                    case 37008:
                        if (!TextUtils.isEmpty(data.getStringExtra("selected_text"))) {
                            //选择名称---------
                            if (TextUtils.equals(viewModel.name.get(), viewModel.nameList.get(data.getIntExtra("selected_position", 0)).getKey())) {
                                break;
                            }
                            // Picking the same name exits just above. A different name replaces an
                            // earlier one, so year and number are cleared, since they belonged to
                            // the old name. Example: name A, year 2020, then pick B: year and
                            // number become "", name becomes B, and the year list is reloaded for
                            // B.
                            if (!TextUtils.isEmpty(viewModel.name.get())) {
                                viewModel.year.set("");
                                viewModel.number.set("");
                            }

                            pos = data.getIntExtra("selected_position", 0);
                            viewModel.name.set(viewModel.nameList.get(pos).getKey());
                            documentRepository.queryTwoLevelNodes(new YearListObserver(), viewModel.name.get());
                        }
                        break;

                    // Year chosen: same pattern, with one level less. A changed year clears only
                    // the number, then reloads the number list for the current name and year.
                    case 37009:
                        //选择年份---------
                        if (!TextUtils.isEmpty(data.getStringExtra("selected_text"))) {
                            if (TextUtils.equals(viewModel.year.get(), viewModel.yearList.get(data.getIntExtra("selected_position", 0)).getKey())) {
                                break;
                            }
                            if (!TextUtils.isEmpty(viewModel.year.get())) {
                                viewModel.number.set("");
                            }

                            pos = data.getIntExtra("selected_position", 0);
                            viewModel.year.set(viewModel.yearList.get(pos).getKey());
                            documentRepository.queryThreeLevelNodes(new NumberListObserver(), viewModel.name.get(), viewModel.year.get());
                        }
                        break;

                    // Number is the last level, so nothing below it needs clearing or reloading.
                    case 37010:
                        //编号---------
                        if (!TextUtils.isEmpty(data.getStringExtra("selected_text"))) {
                            pos = data.getIntExtra("selected_position", 0);
                            viewModel.number.set(viewModel.numberList.get(pos).getKey());
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }


    @Override
    public void initEvent() {

    }

    public class PostNumberActionListener implements OAPostDocGetNumberVm.ActionListener {

        @Override
        public void onConfirm(OAPostDocGetNumberVm postVM) {
            boolean successFlag = true;
            //获取文档页数
            int pageTotal = 0;
            // Any parse failure, such as null, "" or "abc", leaves pageTotal at 0, which the page
            // check below rejects.
            try {
                pageTotal = Integer.parseInt(viewModel.pageNumber.get());
            } catch (Exception e) {
            }

            // Checks run in order name, year, number, page count, and only the first failure is
            // reported.
            if (viewModel.name.get() == null || TextUtils.isEmpty(viewModel.name.get())) {
                ToastUtils.showToast(OAPostDocGetNumberActivity.this, "请选择文件名称", Toast.LENGTH_LONG);
                successFlag = false;
            } else if (viewModel.year.get() == null || TextUtils.isEmpty(viewModel.year.get())) {
                ToastUtils.showToast(OAPostDocGetNumberActivity.this, "请选择年份", Toast.LENGTH_LONG);
                successFlag = false;
            } else if (viewModel.number.get() == null || TextUtils.isEmpty(viewModel.number.get())) {
                ToastUtils.showToast(OAPostDocGetNumberActivity.this, "请选择编号", Toast.LENGTH_LONG);
                successFlag = false;
            } else if (pageTotal <= 0) {
                ToastUtils.showToast(OAPostDocGetNumberActivity.this, "请输入文件页数", Toast.LENGTH_LONG);
                successFlag = false;
            }

            if (successFlag) {
                // This second parse cannot fail, because reaching it needs the first parse to have
                // produced a value above 0.
                int documentPageTotal = Integer.parseInt(viewModel.pageNumber.get());
                //选择完毕，返回数据
                Intent intent = new Intent();
                // Uses the same extra keys that parseIntent reads.
                intent.putExtra("KEY_NAME", viewModel.name.get());
                intent.putExtra("KEY_YEAR", viewModel.year.get());
                intent.putExtra("KEY_NUMBER", viewModel.number.get());
                intent.putExtra("KEY_DOC_PAGE_NUMBER", documentPageTotal);

                OAPostDocGetNumberActivity.this.setResult(Activity.RESULT_OK, intent);
                OAPostDocGetNumberActivity.this.finish();
            }
        }

        /**
         * Opens the name selector, passing the current name as "selected_text"; the result comes
         * back under code 37008.
         */
        @Override
        public void onSelectName(OAPostDocGetNumberVm postBaseVM) {
            //调起一个选择文件名称的列表
            startTextListSelector(OAPostDocGetNumberActivity.this, 37008, viewModel.nameList, viewModel.name.get());

        }

        /**
         * The year selector needs a name, and the number selector below needs both a name and a
         * year, following the cascade order.
         */
        @Override
        public void onSelectYear(OAPostDocGetNumberVm postVM) {
            //调起一个选择年份的列表
            if (viewModel.name.get() == null || TextUtils.isEmpty(viewModel.name.get())) {
                ToastUtils.showToast(OAPostDocGetNumberActivity.this, "请先选择文件名称", Toast.LENGTH_LONG);
                return;
            }
            startTextListSelector(OAPostDocGetNumberActivity.this, 37009, viewModel.yearList, viewModel.year.get());
        }

        @Override
        public void onSelectNumber(OAPostDocGetNumberVm postVM) {
            //调起一个选择编号的列表
            if (viewModel.name.get() == null || TextUtils.isEmpty(viewModel.name.get())) {
                ToastUtils.showToast(OAPostDocGetNumberActivity.this, "请先选择文件名称", Toast.LENGTH_LONG);
                return;
            }
            if (viewModel.year.get() == null || TextUtils.isEmpty(viewModel.year.get())) {
                ToastUtils.showToast(OAPostDocGetNumberActivity.this, "请先选择年份", Toast.LENGTH_LONG);
                return;
            }
            startTextListSelector(OAPostDocGetNumberActivity.this, 37010, viewModel.numberList, viewModel.number.get());
        }

        /**
         * Skips the name, year and number checks; only a positive page count is needed. The result
         * carries the fixed name "无" with empty year and number, whatever was selected.
         */
        @Override
        public void onNoNumber(OAPostDocGetNumberVm postVM) {
            boolean successFlag = true;
            //获取文档页数
            int pageTotal = 0;
            try {
                pageTotal = Integer.parseInt(viewModel.pageNumber.get());
            } catch (Exception e) {
            }
            if (pageTotal <= 0) {
                ToastUtils.showToast(OAPostDocGetNumberActivity.this, "请输入文件页数", Toast.LENGTH_LONG);
                successFlag = false;
            }

            if (successFlag) {
                //选择完毕，返回数据
                Intent intent = new Intent();
                intent.putExtra("KEY_NAME", "无");
                intent.putExtra("KEY_YEAR", "");
                intent.putExtra("KEY_NUMBER", "");
                intent.putExtra("KEY_DOC_PAGE_NUMBER", pageTotal);

                OAPostDocGetNumberActivity.this.setResult(Activity.RESULT_OK, intent);
                OAPostDocGetNumberActivity.this.finish();
            }
        }

        @Override
        public void onBack(OAPostDocGetNumberVm postDocGetNumberVM) {
            // 返回
            onBackPressed();
        }
    }

    /**
     * Each of the three list observers replaces its list's contents in place (clear, then addAll)
     * and reports server errors as a long toast with the exception's message.
     */
    public class NameListObserver extends BaseDataObserver<List<SimpleVO>> {

        @Override
        public void onNext(List<SimpleVO> simpleList) {
            viewModel.nameList.clear();
            viewModel.nameList.addAll(simpleList);
        }

        @Override
        public void onDataError(DataException exception) {
            ToastUtils.showToast(OAPostDocGetNumberActivity.this,
                    exception.getMsg(), Toast.LENGTH_LONG);
        }
    }

    /**
     * Feeds yearList, which the 37009 result handler indexes by position.
     */
    public class YearListObserver extends BaseDataObserver<List<SimpleVO>> {

        @Override
        public void onNext(List<SimpleVO> simpleList) {
            viewModel.yearList.clear();
            viewModel.yearList.addAll(simpleList);
        }

        @Override
        public void onDataError(DataException exception) {
            ToastUtils.showToast(OAPostDocGetNumberActivity.this,
                    exception.getMsg(), Toast.LENGTH_LONG);
        }
    }

    /**
     * Feeds numberList, which the 37010 result handler indexes by position.
     */
    public class NumberListObserver extends BaseDataObserver<List<SimpleVO>> {

        @Override
        public void onNext(List<SimpleVO> simpleList) {
            viewModel.numberList.clear();
            viewModel.numberList.addAll(simpleList);
        }

        @Override
        public void onDataError(DataException exception) {
            ToastUtils.showToast(OAPostDocGetNumberActivity.this,
                    exception.getMsg(), Toast.LENGTH_LONG);
        }

    }


    /**
     * 调用TextList选择器
     */
    public static void startTextListSelector(OAPostDocGetNumberActivity activity, int requestCode, List<SimpleVO> list, String selectedText) {
        // Only each SimpleVO's key is sent, as a JSON string list. The selector returns a position
        // into this same order, which onActivityResult uses to index the original list.
        Intent intent = new Intent();
        intent.setClass(activity, TextListSelectorActivity.class);
        List<String> textList = new ArrayList<>();
        for (SimpleVO vo : list) {
            textList.add(vo.getKey());
        }
        intent.putExtra("text_list", JsonUtils.toJson(textList));
        intent.putExtra("selected_text", selectedText);
        activity.startActivityForResult(intent, requestCode);
    }
}
