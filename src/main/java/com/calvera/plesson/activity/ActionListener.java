/*
 * Handles the clicks of the personal-info edit page for PersonalInfoEditActivity. Name and ID-card
 * clicks open input dialogs, gender opens a bottom popup, and unit opens an organization search
 * screen for a result; each callback writes its choice into the activity's viewModel. Submit reads
 * those fields back, checks them in a fixed order, and posts them, with SaveObserver closing the
 * page on success.
 */
package com.calvera.plesson.activity;

import android.text.TextUtils;
import android.view.Gravity;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.plesson.data.model.command.ModifyUserInfoCommand;
import com.calvera.plesson.vm.PersonalInfoEditVM;

import app.common.util.text.StringUtils;
import app.common.util.ToastUtils;
import app.common.lesson.data.ModifyResultFunction;
import app.common.lesson.data.PlessonRepository;
import app.common.lesson.data.mapper.ModifyUserInfoMapper;
import app.common.lesson.widget.GenderPopupWindow;
import app.common.resource.view.dialog.input.InputDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import router.RouteRequest;
import router.Router2;

import java.util.Objects;

public class ActionListener implements PersonalInfoEditVM.Listener {
    /**
     * Shared with the callback classes, which reach the view model through it.
     */
    public final PersonalInfoEditActivity activity;

    public ActionListener(PersonalInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnitClick() {
        RouteRequest request = Router2.build("calvera://biz/user/organization/search/apply");
        // Code 12 must match the check in PersonalInfoEditActivity.onActivityResult, which reads
        // the chosen organization from the result.
        request.setRequestCode(12);
        if (request.isValid() && activity != null) {
            // Navigation failures are only printed, so the click then does nothing visible.
            try {
                request.navigateForResult(activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onGenderClick() {
        GenderPopupWindow popupWindow = new GenderPopupWindow(activity,
                new PopupCallback(this));
        // Anchored to the window's decor view so the popup sits at the bottom of the screen.
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onIdCardClick() {
        // requireNonNull throws at once if the activity is null, before the dialog is built.
        InputDialog.Builder builder = new InputDialog.Builder(Objects.requireNonNull(activity));
        builder.title = "身份证号";
        builder.hint = "请输入身份证号";
        builder.listener = new IdCardInputCallback(this);
        new InputDialog(builder).show();
    }

    @Override
    public void onSubmitClick() {
        String userName = activity.viewModel.name.get();
        String idCard = activity.viewModel.idCard.get();
        String unitId = activity.viewModel.unitId.get();
        String sex = activity.viewModel.gender.get();
        // Checks stop at the first failure and show one toast; e.g. a filled name with an empty ID
        // card shows only the ID-card prompt, and a non-empty ID card that fails
        // StringUtils.isIdCard gets the format prompt instead.
        if (TextUtils.isEmpty(userName)) {
            ToastUtils.showToast(activity, "请输入姓名", 1);
        } else if (TextUtils.isEmpty(idCard)) {
            ToastUtils.showToast(activity, "请输入身份证号", 1);
        } else if (!StringUtils.isIdCard(idCard)) {
            ToastUtils.showToast(activity, "请输入正确的身份证号", 1);
        } else if (TextUtils.isEmpty(sex)) {
            ToastUtils.showToast(activity, "请选择性别", 1);
        } else if (TextUtils.isEmpty(unitId)) {
            ToastUtils.showToast(activity, "请选择单位", 1);
        } else {
            PlessonRepository repository = activity.dataRepository;
            SaveObserver saveObserver = new SaveObserver(this);
            ModifyUserInfoCommand command = new ModifyUserInfoCommand();
            command.setUserName(userName);
            command.setIdCard(idCard);
            command.setUnitId(unitId);
            command.setGender(sex);
            // The response goes through ModifyUserInfoMapper and ModifyResultFunction, then to the
            // main thread, so SaveObserver can touch the activity.
            PostEngine.getNetPOSTResultObservable("/public_lesson/lesson/modifyUserInfo", command)
                    .map(new ModifyUserInfoMapper())
                    .map(new ModifyResultFunction(repository))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(saveObserver);
        }
    }

    @Override
    public void onNameClick() {
        InputDialog.Builder builder = new InputDialog.Builder(Objects.requireNonNull(activity));
        builder.title = "姓名";
        builder.hint = "请输入姓名";
        builder.listener = new NameInputCallback(this);
        new InputDialog(builder).show();
    }
}
