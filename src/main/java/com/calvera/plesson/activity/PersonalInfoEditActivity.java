/*
 * Edit screen for the user's name, ID card, gender and unit, backed by PersonalInfoEditVM and
 * driven by ActionListener. initBinding creates the view model, repository and binding.
 * parseIntent sets whether this is a modify or a first fill, which picks the toolbar title and the
 * query. loadData fills the view model from the server, and the unit comes back through
 * onActivityResult from the organization search screen.
 */
package com.calvera.plesson.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.model.organization.entity.Organization;
import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.plesson.R;
import com.calvera.plesson.databinding.PlessonActivityInfoEditBinding;
import com.calvera.plesson.vm.PersonalInfoEditVM;

import app.common.util.ToastUtils;
import app.core.base.util.json.JsonUtils;
import app.common.lesson.PlessonDataSource;
import app.common.lesson.data.PlessonRepository;
import app.common.lesson.data.UserInfoToVmFunction;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 个人信息页面
 */
public class PersonalInfoEditActivity extends BaseBindToolbarActivity {
    public static final int DEFAULT_VALUE = 0;

    public BaseBindToolbarVm toolbarVm;
    public PersonalInfoEditVM viewModel;
    public PlessonActivityInfoEditBinding binding;
    public PlessonRepository dataRepository;

    @Override
    public void initBinding() {
        viewModel = new PersonalInfoEditVM();
        dataRepository = new PlessonRepository();
        binding = (PlessonActivityInfoEditBinding) bindView(R.layout.plesson_activity_info_edit);
        binding.setVm(viewModel);
        binding.setListener(new ActionListener(this));
        // Two leading spaces: the first character is replaced by the prompt icon span, and the
        // second keeps a gap before the text. The prompt wording is chosen from isModify as it
        // stands when this runs.
        StringBuilder hintBuilder = new StringBuilder();
        hintBuilder.append("  ");
        hintBuilder.append(getString(viewModel.isModify.get() ?
                R.string.plesson_personal_info_prompt_modify : R.string.plesson_personal_info_prompt));
        SpannableString spannableString = new SpannableString(hintBuilder.toString());
        Drawable drawable = getResources().getDrawable(R.drawable.public_lesson_ic_order_prompt);
        // ImageSpan draws nothing without bounds, so the drawable's intrinsic size is set.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        spannableString.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvPrompt.setText(spannableString);
    }

    @Override
    public void loadData() {
        PlessonRepository repository = dataRepository;
        BaseDataObserver observer = new BaseDataObserver() {
            @Override
            public void onDataError(DataException exception) {
                ToastUtils.showToast(PersonalInfoEditActivity.this, exception.getMsg(), 1);
            }

            @Override
            public void onNext(Object data) {
                ((PersonalInfoEditVM) data).notifyChange();
            }
        };
        PersonalInfoEditVM viewModel = this.viewModel;
        // UserInfoToVmFunction fills the passed view model, and onNext then calls notifyChange on
        // what it emits so bound views refresh on the main thread.
        PlessonDataSource.queryUserInfo(viewModel.isModify.get())
                .map(new UserInfoToVmFunction(repository, viewModel))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    public void parseIntent(Intent intent) {
        // Uses viewModel and toolbarVm, so initBinding and createToolbarVm must have run first.
        viewModel.isModify.set(intent.getBooleanExtra("KEY_IS_MODIFY", false));
        toolbarVm.title.set(viewModel.isModify.get() ? "修改信息" : "完善信息");
    }

    @Override
    public BaseBindToolbarVm createToolbarVm() {
        // Kept so parseIntent can set the title later.
        toolbarVm = super.createToolbarVm();
        return toolbarVm;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 12 is the one set in ActionListener.onUnitClick. The JSON organization
        // under "hospital_data" supplies the unit id that submit requires and the name shown.
        if (resultCode == RESULT_OK && data != null && requestCode == 12) {
            Organization mOrganization = JsonUtils.fromJson(data.getStringExtra("hospital_data"), Organization.class);
            viewModel.unitId.set(mOrganization.getId());
            viewModel.unitName.set(mOrganization.getName());
        }
    }
}
