/*
 * Routes a tap on an editable form item to the editor for its field key: a text dialog, a picker,
 * a routed screen with a request code, or photo picking. Callbacks such as IdCardInputCallback,
 * GenderPickCallback, TextPickCallback and BirthdayPickCallback write the choice back into the
 * same item. Routed screens return their result to the activity under the request code. The first
 * matching branch wins, and a key that matches no branch does nothing.
 */
package exam.apply.edit;

import com.calvera.baselibrary.model.base.entity.DoctorMajorType;
import com.calvera.baselibrary.model.common.AuthFieldDTO;
import com.calvera.doctor.mvvm.apply.edit.DoctorApplyActivity;
import com.calvera.doctor.mvvm.apply.edit.DoctorApplyItemVM;
import com.calvera.doctor.mvvm.majors.selected.MajorSelectedListFragment;
import com.calvera.doctor.mvvm.majors.selecting.MajorListFragment;

import router.RouteRequest;
import router.Router2;
import app.core.base.utils.ScreenUtils;
import app.modules.base.widget.picker.date.DatePickerDialog;
import app.modules.ui.widget.dialog.GenderPickDialog;
import app.modules.ui.widget.dialog.input.BaseInputDialog;
import app.modules.ui.widget.dialog.input.TextInputDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 认证申请各字段的点击处理。
 */
public final class DoctorApplyFieldClickHandler implements DoctorApplyItemVM.ItemChangeListener {
    public final DoctorApplyActivity activity;

    public DoctorApplyFieldClickHandler(DoctorApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChanged(DoctorApplyItemVM itemVM) {

        // 仅在可编辑状态下处理点击，textFieldKeys 中的字段不在此处理
        boolean canEdit = itemVM.editable.getValue() != null && itemVM.editable.getValue();
        if (!canEdit) {
            return;
        }
        DoctorApplyActivity activity = this.activity;
        AuthFieldDTO aField = itemVM.authField;
        String fieldKey = aField.getFieldNameKey();
        // Multiline fields are left alone here, before any key-specific branch is tried.
        if (itemVM.multilineFields.contains(itemVM.authField.getFieldNameKey())) {
            return;
        }

        if ("idCard".equals(fieldKey)) {
            AuthFieldDTO idField = itemVM.authField;
            // The birthday item is handed to the id card callback together with the id card item
            // itself.
            DoctorApplyItemVM birthdayItem = activity.itemsByKey.get("birthday");
            TextInputDialog.Builder inputBuilder = new TextInputDialog.Builder(activity);
            inputBuilder.title = idField.getFieldNameValue();
            inputBuilder.tip = idField.getTip();
            inputBuilder.text = itemVM.displayValue.getValue();
            // Id card input is capped at 290 characters, and the dialog opens with the currently
            // displayed text.
            inputBuilder.maxLength = 290;
            inputBuilder.onNextListener = new IdCardInputCallback(activity, itemVM, birthdayItem);
            new TextInputDialog(inputBuilder).show();
        } else if ("gender".equals(fieldKey)) {
            new GenderPickDialog(activity, new GenderPickCallback(activity, itemVM)).show();
        } else if ("creditCardNo".equals(fieldKey)) {
            // This key is checked before the sensitive-key set, so creditCardNo gets the 280 cap
            // even if it is also listed there. The cast expects createTextInput to return a
            // TextInputDialog builder.
            BaseInputDialog.Builder dialogBuilder = activity.createTextInput(itemVM, aField.getFieldNameValue(), itemVM.getDisplayTip());
            dialogBuilder.maxLength = 280;
            new TextInputDialog((TextInputDialog.Builder) dialogBuilder).show();
        } else if (itemVM.sensitiveFieldKeys.contains(itemVM.authField.getFieldNameKey())) {
            TextInputDialog.Builder dialogBuilder = (TextInputDialog.Builder) activity.createTextInput(itemVM, aField.getFieldNameValue(), itemVM.getDisplayTip());
            new TextInputDialog(dialogBuilder).show();
        } else if ("hospitalId".equals(fieldKey)) {
            // The organization search result comes back to the activity under request code 4097.
            RouteRequest request = Router2.build("calvera://biz/user/organization/search/apply");
            request.setRequestCode(4097);
            request.navigateForResult(activity);
        } else if ("professionId".equals(fieldKey)) {
            activity.selectProfession(itemVM);
        } else if ("administrativeOfficeId".equals(fieldKey)) {
            activity.selectOffice(itemVM);
        } else if ("education".equals(fieldKey)) {
            // Five fixed education levels are offered. The selection limit is passed as -1, and
            // the dialog is half the screen width wide.
            List data = Arrays.asList("高中,大专,本科,研究生,博士".split(","));
            new EducationPickerDialog(activity, activity, -1, ScreenUtils.screenWidth / 2).showItems(data, new TextPickCallback(activity, itemVM));
        } else if ("title".equals(fieldKey)) {
            activity.selectTitle(itemVM);
        } else if ("birthday".equals(fieldKey)) {
            // The picker opens on the previously picked date if the item holds one, otherwise on
            // the current date and time.
            Date curTime = new Date();
            if (itemVM.selectedObject instanceof Date) {
                curTime = (Date) itemVM.selectedObject;
            }
            Calendar curCalendar = Calendar.getInstance();
            curCalendar.setTime(curTime);
            DatePickerDialog.Builder dpBuilder = new DatePickerDialog.Builder(activity, new BirthdayPickCallback(activity, itemVM));
            dpBuilder.calendar = curCalendar;
            dpBuilder.build().show();
        } else if ("partyId".equals(fieldKey)) {
            activity.selectPolitical(itemVM);
        } else if ("doctorMajorTypeId".equals(fieldKey)) {
            // This is a single-choice major picker. At most one preselected major is passed,
            // KEY_SELECTED_MAX_NUM limits the choice to one, and the result returns under request
            // code 4101.
            ArrayList<DoctorMajorType> majorList = new ArrayList<>();
            if (itemVM.selectedObject instanceof DoctorMajorType) {
                majorList.add((DoctorMajorType) itemVM.selectedObject);
            }
            RouteRequest request = Router2.build(MajorListFragment.class.getCanonicalName()).setRequestCode(4101);
            request.extras.putInt("KEY_SELECTED_MAX_NUM", 1);
            request.extras.putParcelableArrayList("KEY_MAJORS_SELECTED", majorList);
            request.navigateForResult(activity);
        } else if ("userInterestMajorIds".equals(fieldKey)) {
            // Interest majors reuse the item's stored list when it is present, otherwise an empty
            // list. The result returns under request code 4102.
            ArrayList<DoctorMajorType> majorList = new ArrayList<>();
            if (itemVM.selectedObject instanceof ArrayList) {
                majorList = (ArrayList<DoctorMajorType>) itemVM.selectedObject;
            }
            RouteRequest request = Router2.build(MajorSelectedListFragment.class.getCanonicalName()).setRequestCode(4102);
            request.extras.putParcelableArrayList("KEY_MAJORS_SELECTED", majorList);
            request.navigateForResult(activity);
        } else if ("headImageId".equals(fieldKey)) {
            // The number tells pickPhoto which image slot to fill: 1 for the head image, and 2 and
            // 3 for the two certificate images.
            activity.pickPhoto(1);
        } else if ("cerImageId1".equals(fieldKey)) {
            activity.pickPhoto(2);
        } else if ("cerImageId2".equals(fieldKey)) {
            activity.pickPhoto(3);
        }
    }

}
