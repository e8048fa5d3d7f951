/*
 * Shows the membership application form, builds its rows from server field config, then fills,
 * validates and submits them. observeViewModel wires LiveData observers: the authFieldsData result
 * builds one MemberApplyItemVM per displayed field, kept in itemViewModels and itemsByKey, and
 * only then requests the saved application, the member branch and the payment periods. The
 * formData observer fills rows either from an existing application or from the current user's
 * profile, then sets each row's editable state. Static show* helpers open pickers or first load
 * their option lists, routed pages report back through onActivityResult by request code, and
 * ApplyActionHandler validates and posts the form.
 */
package com.calvera.membership.ui.member.apply;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.progress.UploadImageManager;
import com.calvera.baselibrary.engine.net.progress.UploadImageTask;
import com.calvera.baselibrary.model.base.entity.City;
import com.calvera.baselibrary.model.base.entity.DoctorMajorType;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.base.entity.MedicalWorkerProfession;
import com.calvera.baselibrary.model.base.entity.Province;
import com.calvera.baselibrary.model.base.entity.Title;
import com.calvera.baselibrary.model.base.qo.DoctorMajorTypeQO;
import com.calvera.baselibrary.model.base.qo.MedicalWorkerProfessionQO;
import com.calvera.baselibrary.model.base.qo.TitleQO;
import com.calvera.baselibrary.model.common.AuthFieldDTO;
import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.CommonMap;
import com.calvera.baselibrary.model.common.CommonMapQO;
import com.calvera.baselibrary.model.hospital.entity.AdministrativeOffice;
import com.calvera.baselibrary.model.organization.entity.Organization;
import com.calvera.baselibrary.model.user.entity.MedicalWorker;
import com.calvera.membership.R;
import com.calvera.membership.base.BaseMemberFragment;
import com.calvera.membership.data.model.entity.FiledKV;
import com.calvera.membership.data.model.entity.MedicalBranchApplyConfigPaymentPeriod;
import com.calvera.membership.data.model.entity.MemberBranch;
import com.calvera.membership.data.model.entity.Nation;
import com.calvera.membership.data.model.entity.SpecialtyBranchDTO;
import com.calvera.membership.databinding.MemberApplyEditBinding;
import com.calvera.membership.databinding.MemberItemApplyEditImageBinding;
import com.calvera.membership.databinding.MemberItemApplyEditMultilineBinding;
import com.calvera.membership.databinding.MemberItemApplyEditSimpleBinding;
import com.calvera.membership.ui.member.apply.status.ApplyStatusFragment;

import app.core.base.utils.ScreenUtils;
import app.data.AppContext;
import app.data.ApiService;
import app.modules.base.data.model.Resource;
import app.common.util.CommonUtils;
import app.common.util.ToastUtils;
import app.core.base.util.json.JsonUtils;
import app.common.widget.ItemPicker;
import app.core.mvvm.ui.base.menu.MenuAction;
import app.member.data.MemberApi;
import app.member.data.MemberRepository;
import app.core.membership.data.ResultMapper;
import membership.apply.CommonMapSpinnerAdapter;
import membership.apply.DoctorMajorIdSelectListener;
import membership.apply.DoctorMajorLoadListener;
import membership.apply.DoctorMajorPickerAdapter;
import membership.apply.DoctorMajorSelectListener;
import membership.apply.DoctorMajorSpinnerAdapter;
import app.core.membership.ui.member.apply.ImageUploadListener;
import membership.apply.MedicalProfessionAdapter;
import membership.apply.MedicalProfessionLoadListener;
import membership.apply.MedicalProfessionSelectListener;
import membership.apply.NationLoadListener;
import membership.apply.NationSelectListener;
import membership.apply.NationSpinnerAdapter;
import membership.apply.PoliticalSelectListener;
import membership.apply.StringSpinnerAdapter;
import membership.apply.SubCommitteeLoadListener;
import membership.apply.TitleAdapter;
import membership.apply.TitleLoadListener;
import membership.apply.TitleSelectListener;

import router.Router2;
import router.RouteRequest;

import java.io.File;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 入会 报名 表单界面
 */
public class MemberApplyFragment extends BaseMemberFragment implements MenuAction{

    public static final int DEFAULT_CODE = 0;

    /**
     * 每个子项对应的ViewModel
     */
    public final List<MemberApplyItemVM> itemViewModels = new ArrayList<>();

    /**
     * 存储当前所有可存储字段的ViewModel，便于修改， 与上list中 ViewModel为同一对象
     */
    public final HashMap<String, MemberApplyItemVM> itemsByKey = new HashMap<>();

    /**
     * dateTimeFormat parses server date strings in setItemDate; dateFormat gives the date-only
     * text that is shown and kept as hint.
     */
    public SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * One handler instance is shared by every row binding, so its genderPopup field always refers
     * to the latest gender popup.
     */
    public final MemberApplyItemVM.ItemCallback itemClickListener = new ApplyItemClickHandler(this);

    /**
     * Last membership flag seen from roleCheck; it starts false, so a first false result changes
     * nothing.
     */
    public boolean isMember = false;

    /**
     * Created lazily by getStringPicker and reused for every plain-string choice.
     */
    public ItemPicker<String> stringPicker;

    /**
     * Read by showTitlePicker, which requests titles whenever this list is empty.
     */
    public final List<Title> titles = new ArrayList<>();

    /**
     * Cached after first creation by showProfessionPicker; later taps only rebind items and
     * callback.
     */
    public ItemPicker<MedicalWorkerProfession> professionPicker;

    /**
     * Cached after first creation by showTitlePicker in the same way.
     */
    public ItemPicker<Title> titlePicker;

    // 单位服务期
    public List<MedicalBranchApplyConfigPaymentPeriod> paymentPeriods = null;
    // 单位所属地域
    public List<FiledKV> belongAreas = null;

    @Override
    public int getLayoutId() {
        return R.layout.member_apply_edit;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getTopBar().title.set("申请入会");
        // Without a login the page opens the login route and closes itself, so the form is never
        // loaded for an anonymous user.
        if (!AppContext.getInstance().isLogin()) {
            Router2.build("calvera://biz/user/login").navigate(context);
            closePage();
        }
    }

    /**
     * Called from onBindViewModel; every observer is tied to this fragment's lifecycle. formData,
     * branchData and paymentPeriodsData are only requested after authFieldsData succeeds, so the
     * rows exist by the time their values arrive.
     */
    public void observeViewModel() {
        ((MemberApplyEditBinding) binding).setViewModel((MemberApplyVM) viewModel);
        ((MemberApplyEditBinding) binding).setActions(new ApplyActionHandler());

        ((MemberApplyVM) viewModel).formData.observe(this, new Observer<Resource<HashMap<String, Object>>>() {
            @Override
            public void onChanged(Resource<HashMap<String, Object>> resource) {
                // Failures toast the server message; a loading state is ignored here, and any
                // other state fills the form.
                if (resource != null) {
                    if (resource.isFailed()) {
                        ToastUtils.showToast(context, resource.getMessage(), 1);
                    } else if (!resource.isLoading()) {
                        HashMap<String, Object> formData = resource.getData();
                        // Values are written only when the field config has loaded, since every
                        // write goes through itemsByKey. A null form body becomes an empty map,
                        // which has no status and so takes the not-applied branch.
                        if (((MemberApplyVM) viewModel).authFieldsData.getValue() != null && ((MemberApplyVM) viewModel).authFieldsData.getValue().isSucceed()) {
                            MedicalWorker worker = (MedicalWorker) AppContext.getInstance().getCurrentUser();
                            if (formData == null) {
                                formData = new HashMap<>();
                            }
                            final String NO = "否";
                            // Any status other than "not_apply" means a saved application exists;
                            // a missing status counts as not applied.
                            if (formData.get("status") != null && !TextUtils.equals((String) formData.get("status"), "not_apply")) {
                                // 已经有申请记录，需要设置的项要在其他分支 单独设置
                                List<String> setFields = new ArrayList<>();
                                // A missing or non-string value shows the "否" default.
                                setItemText("provincialMedicalAssociationServed", (formData.get("provincialMedicalAssociationServed") instanceof String) ? (String) formData.get("provincialMedicalAssociationServed") : NO);
                                setFields.add("provincialMedicalAssociationServed");
                                MemberApplyItemVM item = itemsByKey.get("titileImageId");
                                if (item != null) {
                                    String titileImageId = null;
                                    String titileImagePath = null;
                                    // The photo comes as a nested map: its "id" becomes hint and
                                    // the "default" entry of "specImageMap" is the shown path. Any
                                    // missing part leaves null, which clears the row.
                                    if (formData.get(item.requestKey) != null) {
                                        Map<String, Object> image = (Map<String, Object>) formData.get(item.requestKey);
                                        if (image.get("id") != null) {
                                            titileImageId = (String) image.get("id");
                                        }
                                        if (image.get("specImageMap") != null) {
                                            Map<String, Object> frames = (Map<String, Object>) image.get("specImageMap");
                                            if (frames.get("default") != null) {
                                                titileImagePath = (String) frames.get("default");
                                            }
                                        }
                                    }
                                    item.hint = titileImageId;
                                    item.valueData.setValue(titileImagePath);
                                }
                                setFields.add("titileImageId");
                                if (formData.get("gender") != null) {
                                    String gender = (String) formData.get("gender");
                                    // Only "male" and "female" get a label; any other code is kept
                                    // as hint with an empty label.
                                    String display = "";
                                    if (TextUtils.equals(gender, "male")) {
                                        display = "男";
                                    } else if (TextUtils.equals(gender, "female")) {
                                        display = "女";
                                    }
                                    if (gender != null) {
                                        setItemValue("gender", gender, null, display);
                                    }
                                }
                                setFields.add("gender");
                                // setItemDate clears the row when the value is missing or not in
                                // the date-time format.
                                setItemDate("birthday", formData);
                                setFields.add("birthday");
                                setItemDate("graduationDate", formData);
                                setFields.add("graduationDate");
                                setItemDate("joinDate", formData);
                                setFields.add("joinDate");
                                // Both the area key and its label must be strings; otherwise the
                                // row keeps what it had.
                                if (formData.get("belongAreaKey") instanceof String && formData.get("belongAreaValue") instanceof String) {
                                    setItemValue("belongAreaKey", (String) formData.get("belongAreaKey"), null, (String) formData.get("belongAreaValue"));
                                }
                                setFields.add("belongAreaKey");
                                // Ids and names are comma lists matched by position: ids "1,2,3"
                                // with names "A,B" give three entries, the third with an empty
                                // name. The list goes in tag, which the selection page receives on
                                // the next tap.
                                if (formData.get("specialtyBranchIds") instanceof String && formData.get("specialtyBranchNames") instanceof String) {
                                    String specialtyBranchIds = (String) formData.get("specialtyBranchIds");
                                    String specialtyBranchNames = (String) formData.get("specialtyBranchNames");
                                    List<SpecialtyBranchDTO> specialtyBranches = new ArrayList<>();
                                    String[] ids = specialtyBranchIds.trim().split(",");
                                    String[] names = specialtyBranchNames.trim().split(",");
                                    if (ids.length > 0) {
                                        for (int i=0; i<ids.length; i++) {
                                            String id = ids[i];
                                            String name = names.length > i ? names[i] : "";
                                            SpecialtyBranchDTO sbd = new SpecialtyBranchDTO();
                                            sbd.setId(id);
                                            sbd.setName(name);
                                            specialtyBranches.add(sbd);
                                        }
                                        setItemValue("specialtyBranchIds", specialtyBranchIds, specialtyBranches, specialtyBranchNames);
                                    }
                                }
                                setFields.add("specialtyBranchIds");

                                // Every row not handled above is filled from formData, then gets
                                // its editable state from whether it now shows text.
                                for (MemberApplyItemVM vm : itemViewModels) {
                                    AuthFieldDTO fieldDto = vm.fieldDto;
                                    if (!setFields.contains(fieldDto.getFieldNameKey())) {
                                        switch (fieldDto.getFieldNameKey()) {
                                            // This row reads the server key "iCNumber", with a
                                            // capital C, and uses it as both hint and display.
                                            case "icNumber":
                                                if (formData.get("iCNumber") instanceof String) {
                                                    vm.hint = (String) formData.get("iCNumber");
                                                    vm.valueData.setValue(vm.hint);
                                                }
                                                break;
                                            case "branchNameWithSelect":
                                                // The id comes from the field's own key and the
                                                // label from "branchNameWithSelectStr"; both must be
                                                // strings, or the row is left as is.
                                                if (formData.get(fieldDto.getFieldNameKey()) instanceof String &&
                                                        formData.get("branchNameWithSelectStr") instanceof String) {
                                                    vm.hint = (String) formData.get(fieldDto.getFieldNameKey());
                                                    vm.valueData.setValue((String) formData.get("branchNameWithSelectStr"));
                                                }
                                                break;
                                            default:
                                                // When the row requests and displays under the same
                                                // key, that one value is both hint and text.
                                                // Otherwise requestKey feeds hint and displayKey the
                                                // text, and both must be present.
                                                if (fieldDto.getFieldNameKey().equals(vm.requestKey) && fieldDto.getFieldNameKey().equals(vm.displayKey)) {
                                                    if (formData.get(fieldDto.getFieldNameKey()) != null) {
                                                        vm.hint = (String) formData.get(fieldDto.getFieldNameKey());
                                                        vm.valueData.setValue((String) formData.get(fieldDto.getFieldNameKey()));
                                                        // 只将name作为显示字段的不存储picker，此字段存储value值， 若为其他字段，则可能需要存储value对应的对象
                                                        vm.tag = null;
                                                    }
                                                } else if (formData.get(vm.requestKey) != null && formData.get(vm.displayKey) != null) {
                                                    vm.hint = (String) formData.get(vm.requestKey);
                                                    vm.valueData.setValue((String) formData.get(vm.displayKey));
                                                    // 只将name或value单个字段作为显示字段(对应请求字段不存在)，不存储picker，此字段存储formData中对应值， 若为其他字段，则可能需要存储value对应的对象
                                                    vm.tag = null;
                                                }
                                                break;
                                        }
                                    }
                                    // 根据是否已有值决定是否可编辑
                                    boolean enable = !TextUtils.isEmpty(vm.valueData.getValue()) ? fieldDto.getCanEditWhenNotNull() : fieldDto.getCanEditWhenNull();
                                    vm.enabledData.setValue(enable);
                                }
                            } else {
                                // 未申请
                                // 个人基本信息
                                if (worker != null) {
                                    // If the user has no head image, the exception in the try
                                    // below is swallowed and the photo row gets null id and path.
                                    Image image = worker.getHeadImage();
                                    String titileImageId = null;
                                    String titileImagePath = null;
                                    try {
                                        titileImageId = image.getId();
                                        Map<String, String> frames = image.getSpecImageMap();
                                        titileImagePath = frames.get("default");
                                    } catch (Exception e) {
                                    }
                                    setItemValue("titileImageId", titileImageId, image, titileImagePath);
                                    setItemText("name", worker.getBaseInfo().getName());
                                    String gender = worker.getBaseInfo().getGender();
                                    String display = "";
                                    if (TextUtils.equals(gender, "male")) {
                                        display = "男";
                                    } else if (TextUtils.equals(gender, "female")) {
                                        display = "女";
                                    }
                                    // For this row the label is stored in tag as well as shown,
                                    // while hint keeps the raw code.
                                    setItemValue("gender", gender, display, display);
                                    setItemText("mobile", worker.getContactInfo().getMobile());
                                    setItemText("nativePlace", worker.getNativePlace());
                                    setItemText("nation", worker.getNation());
                                    // 会员证号默认取手机号后8位
                                    String memberCertificateNumber = worker.getContactInfo().getMobile();
                                    // Takes the last 8 characters: "12345678901" becomes
                                    // "45678901". A null number or one shorter than 8 characters
                                    // is used unchanged.
                                    memberCertificateNumber = memberCertificateNumber == null || memberCertificateNumber.length() < 8 ? memberCertificateNumber : memberCertificateNumber.substring(memberCertificateNumber.length() - 8);
                                    setItemText("memberCertificateNumber", memberCertificateNumber);
                                    Date birthday = null;
                                    String birthdayStr = null;
                                    try {
                                        // If the birthday or base info is missing, the exception
                                        // is swallowed and both values stay null, which also
                                        // leaves age unset.
                                        birthday = worker.getBaseInfo().getBirthday();
                                        birthdayStr = new SimpleDateFormat("yyyy-MM-dd").format(birthday);
                                    } catch (Exception e) {
                                    }
                                    String age = null;
                                    if (birthdayStr != null) {
                                        try {
                                            Calendar calendar = Calendar.getInstance();
                                            calendar.setTime(birthday);
                                            // Only calendar years are subtracted: a birth year 30
                                            // years before the current one gives "30", even before
                                            // this year's birthday.
                                            age = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - calendar.get(Calendar.YEAR));
                                        } catch (Exception e) {
                                        }
                                    }
                                    // The Date goes in tag so the date dialog opens at it and
                                    // submission sends it.
                                    setItemValue("birthday", birthdayStr, birthday, birthdayStr);
                                    setItemText("age", age);
                                    setItemText("school", worker.getGraduateSchool());
                                    setItemText("education", worker.getEducation());
                                    // For these rows the profile id becomes hint, which is what
                                    // submission sends, and the matching name is shown.
                                    setItemValue("unitName", worker.getHospitalId(), null, worker.getHospitalName());
                                    setItemValue("administrativeOfficeName", worker.getAdministrativeOfficeId(), null, worker.getAdministrativeOfficeName());
                                    setItemValue("workerType", worker.getProfessionId(), null, worker.getProfessionName());
                                    setItemValue("titleName", worker.getTitleId(), null, worker.getTitle());
                                    setItemText("icNumber", worker.getCreditCardNo());
                                    setItemText("professionName", worker.getMajorTypeName());
                                    setItemValue("politicalId", worker.getPartyId(), null, worker.getParty());
                                    // A missing ID card number shows as an empty string.
                                    setItemText("idNumber", worker.getBaseInfo() != null && worker.getBaseInfo().getIdCard() != null ? worker.getBaseInfo().getIdCard() : "");
                                }
                                // Set outside the user check, so the default appears even when
                                // there is no current user.
                                setItemText("provincialMedicalAssociationServed", NO);
                                for (MemberApplyItemVM vm : itemViewModels) {
                                    AuthFieldDTO fieldDto = vm.fieldDto;
                                    // 根据是否已有值决定是否可编辑
                                    boolean enable = !TextUtils.isEmpty(vm.valueData.getValue()) ? fieldDto.getCanEditWhenNotNull() : fieldDto.getCanEditWhenNull();
                                    vm.enabledData.setValue(enable);
                                }
                            }
                        }
                    }
                }
            }
        });

        ((MemberApplyVM) viewModel).authFieldsData.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // A loading result shows the spinner and a failure toasts; success rebuilds the
                // whole form from the field list.
                Resource<List<AuthFieldDTO>> result = (Resource<List<AuthFieldDTO>>) o;
                if (result != null) {
                    if (result.isLoading()) {
                        showLoading("正在加载,请稍后");
                    } else if (result.isFailed()) {
                        hideLoading();
                        ToastUtils.showToast(context, result.getMessage(), 1);
                    } else if (result.isSucceed()) {
                        hideLoading();
                        List<AuthFieldDTO> fields = result.getData();
                        if (fields != null && fields.size() > 0) {
                            ((MemberApplyEditBinding) binding).container.removeAllViews();
                            itemViewModels.clear();
                            itemsByKey.clear();
                            for (AuthFieldDTO fieldDTO : fields) {
                                if (!fieldDTO.getDisplay()) {
                                    // 显示状态为不显示的，不显示
                                    continue;
                                }
                                MemberApplyItemVM vm = new MemberApplyItemVM(fieldDTO);
                                // The photo row has its own layout. Other rows use the multiline
                                // layout for profileFields keys or the simple layout for allFields
                                // keys; a key in neither set gets no view but is still kept in
                                // both collections, so it is filled and submitted like the rest.
                                if ("titileImageId".equals(fieldDTO.getFieldNameKey())) {
                                    // 照片单独处理
                                    MemberItemApplyEditImageBinding b = DataBindingUtil.inflate(getLayoutInflater(),
                                            R.layout.member_item_apply_edit_image, ((MemberApplyEditBinding) binding).container, false);
                                    // With this fragment as lifecycle owner, each row redraws when
                                    // its LiveData changes; all rows share itemClickListener.
                                    b.setLifecycleOwner(MemberApplyFragment.this);
                                    b.setItem(vm);
                                    b.setListener(itemClickListener);
                                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    b.getRoot().setLayoutParams(lp);
                                    ((MemberApplyEditBinding) binding).container.addView(b.getRoot());
                                } else {
                                    if (vm.profileFields.contains(vm.fieldDto.getFieldNameKey())) {
                                        // 多行子项
                                        MemberItemApplyEditMultilineBinding b = DataBindingUtil.inflate(getLayoutInflater(),
                                                R.layout.member_item_apply_edit_multiline, ((MemberApplyEditBinding) binding).container, false);
                                        b.setLifecycleOwner(MemberApplyFragment.this);
                                        b.setItem(vm);
                                        b.setListener(itemClickListener);
                                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                        b.getRoot().setLayoutParams(lp);
                                        ((MemberApplyEditBinding) binding).container.addView(b.getRoot());
                                    } else if (vm.allFields.contains(vm.fieldDto.getFieldNameKey())) {
                                        // 单行子项，作为文本大类区分
                                        MemberItemApplyEditSimpleBinding b = DataBindingUtil.inflate(getLayoutInflater(),
                                                R.layout.member_item_apply_edit_simple, ((MemberApplyEditBinding) binding).container, false);
                                        b.setLifecycleOwner(MemberApplyFragment.this);
                                        b.setItem(vm);
                                        b.setListener(itemClickListener);
                                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                        b.getRoot().setLayoutParams(lp);
                                        ((MemberApplyEditBinding) binding).container.addView(b.getRoot());
                                    }
                                }
                                itemViewModels.add(vm);
                                // A repeated key replaces the earlier entry in itemsByKey, while
                                // both view models stay in itemViewModels.
                                itemsByKey.put(fieldDTO.getFieldNameKey(), vm);
                            }
                            MemberApplyVM applyVM = (MemberApplyVM) viewModel;
                            MemberRepository repository = applyVM.repository;
                            // 字段搞定了，再去请求值
                            repository.subscribe(applyVM.formData, repository.netManager.getClient().create(MemberApi.class).queryApplyInfo(new BaseCommand()));
                            // 加载单位
                            repository.subscribe(applyVM.branchData, repository.netManager.getClient().create(MemberApi.class).queryMemberBranch(new BaseCommand()));
                            // 加载支付周期
                            repository.loadPaymentPeriods(applyVM.paymentPeriodsData);
                        } else {
                            // With no field list there is nothing to edit, so the page closes.
                            ToastUtils.showToast(context, "未获取到动态配置数据", 1);
                            closePage();
                        }
                    }
                }
            }
        });
        ((MemberApplyVM) viewModel).applyResult.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object result) {
                // Success routes to the status page with request code 55, which onActivityResult
                // answers by finishing this page.
                Resource<String> resource = (Resource<String>) result;
                if (resource != null) {
                    if (resource.isLoading()) {
                        showLoading("正在加载,请稍后");
                    } else if (resource.isFailed()) {
                        hideLoading();
                        ToastUtils.showToast(context, resource.getMessage(), 1);
                    } else if (resource.isSucceed()) {
                        hideLoading();
                        RouteRequest request = Router2.build(ApplyStatusFragment.class.getCanonicalName());
                        request.setRequestCode(55);
                        request.navigateForResult(MemberApplyFragment.this);
                    }
                }
            }
        });
        ((MemberApplyVM) viewModel).roleCheck.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object result) {
                Resource<Boolean> resource = (Resource<Boolean>) result;
                if (resource != null) {
                    if (resource.isSucceed()) {
                        try {
                            // If the data is null, unboxing throws; the exception is swallowed and
                            // the check below runs with the previous isMember. An unchanged result
                            // returns early, so the toast and close happen only when the flag
                            // changes.
                            boolean nM = resource.getData();
                            if (nM != isMember) {
                                isMember = nM;
                            } else {
                                // 相同则直接返回，不做处理
                                return;
                            }
                        } catch (Exception e) {
                        }
                        // 是会员并且不是医生则跳走
                        if (isMember && !AppContext.getInstance().isDoctor()) {
                            ToastUtils.showToast(context, "请先认证为医务人员", 1);
                            closePage();
                        }
                    }
                }
            }
        });

        ((MemberApplyVM) viewModel).commonMapData.observe(this, new Observer<Resource<List<CommonMap>>>() {
            @Override
            public void onChanged(Resource<List<CommonMap>> resource) {
                // This loading state covers the dictionary request that showPoliticalPicker
                // starts.
                if (resource != null) {
                    if (resource.isLoading()) {
                        showLoading("正在加载,请稍后");
                    } else if (resource.isFailed()) {
                        hideLoading();
                        ToastUtils.showToast(context, resource.getMessage(), 1);
                    } else {
                        // Any result that is neither loading nor failed is copied into
                        // branchOptions with postValue; that observer then opens the political
                        // picker.
                        hideLoading();
                        ((MutableLiveData) ((MemberApplyVM) viewModel).branchOptions).postValue(resource.getData());
                    }
                }
            }
        });

        ((MemberApplyVM) viewModel).branchOptions.observe(this, new Observer<List<CommonMap>>() {
            @Override
            public void onChanged(List<CommonMap> data) {
                // A non-empty branchOptions value leads to the political picker.
                if (data != null && !data.isEmpty()) showPoliticalPicker(MemberApplyFragment.this);
            }
        });

        ((MemberApplyVM) viewModel).branchData.observe(this, new Observer<Resource<MemberBranch>>() {
            @Override
            public void onChanged(Resource<MemberBranch> resource) {
                if (resource != null) {
                    // The branch fills the "society" row when that row exists. Its protocol URL is
                    // stored either way, and onConfirm opens it.
                    if (resource.isSucceed() && resource.getData() != null) {
                        MemberApplyItemVM item = itemsByKey.get("society");
                        if (item != null) {
                            item.tag = resource.getData();
                            item.hint = resource.getData().getId();
                            item.valueData.setValue(resource.getData().getName());
                        }
                        ((MemberApplyVM) viewModel).protocolUrl.setValue(resource.getData().getApplyProtocolUrl());
                    }
                }
            }
        });

        ((MemberApplyVM) viewModel).paymentPeriodsData.observe(this, new Observer() {
            @Override
            public void onChanged(Object result) {
                Resource<List<MedicalBranchApplyConfigPaymentPeriod>> resource = (Resource<List<MedicalBranchApplyConfigPaymentPeriod>>) result;
                if (resource != null) {
                    if (resource.isSucceed()) {
                        // The list is kept for the period picker. The first period becomes the
                        // default only when the row has no tag and no hint, so an existing choice
                        // is not replaced.
                        paymentPeriods = resource.getData();
                        MemberApplyItemVM item = itemsByKey.get("paymentPeriodId");
                        if (paymentPeriods != null && paymentPeriods.size() > 0 && item != null) {
                            if (item.tag == null && TextUtils.isEmpty(item.hint)) {
                                MedicalBranchApplyConfigPaymentPeriod period = paymentPeriods.get(0);
                                item.tag = period;
                                item.hint = period.getId();
                                item.valueData.setValue(period.getShowJoinStr());
                            }
                        }
                    }
                }
            }
        });

        ((MemberApplyVM) viewModel).filedKvData.observe(this, new Observer() {
            @Override
            public void onChanged(Object result) {
                Resource<List<FiledKV>> resource = (Resource<List<FiledKV>>) result;
                if (resource != null) {
                    if (resource.isSucceed()) {
                        // Replaced on each success, even with null data; ApplyItemClickHandler
                        // requests the areas again while this list is null or empty.
                        belongAreas = resource.getData();
                    }
                }
            }
        });
    }

    /**
     * Writes the three parts of a row: hint is what submission sends for id-like keys, tag holds
     * the chosen object, and display goes to valueData. Keys not in the field config are ignored.
     */
    public final void setItemValue(String key, String hint, Object tag, String display) {
        MemberApplyItemVM item = itemsByKey.get(key);
        if (item == null) {
            return;
        }
        item.hint = hint;
        item.tag = tag;
        item.valueData.setValue(display);
    }

    /**
     * For plain text rows: the same text becomes hint and shown value, and any stored object is
     * dropped.
     */
    public final void setItemText(String key, String text) {
        MemberApplyItemVM item = itemsByKey.get(key);
        if (item == null) {
            return;
        }
        item.hint = text;
        item.tag = null;
        item.valueData.setValue(text);
    }

    /**
     * Reads formData under the row's requestKey in "yyyy-MM-dd HH:mm:ss" form, keeps the Date in
     * tag (sent on submit) and its "yyyy-MM-dd" text as hint and display. An empty value, one
     * without the time part, or any other parse failure clears all three.
     */
    public final void setItemDate(String key, HashMap<String, Object> formData) {
        MemberApplyItemVM item = itemsByKey.get(key);
        if (item == null) {
            return;
        }
        Date date = null;
        String dateString = (String) formData.get(item.requestKey);
        try {
            date = TextUtils.isEmpty(dateString) ? null : dateTimeFormat.parse(dateString);
        } catch (ParseException e) {
        }
        dateString = date != null ? dateFormat.format(date) : null;
        item.hint = dateString;
        item.tag = date;
        item.valueData.setValue(dateString);
    }

    /**
     * Empty or null text becomes null, so blank rows are sent as null rather than ""; other text
     * is trimmed at both ends.
     */
    private String getTrimmedHint(String value) {
        return TextUtils.isEmpty(value) ? null : value.trim();
    }

    /**
     * Works in two steps. Without options it queries the "political" dictionary into commonMapData
     * and binds nothing; the observers copy the result to branchOptions and call this method
     * again, which then binds the options with PoliticalSelectListener.
     */
    public static void showPoliticalPicker(MemberApplyFragment fragment) {

        ItemPicker<CommonMap> picker = new CommonMapSpinnerAdapter(fragment, fragment.getActivity(), -1, ScreenUtils.screenWidth / 3);
        MemberApplyVM applyVM = (MemberApplyVM) fragment.viewModel;
        if (applyVM.branchOptions.getValue() == null || applyVM.branchOptions.getValue().isEmpty()) {
            MemberRepository repository = applyVM.repository;
            CommonMapQO qo = new CommonMapQO();
            qo.setType("political");
            qo.setResultType(BaseQO.RESULT_TYPE_LIST);
            repository.subscribe(applyVM.commonMapData, repository.netManager.getClient().create(ApiService.class).queryDictionary(qo));
        } else {
            picker.bindItems(applyVM.branchOptions.getValue(), new PoliticalSelectListener(fragment));
        }
    }

    /**
     * Creates the shared picker on first use and returns the same one afterwards; callers rebind
     * items and callback each time.
     */
    public static ItemPicker getStringPicker(MemberApplyFragment fragment) {
        if (fragment.stringPicker == null) {
            fragment.stringPicker = new StringSpinnerAdapter(fragment, fragment.getActivity(), -1, ScreenUtils.screenWidth / 3);
        }
        return fragment.stringPicker;
    }

    /**
     * With no cached nations it posts a list query and binds nothing in this call;
     * NationLoadListener gets the fragment and item to handle the reply. Otherwise a new picker is
     * built on each call.
     */
    public static void showNationPicker(MemberApplyFragment fragment, MemberApplyItemVM item) {
        if (fragment.nations == null || fragment.nations.size() == 0) {
            BaseQO qo = new BaseQO();
            qo.setResultType(BaseQO.RESULT_TYPE_LIST);
            PostEngine.requestObject("/nation/query", qo, new NationLoadListener(fragment, item));
            return;
        }
        ItemPicker<Nation> nationPicker = new NationSpinnerAdapter(fragment, fragment.getActivity(), -1, ScreenUtils.screenWidth / 3);
        nationPicker.bindItems(fragment.nations, new NationSelectListener(fragment, item));
    }

    /**
     * Only a null list triggers a load, so an empty loaded list still reaches the picker. The load
     * shows a spinner first; the picker, half the screen wide, is created once and cached.
     */
    public static void showProfessionPicker(MemberApplyFragment fragment, MemberApplyItemVM item) {
        if (fragment.professions != null) {
            if (fragment.professionPicker == null) {
                fragment.professionPicker = new MedicalProfessionAdapter(fragment, fragment.getActivity(), -1, ScreenUtils.screenWidth / 2);
            }
            fragment.professionPicker.bindItems(fragment.professions, new MedicalProfessionSelectListener(fragment, item));
        } else {
            BaseQO qo = new MedicalWorkerProfessionQO();
            qo.setResultType(BaseQO.RESULT_TYPE_LIST);
            fragment.showLoading("正在加载,请稍后");
            PostEngine.requestObject("/common/medical_worker_profession/query_list", qo, new MedicalProfessionLoadListener(fragment, item));
        }
    }

    public static void showTitlePicker(MemberApplyFragment fragment, MemberApplyItemVM item) {
        // Unlike professions, titles are requested again whenever the list is empty, not only when
        // it is null.
        if (fragment.titles.size() <= 0) {
            BaseQO qo = new TitleQO();
            qo.setResultType(BaseQO.RESULT_TYPE_LIST);
            fragment.showLoading("正在加载,请稍后");
            PostEngine.requestObject("/medical_worker/title/query", qo, new TitleLoadListener(fragment, item));
        } else {
            if (fragment.titlePicker == null) {
                fragment.titlePicker = new TitleAdapter(fragment, fragment.getActivity(), -1, ScreenUtils.screenWidth / 2);
            }
            fragment.titlePicker.bindItems(fragment.titles, new TitleSelectListener(fragment, item));
        }
    }

    /**
     * Option caches read by the show*Picker methods. They start null and are assigned outside
     * these methods, which request them while null (nations also while empty).
     */
    public List<Nation> nations;
    public List<DoctorMajorType> doctorMajorTypes;
    public List<DoctorMajorType> majorTypeBranches;
    public List<MedicalWorkerProfession> professions;

    /**
     * Once doctorMajorTypes is set, a new picker is built on each call. Otherwise the list is
     * requested with DoctorMajorLoadListener and nothing is shown yet.
     */
    public static void showMajorTypePicker(MemberApplyFragment fragment, MemberApplyItemVM item) {
        if (fragment.doctorMajorTypes != null) {
            ItemPicker<DoctorMajorType> picker = new DoctorMajorSpinnerAdapter(fragment, fragment.getActivity(),
                    -1, ScreenUtils.screenWidth / 2);
            picker.bindItems(fragment.doctorMajorTypes, new DoctorMajorSelectListener(fragment, item));
        } else {
            BaseQO qo = new DoctorMajorTypeQO();
            qo.setResultType(BaseQO.RESULT_TYPE_LIST);
            PostEngine.requestObject("/common/doctor_major_type/query_list", qo, new DoctorMajorLoadListener(fragment, item));
        }
    }

    /**
     * Same pattern for the branch-name row: bind the cached list with DoctorMajorIdSelectListener,
     * or request it with SubCommitteeLoadListener.
     */
    public static void showBranchNamePicker(MemberApplyFragment fragment, MemberApplyItemVM item) {
        if(fragment.majorTypeBranches != null) {
            ItemPicker<DoctorMajorType> picker = new DoctorMajorPickerAdapter(fragment, fragment.getActivity(),
                    -1, ScreenUtils.screenWidth / 2);
            picker.bindItems(fragment.majorTypeBranches, new DoctorMajorIdSelectListener(fragment, item));
        } else {
            BaseQO qo = new BaseQO();
            qo.setResultType(BaseQO.RESULT_TYPE_LIST);
            PostEngine.requestObject("/medical_branch_apply_record/getBranchNameSelectValue", qo, new SubCommitteeLoadListener(fragment, item));
        }
    }

    /**
     * Set as the form's actions: onCancel validates and submits the form, and onConfirm opens the
     * agreement page.
     */
    public class ApplyActionHandler implements MemberApplyVM.ApplyCallback {

        @Override
        public void onCancel() {

            // Stops at the first essential row that has neither hint nor text and shows its tip. A
            // row with only one of them passes, and a null essential flag counts as not required.
            boolean valid = true;
            for (MemberApplyItemVM vm : itemViewModels) {
                if (vm != null && vm.essentialData.getValue() != null && vm.essentialData.getValue()) {
                    if (TextUtils.isEmpty(vm.hint) && TextUtils.isEmpty(vm.valueData.getValue())) {
                        valid = false;
                        showHint(vm.getDisplayTip());
                        break;
                    }
                }
            }
            if (!valid) {
                return;
            }
            // 提交
            if (((MemberApplyVM) viewModel).isSubmitting.getValue() == null || !((MemberApplyVM) viewModel).isSubmitting.getValue()) {
                ToastUtils.showToast(context, "请先勾选申请协议", 1);
                return;
            }
            HashMap<String, Object> params = new HashMap<>();
            // Rows that store an id or code send hint. unitName sends the id as "unitId" plus the
            // trimmed name, dates send the Date in tag, and all other rows send their trimmed text
            // or null.
            for (MemberApplyItemVM vm : itemViewModels) {
                AuthFieldDTO fieldDTO = vm.fieldDto;
                switch (fieldDTO.getFieldNameKey()) {
                    case "politicalId":
                    case "titileImageId":
                    case "gender":
                    case "branchNameWithSelect":
                        params.put(fieldDTO.getFieldNameKey(), vm.hint);
                        break;
                    case "unitName":
                        params.put("unitId", vm.hint);
                        params.put("unitName", getTrimmedHint(vm.valueData.getValue()));
                        break;
                    case "birthday":
                    case "graduationDate":
                    case "joinDate":
                        params.put(fieldDTO.getFieldNameKey(), vm.tag);
                        break;
                    case "specialtyBranchIds":
                    case "belongAreaKey":
                    case "productId":
                    case "paymentPeriodId":
                    case "medicalBranchId":
                        params.put(fieldDTO.getFieldNameKey(), vm.hint);
                        break;
                        default:
                            params.put(fieldDTO.getFieldNameKey(), getTrimmedHint(vm.valueData.getValue()));
                            break;
                }
            }
            MemberApplyVM applyVM = (MemberApplyVM) viewModel;
            MemberRepository repository = applyVM.repository;
            // The response passes through ResultMapper into applyResult, whose observer shows
            // loading, errors or the status page.
            repository.subscribe(applyVM.applyResult, repository.netManager.getClient().create(MemberApi.class).submitApply(params).map(new ResultMapper(repository)));
        }

        @Override
        public void onConfirm() {
            // The URL comes from branchData and stays null until the branch has loaded.
            CommonUtils.openUrlInHtml(getContext(), ((MemberApplyVM) viewModel).protocolUrl.getValue(), "会员申请协议");
        }
    }

    @Override
    public void onBindViewModel(ViewDataBinding viewDataBinding, ViewModel viewModel) {
        // Observers are registered only after the binding and view model are bound, since they
        // read both.
        observeViewModel();
    }

    @Override
    public ViewModel createViewModel() {
        // Scoped to this fragment through the base class's factory.
        return ViewModelProviders.of(this, getViewModelFactory()).get(MemberApplyVM.class);
    }

    @Override
    public void onNavigateBack() {
        closePage();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 55 is checked before the result code, so returning from the status page always
        // finishes this page with RESULT_OK when an activity is present.
        if (requestCode == 55) {
            if (getActivity() != null) {
                getActivity().setResult(Activity.RESULT_OK);
                closePage();
            }
            return;
        }
        // Every other request is ignored unless it returned RESULT_OK with data.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case 11:
                // 图片选择
                ArrayList<String> path = data.getStringArrayListExtra("select_result");
                String picturePath = path.get(0);
                if (picturePath == null) {
                    return;
                }

                UploadImageManager imageLoader = UploadImageManager.getInstance();
                // The temp directory is set on the shared upload manager before the task is
                // queued.
                imageLoader.initImageTempPath(AppContext.getInstance().storagePaths.imageTempDir);

                File file = new File(picturePath);
                showLoading("正在加载,请稍后");

                imageLoader.addUploadImageTask(new UploadImageTask.Builder()
                        .setFile(file)
                        .setNetResponseListener(new ImageUploadListener(this))
                        .build());
                break;
            case 22:
                // 所属单位
                String hospitalJson = data.getStringExtra("hospital_data");
                Organization organization = null;
                try {
                    // A parse failure leaves organization null and the row unchanged. Otherwise
                    // the organization goes in tag and its id in hint, which submission sends as
                    // "unitId", while its name is shown.
                    organization = JsonUtils.parse(hospitalJson, Organization.class);
                } catch (Exception e) {
                }
                if (organization == null) {
                    return;
                }
                MemberApplyItemVM item = itemsByKey.get("unitName");
                if (item != null) {
                    item.tag = organization;
                    item.hint = organization.getId();
                    item.valueData.setValue(organization.getName());
                }
                break;
            case 33:
                // 所属科室
                AdministrativeOffice office = null;
                try {
                    office = JsonUtils.parse(data.getStringExtra("office_child"), AdministrativeOffice.class);
                    // The parent office has its own try, so a bad parent still keeps the parsed
                    // child.
                    try {
                        AdministrativeOffice parent = JsonUtils.parse(data.getStringExtra("office_parent"), AdministrativeOffice.class);
                        office.setParentOffice(parent);
                    } catch (Exception e) {
                    }
                } catch (Exception e) {
                }
                if (office == null) {
                    return;
                }
                item = itemsByKey.get("administrativeOfficeName");
                if (item != null) {
                    item.tag = office;
                    item.hint = office.getId();
                    item.valueData.setValue(office.getName());
                }
                break;
            case 44:
                // 籍贯
                String provinceCityName = "";
                City city = null;
                // The row changes only when the city parsed. The shown text is "province-city"; if
                // building it fails after the city parsed, the row shows an empty string.
                try {
                    Province province = JsonUtils.parse(data.getStringExtra("PROVINCE_KEY"), Province.class);
                    city = JsonUtils.parse(data.getStringExtra("city_data"), City.class);
                    city.setProvince(province);
                    provinceCityName = province.getName() + "-" + city.getName();
                } catch (Exception e) {
                }
                if (city == null) {
                    return;
                }
                item = itemsByKey.get("nativePlace");
                if (item != null) {
                    item.tag = city;
                    item.hint = city.getId();
                    item.valueData.setValue(provinceCityName);
                }
                break;
            case 66:
                // 医学专长
                Serializable selectedData = data.getSerializableExtra("KEY_SELECTED_DATA");
                // A result that is not an ArrayList leaves the row unchanged.
                if (selectedData instanceof ArrayList) {
                    @SuppressWarnings("unchecked")
                    List<SpecialtyBranchDTO> selectedModelList = (ArrayList<SpecialtyBranchDTO>) selectedData;
                    // Joins in selection order without a trailing comma: entries (1, A) and (2, B)
                    // give hint "1,2" and shown text "A,B".
                    StringBuilder ids = new StringBuilder();
                    StringBuilder names = new StringBuilder();
                    for (int i=0; i<selectedModelList.size(); i++) {
                        SpecialtyBranchDTO model = selectedModelList.get(i);
                        ids.append(model.getId());
                        names.append(model.getName());
                        if (i < selectedModelList.size() - 1) {
                            ids.append(",");
                            names.append(",");
                        }
                    }
                    item = itemsByKey.get("specialtyBranchIds");
                    // The list goes in tag so the next selection page receives it as
                    // KEY_SELECTED_DATA.
                    item.tag = selectedData;
                    item.hint = ids.toString();
                    item.valueData.setValue(names.toString());
                }
                break;
        }
    }

    @Override
    public MenuAction getDelegate() {
        return this;
    }
}
