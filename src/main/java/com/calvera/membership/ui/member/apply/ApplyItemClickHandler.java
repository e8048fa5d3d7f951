/*
 * Routes a tap on an apply-form row to the right editor and writes the chosen value back into that
 * row's view model. onItemSelected first drops taps on disabled rows and on multiline profile
 * rows. It opens a text-input popup for keys in requiredFields, and otherwise switches on the
 * field key to a picker, a date dialog, a popup or a routed page. Picker callbacks set the item's
 * hint (the value sent on submit), tag (the chosen object) and valueData (the text shown). Routed
 * pages answer through the fragment's onActivityResult under the request code set here, and the
 * public genderPopup field is shared with GenderOptionListener.
 */
package com.calvera.membership.ui.member.apply;

import android.view.Gravity;
import android.widget.TextView;

import com.calvera.baselibrary.model.common.AuthFieldDTO;
import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.membership.data.model.entity.FiledKV;
import com.calvera.membership.data.model.entity.MedicalBranchApplyConfigPaymentPeriod;
import com.calvera.membership.ui.member.apply.selection.SelectionListFragment;

import app.core.base.utils.ScreenUtils;
import app.core.base.widget.GenderPopup;
import app.common.widget.ItemPicker;
import app.common.widget.OptionPickerPopup;
import app.core.base.widget.wheel.date.DatePicker;
import app.core.ui.media.photo.PhotoPicker;
import app.core.ui.view.popup.input.OptionPopup;
import app.member.data.MemberRepository;
import membership.apply.DateSelectListener;
import app.core.membership.ui.member.apply.PopupConfirmListener;

import router.Router2;
import router.RouteRequest;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

public class ApplyItemClickHandler implements MemberApplyItemVM.ItemCallback {

    /**
     * The owning form. Its cached option lists, pickers and viewModel are read here, and routed
     * results come back to its onActivityResult.
     */
    private final MemberApplyFragment fragment;
    /**
     * Assigned on each gender tap before the popup is shown, so GenderOptionListener always
     * dismisses the popup that is currently open.
     */
    public GenderPopup genderPopup;

    public ApplyItemClickHandler(MemberApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(final MemberApplyItemVM item) {
        AuthFieldDTO fieldDto = item.fieldDto;
        String key = fieldDto.getFieldNameKey();

        // A null enabled flag counts as disabled, so a row is editable only when enabledData holds
        // true.
        if (!(item.enabledData.getValue() != null && item.enabledData.getValue())) {
            // 不能编辑
            return;
        }
        // Checked before requiredFields, so a key found in both sets gets no editor at all.
        if (item.profileFields.contains(item.fieldDto.getFieldNameKey())) {
            // 多行子项不通过点击编辑
            return;
        } else if (item.requiredFields.contains(item.fieldDto.getFieldNameKey())) {
            // 普通字段， 文本输入
            OptionPopup.Builder builder = new OptionPopup.Builder(fragment.getActivity());
            builder.title = fieldDto.getFieldNameValue();
            builder.hint = item.getDisplayTip();
            builder.inputValue = item.valueData.getValue();
            // PopupConfirmListener gets the fragment and item so it can store the typed text when
            // the popup is confirmed.
            builder.confirmListener = new PopupConfirmListener(fragment, item);
            new OptionPopup(builder).show();
        } else if (key != null) {
            // 其他各字段资料选择
            switch (key) {
                case "provincialMedicalAssociationServed":
                    // The one shared string picker is rebound with the position options on every
                    // tap; the callback stores the chosen string as both hint and shown text.
                    MemberApplyFragment.getStringPicker(fragment).bindItems(((MemberApplyVM) fragment.viewModel).positionOptions, new OptionPickerPopup.ValueCallback() {
                        @Override
                        public void onValue(Object data) {
                            String v = (String) data;
                            item.hint = v;
                            item.valueData.setValue(v);
                        }
                    });
                    break;
                case "titileImageId":
                    // Cropping is switched on in the picker's shared config before picking; the
                    // chosen path comes back to the fragment under request code 11.
                    PhotoPicker.getInstance().getConfig().enableCrop = true;
                    PhotoPicker.instance.pick(fragment, 11);
                    break;
                case "gender":
                    genderPopup = new GenderPopup(fragment.getActivity(),
                            new GenderOptionListener(this, item));
                    genderPopup.showAtLocation(fragment.getView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    break;
                case "nativePlace":
                    // The city page is told not to ask for an area; its province and city JSON
                    // return under request code 44, which the fragment handles.
                    RouteRequest request = Router2.build("calvera://biz/user/hospital/city");
                    request.setRequestCode(44);
                    request.extras.putBoolean("no_area_selected", true);
                    request.navigateForResult(fragment);
                    break;
                case "nation":
                    MemberApplyFragment.showNationPicker(fragment, item);
                    break;
                case "birthday":
                case "graduationDate":
                case "joinDate":
                    Calendar selected = Calendar.getInstance();
                    // The dialog opens at the Date kept in tag (set by setItemDate, the profile
                    // prefill or an earlier pick), else at today; endDate caps every choice at
                    // today.
                    selected.setTime(item.tag instanceof Date ? (Date) item.tag : new Date());
                    DatePicker.Builder dateBuilder = new DatePicker.Builder(fragment.getContext(), new DateSelectListener(fragment, item));
                    dateBuilder.selectedDate = selected;
                    dateBuilder.endDate = Calendar.getInstance();
                    dateBuilder.build().show();
                    break;
                case "education":
                    // Same shared picker as the position row, rebound here with the degree
                    // options; the chosen text is both hint and display.
                    MemberApplyFragment.getStringPicker(fragment).bindItems(((MemberApplyVM) fragment.viewModel).degreeOptions, new OptionPickerPopup.ValueCallback() {
                        @Override
                        public void onValue(Object data) {
                            String v = (String) data;
                            item.hint = v;
                            item.valueData.setValue(v);
                        }
                    });
                    break;
                case "politicalId":
                    // 政治面貌，需要时从后台加载
                    MemberApplyFragment.showPoliticalPicker(fragment);
                    break;
                case "unitName":
                    // The organization search returns "hospital_data" JSON under request code 22,
                    // which fills this row in the fragment.
                    RouteRequest request2 = Router2.build("calvera://biz/user/organization/search/apply");
                    request2.setRequestCode(22);
                    request2.navigateForResult(fragment);
                    break;
                case "administrativeOfficeName":
                    // The office filter returns child and parent office JSON under request code
                    // 33.
                    RouteRequest request3 = Router2.build("calvera://biz/doctor/filter/office");
                    request3.setRequestCode(33);
                    request3.navigateForResult(fragment);
                    break;
                case "workerType":
                    // 医务人员类别， 从后台加载选择
                    MemberApplyFragment.showProfessionPicker(fragment, item);
                    break;
                case "titleName":
                    // 职称
                    MemberApplyFragment.showTitlePicker(fragment, item);
                    break;
                case "professionName":
                    // 专业类别， 从后台加载
                    MemberApplyFragment.showMajorTypePicker(fragment, item);
                    break;
                case "specialtyBranchIds":
                    // 医学专长
                    int selectCount = 1;
                    if (item.fieldDto != null && item.fieldDto.getSelectCount() != null) {
                        selectCount = item.fieldDto.getSelectCount();
                    }
                    RouteRequest request4 = Router2.build(SelectionListFragment.class.getCanonicalName());
                    // The current selection (the list from an earlier pick or a saved application,
                    // or null) travels to the selection page, which answers under request code 66.
                    request4.extras.putSerializable("KEY_SELECTED_DATA", (Serializable) item.tag);
                    request4.extras.putInt("KEY_SELECTION_MAX_LIMIT", selectCount);
                    request4.setRequestCode(66);
                    request4.navigateForResult(fragment);
                    break;
                case "branchNameWithSelect":
                    // 从后台加载
                    MemberApplyFragment.showBranchNamePicker(fragment, item);
                    break;
                case "paymentPeriodId":
                    // 服务期picker
                    if (fragment.paymentPeriods != null && !fragment.paymentPeriods.isEmpty()) {
                        ItemPicker picker = new ItemPicker(fragment.getActivity(),
                                -1, ScreenUtils.screenWidth / 3) {
                            @Override
                            public void bindView(TextView itemView, Object data) {
                                itemView.setText(((MedicalBranchApplyConfigPaymentPeriod) data).getShowJoinStr());
                            }
                        };
                        picker.titleView.setText(item.getDisplayTip());
                        picker.bindItems(fragment.paymentPeriods, new OptionPickerPopup.ValueCallback() {
                            @Override
                            public void onValue(Object data) {
                                MedicalBranchApplyConfigPaymentPeriod v = (MedicalBranchApplyConfigPaymentPeriod) data;
                                // The period object goes in tag, its id in hint for submission,
                                // and its join text is shown.
                                item.tag = v;
                                item.hint = v.getId();
                                item.valueData.setValue(v.getShowJoinStr());
                            }
                        });
                    }
                    break;
                case "belongAreaKey":
                    // 所属地域
                    if (fragment.belongAreas != null && !fragment.belongAreas.isEmpty()) {
                        ItemPicker picker = new ItemPicker(fragment.getActivity(),
                                -1, ScreenUtils.screenWidth / 3) {
                            @Override
                            public void bindView(TextView itemView, Object data) {
                                itemView.setText(((FiledKV) data).getFieldNameValue());
                            }
                        };
                        picker.titleView.setText(item.getDisplayTip());
                        picker.bindItems(fragment.belongAreas, new OptionPickerPopup.ValueCallback() {
                            @Override
                            public void onValue(Object data) {
                                FiledKV v = (FiledKV) data;
                                item.tag = v;
                                item.hint = v.getFieldNameKey();
                                item.valueData.setValue(v.getFieldNameValue());
                            }
                        });
                    } else {
                        // 尝试重新加载
                        MemberApplyVM applyVM = (MemberApplyVM) fragment.viewModel;
                        MemberRepository repository = applyVM.repository;
                        repository.subscribe(applyVM.filedKvData, repository.memberApi.queryBelongAreas(new BaseCommand()));
                    }

                    break;
            }
        }
    }
}
