/*
 * Builds a doctor certification form from a field list delivered by the view model, then submits
 * it. Each displayed field becomes a DoctorApplyItemVM holding a stored value, a selected object
 * and an observable display value. These items are kept in order in items and by key in
 * itemsByKey. Once the fields arrive, the form is filled from record data passed in the intent or,
 * failing that, from the current user's newest approved record. The selector methods either show a
 * cached list or fetch it first and call themselves again, and pickers started for a result write
 * back in onActivityResult.
 */
package com.calvera.doctor.mvvm.apply.edit;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.calvera.baselibrary.base.BaseApplicationLib;
import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.DoctorMajorType;
import com.calvera.baselibrary.model.base.entity.MedicalWorkerProfession;
import com.calvera.baselibrary.model.base.entity.Title;
import com.calvera.baselibrary.model.base.qo.MedicalWorkerProfessionQO;
import com.calvera.baselibrary.model.base.qo.TitleQO;
import com.calvera.baselibrary.model.common.AuthFieldDTO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.CommonMap;
import com.calvera.baselibrary.model.common.CommonMapQO;
import com.calvera.baselibrary.model.hospital.entity.AdministrativeOffice;
import com.calvera.baselibrary.model.hospital.qo.AdministrativeOfficeQO;
import com.calvera.baselibrary.model.organization.entity.Organization;
import com.calvera.baselibrary.model.user.qo.MedicalWorkerAuthApplyRecordQO;
import com.calvera.baselibrary.model.user.qo.UserQO;
import com.calvera.baseresource.common.activity.TextListSelectorActivity;
import com.calvera.baseresource.common.activity.mvvm.PhotoFixedCropActivity;
import com.calvera.doctor.R;
import com.calvera.doctor.databinding.DoctorApplyEditBinding;
import com.calvera.doctor.databinding.DoctorItemApplyEditImageSigleBinding;
import com.calvera.doctor.databinding.DoctorItemApplyEditMultilineBinding;
import com.calvera.doctor.databinding.DoctorItemApplyEditSimpleBinding;
import com.calvera.doctor.mvvm.base.BaseDoctorActivity;
import com.calvera.doctor.ui.ApplyRecordListActivity;

import app.data.ApiService;
import app.data.AppContext;
import app.core.base.utils.ScreenUtils;
import app.common.widget.ItemPicker;
import app.common.widget.OptionPickerPopup;
import app.core.base.net.model.ApiResponse;
import app.modules.base.data.model.Resource;
import app.common.util.FileUtil;
import app.common.util.ToastUtils;
import app.core.base.util.json.JsonUtils;
import exam.prefs.ApiPaths;
import exam.apply.DoctorApplyViewModel;
import exam.apply.edit.ApplyWarningDialogRunner;
import exam.apply.edit.DoctorApplyFieldClickHandler;
import exam.apply.edit.DoctorApplySubmitter;
import exam.apply.edit.ImageBindingObserver;
import exam.apply.edit.ImagePathMapper;
import exam.apply.edit.ImageUploadObserver;
import app.core.doctor.widget.dialog.ListSelectorDialog;
import app.core.doctor.widget.dialog.TreeSelectorDialog;
import app.core.mvvm.ui.topbar.action.ConfirmAction;
import app.core.mvvm.ui.topbar.action.MenuAction;
import app.core.ui.widget.dialog.ImageSelectDialog;
import app.core.ui.widget.dialog.input.SelectorConfig;
import app.core.ui.widget.dialog.input.TextInputConfig;
import app.view.support.layout.util.DensityUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import router.RouteRequest;
import router.Router2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 认证申请页面
 */
public class DoctorApplyActivity extends BaseDoctorActivity<DoctorApplyEditBinding, DoctorApplyVM> implements MenuAction {

    public static final int defaultCode = 0;
    /**
     * 交互 item
     */
    public final List<DoctorApplyItemVM> items = new ArrayList<>();
    /**
     * Maps each displayed field's key to its item. A field that is hidden or never sent has no
     * entry, so every lookup by a fixed key below returns null in that case, and the callers
     * return early or skip it.
     */
    public final HashMap<String, DoctorApplyItemVM> itemsByKey = new HashMap<>();
    /**
     * Professions, offices and political entries are fetched on first use and kept here. Null
     * means they are not loaded yet, or the last load came back empty, which makes the matching
     * selector fetch before showing a list.
     */
    public List<MedicalWorkerProfession> professions;
    public List<AdministrativeOffice> administrativeOffices;
    public List<CommonMap> politicalMaps;
    /**
     * Server date strings are parsed with the full date-time pattern and shown with the date-only
     * pattern, so "1990-05-01 08:30:00" appears as "1990-05-01" in the form.
     */
    public SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Caches title lists per profession id. The key is the profession item's value when the list
     * was loaded, and it is null when the form has no profession field, which HashMap accepts as a
     * key.
     */
    public final HashMap<String, List<Title>> titlesByProfession = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.doctor_apply_edit;
    }

    /**
     * Sends the user to login and closes this screen when nobody is logged in. Returning early
     * leaves the title bar and record data untouched in that case.
     */
    @Override
    public void initFromIntent(Intent intent) {
        if (!AppContext.getInstance().isLogin()) {
            Router2.build("calvera://biz/user/login").navigate(this);
            finish();
            return;
        }
        getTitleBarVM().title.set("申请认证");
        getTitleBarVM().rightText.set("提交");
        // Record data passed by the caller as JSON is parsed into a map before binding. When it is
        // present, the field-list observer fills the form from it instead of querying the server
        // for an approved record.
        String recordDataSt = intent.getStringExtra("RECORD_DATA_NEW_KEY");
        if (!TextUtils.isEmpty(recordDataSt)) {
            viewModel.recordData = JsonUtils.fromJson(recordDataSt, HashMap.class);
        }
    }

    @Override
    public DoctorApplyVM createViewModel() {
        return ViewModelProviders.of(this, this.getViewModelFactory()).get(DoctorApplyVM.class);
    }

    @Override
    public void bindLayout(DoctorApplyEditBinding dataBinding, DoctorApplyVM viewModel) {
        bindViewModel();
    }

    /**
     * Registers all three observers before posting the warning runnable, so results the view model
     * delivers are handled by the form code below. The apply handler opens the record list when
     * the layout triggers onComplete.
     */
    public void bindViewModel() {
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.setApplyHandler(new DoctorApplyVM.CompleteListener() {
            @Override
            public void onComplete() {
                // 打开申请记录列表
                Router2.build(ApplyRecordListActivity.class.getCanonicalName())
                        .navigate(DoctorApplyActivity.this);
            }
        });
        viewModel.applyRecordResult.observe(this, new Observer<Resource<HashMap<String, Object>>>() {
            @Override
            public void onChanged(Resource<HashMap<String, Object>> hashMapResource) {
                // Handles the approved-record query started from the field-list observer. A
                // failure only shows a toast, while a finished load stores the map as the record
                // data and fills the form; a loading state does nothing.
                if (hashMapResource != null) {
                    if (hashMapResource.isFailed()) {
                        ToastUtils.showToast(DoctorApplyActivity.this, hashMapResource.getMessage(), 1);
                    } else if (!hashMapResource.isLoading()) {
                        viewModel.recordData = hashMapResource.getData();
                        fillForm(DoctorApplyActivity.this, viewModel.recordData);
                    }
                }
            }
        });
        viewModel.authFieldResult.observe(this, new Observer<Resource<List<AuthFieldDTO>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<AuthFieldDTO>> authFields) {
                // Each successful delivery of the field list rebuilds the form from scratch.
                // Loading shows the progress dialog, and a failure dismisses it and shows the
                // server message.
                if (authFields != null) {
                    if (authFields.isLoading()) {
                        showProgressDialog("正在加载,请稍后");
                    } else if (authFields.isFailed()) {
                        dismissProgressDialog();
                        ToastUtils.showToast(DoctorApplyActivity.this, authFields.getMessage(), 1);
                    } else if (authFields.isSucceed()) {
                        dismissProgressDialog();
                        List<AuthFieldDTO> fieldAuthList = authFields.getData();
                        if (fieldAuthList != null && fieldAuthList.size() > 0) {
                            // Removing the old views and clearing both collections first keeps a
                            // repeated delivery from producing duplicate rows or stale map
                            // entries.
                            binding.certificationContainer.removeAllViews();
                            items.clear();
                            itemsByKey.clear();
                            List<ViewDataBinding> imageContainers = new ArrayList<>();
                            for (AuthFieldDTO fieldAuth : fieldAuthList) {
                                // Hidden fields get no item at all, so they are not rendered, not
                                // filled and not reachable through itemsByKey.
                                if (!fieldAuth.getDisplay()) {
                                    continue;
                                }
                                DoctorApplyItemVM item = new DoctorApplyItemVM(fieldAuth);
                                // The first matching category decides the row layout, checked in
                                // the order image, multiline, simple. A key in none of the three
                                // still gets an item and a map entry, but no view.
                                if (item.imageFields.contains(item.authField.getFieldNameKey())) {
                                    DoctorItemApplyEditImageSigleBinding imageContainer = DataBindingUtil.inflate(getLayoutInflater(), R.layout.doctor_item_apply_edit_image_sigle, binding.certificationContainer, false);
                                    imageContainer.setLifecycleOwner(DoctorApplyActivity.this);
                                    imageContainer.setItem(item);
                                    imageContainer.setItemHandler(new DoctorApplyFieldClickHandler(DoctorApplyActivity.this));
                                    imageContainer.getRoot().setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                    // Image rows are not added to the container yet. They are
                                    // collected so they can be placed side by side in one
                                    // horizontal row after all other fields.
                                    imageContainers.add(imageContainer);
                                    // Whenever the image item's display value changes, whether set
                                    // by fillImageField or after a photo is picked, this observer
                                    // updates that image row's binding.
                                    item.displayValue.observe(DoctorApplyActivity.this, new ImageBindingObserver(DoctorApplyActivity.this, imageContainer));
                                } else if (item.multilineFields.contains(item.authField.getFieldNameKey())) {
                                    DoctorItemApplyEditMultilineBinding itemContainer = DataBindingUtil.inflate(getLayoutInflater(), R.layout.doctor_item_apply_edit_multiline, binding.certificationContainer, false);
                                    itemContainer.setLifecycleOwner(DoctorApplyActivity.this);
                                    itemContainer.setItem(item);
                                    itemContainer.setItemHandler(new DoctorApplyFieldClickHandler(DoctorApplyActivity.this));
                                    itemContainer.getRoot().setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                    binding.certificationContainer.addView(itemContainer.getRoot());
                                } else if (item.simpleFields.contains(item.authField.getFieldNameKey())) {
                                    DoctorItemApplyEditSimpleBinding itemContainer = DataBindingUtil.inflate(getLayoutInflater(), R.layout.doctor_item_apply_edit_simple, binding.certificationContainer, false);
                                    itemContainer.setLifecycleOwner(DoctorApplyActivity.this);
                                    itemContainer.setItem(item);
                                    itemContainer.setItemHandler(new DoctorApplyFieldClickHandler(DoctorApplyActivity.this));
                                    itemContainer.getRoot().setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                    binding.certificationContainer.addView(itemContainer.getRoot());
                                }
                                // Items keep the order the server sent them in, and fillForm later
                                // walks that order to fill the remaining fields and set
                                // editability.
                                items.add(item);
                                itemsByKey.put(fieldAuth.getFieldNameKey(), item);
                            }

                            // 添加图片 item
                            if (imageContainers.size() > 0) {
                                // The image row is appended after every text row, so images always
                                // sit at the bottom of the container, offset from above by 15
                                // times the screen density in pixels.
                                LinearLayout imageRoot = new LinearLayout(DoctorApplyActivity.this);
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                layoutParams.setMargins(0, (int) (ScreenUtils.density * 15), 0, 0);
                                imageRoot.setLayoutParams(layoutParams);
                                imageRoot.setTag("imageContainer");
                                imageRoot.setOrientation(LinearLayout.HORIZONTAL);
                                binding.certificationContainer.addView(imageRoot);

                                for (ViewDataBinding binding : imageContainers) {
                                    // Each image cell starts at a third of the screen width minus
                                    // 30 dp, for example 1080 / 3 - 90 = 270 px at density 3.
                                    // Weight 1 then shares any leftover width evenly among the
                                    // cells.
                                    LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ScreenUtils.screenWidth / 3 - DensityUtil.dp2px(30.0F), LinearLayout.LayoutParams.WRAP_CONTENT);
                                    layoutParams1.weight = 1;
                                    int margin = (int) (ScreenUtils.density * 15);
                                    layoutParams1.setMargins(margin, 0, margin, 0);
                                    imageRoot.addView(binding.getRoot(), layoutParams1);
                                }
                            }
                            // 没有记录数据时,查询最近一条已通过的认证记录
                            HashMap<String, Object> recordData = viewModel.recordData;
                            // Without record data, one unique newest approved record for the
                            // current user is requested, including its images and user, into
                            // applyRecordResult, whose observer then calls fillForm. Otherwise the
                            // form is filled at once.
                            if (recordData == null) {
                                DoctorApplyViewModel repository = viewModel.repository;
                                String userId = viewModel.appContext.getUserId();
                                MutableLiveData applyRecordResult = viewModel.applyRecordResult;
                                MedicalWorkerAuthApplyRecordQO recordQO = new MedicalWorkerAuthApplyRecordQO();
                                recordQO.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
                                recordQO.setFetchApplyRecordImages(Boolean.TRUE);
                                recordQO.setCreateDateDesc(BaseQO.ORDER_DESC);
                                recordQO.setStatus("approved");
                                recordQO.setFetchUser(Boolean.TRUE);
                                UserQO userQO = new UserQO();
                                userQO.id = userId;
                                recordQO.setUserQO(userQO);
                                repository.request(applyRecordResult, repository.doctorApi.queryAuthApplyRecords(recordQO));
                            } else {
                                fillForm(DoctorApplyActivity.this, recordData);
                            }
                        } else {
                            // An empty or missing field list leaves nothing to edit, so the screen
                            // closes after telling the user.
                            ToastUtils.showToast(DoctorApplyActivity.this, "未获取到动态配置数据", 1);
                            finish();
                        }
                    }
                }
            }
        });
        viewModel.submitResult.observe(this, new Observer<Resource<Boolean>>() {
            @Override
            public void onChanged(@Nullable Resource<Boolean> resource) {
                if (resource != null) {
                    if (resource.isLoading()) {
                        showProgressDialog("正在加载,请稍后");
                    } else if (resource.isFailed()) {
                        dismissProgressDialog();
                        ToastUtils.showToast(DoctorApplyActivity.this, resource.getMessage(), 1);
                    } else if (resource.isSucceed()) {
                        // After a successful submission the session is refreshed, this screen
                        // closes and the whole activity stack is cleared, which is the same exit
                        // the back key takes.
                        dismissProgressDialog();
                        ToastUtils.showToast(DoctorApplyActivity.this, "提交成功！", 1);
                        AppContext.getInstance().refreshSession();
                        finish();
                        BaseApplicationLib.getInstance().clearActivityStack();
                    }
                }
            }
        });
        // Posting queues the warning runnable on the container's message queue, so it runs after
        // the current binding pass has finished rather than inside it.
        binding.certificationContainer.post(new ApplyWarningDialogRunner(DoctorApplyActivity.this));
    }

    /**
     * Static, so an observer can call it with the activity. A null map is treated as empty, which
     * still runs every step below and therefore clears the date and image fields and recomputes
     * editability.
     */
    public static void fillForm(DoctorApplyActivity activity, HashMap<String, Object> am) {
        if (am == null) {
            am = new HashMap<>();
        }
        // Keys handled by the special cases below are listed here, so the generic loop at the end
        // skips them even when a special case found no data.
        List<String> dealedField = new ArrayList<>();

        List<DoctorMajorType> selectedDoctorMajorTypes = new ArrayList<>();
        // Interest majors arrive as a list of maps with an id and a name. All of them are kept as
        // the selected object, but only the first name is shown. For entries A and B, the item
        // gets value null, the list [A, B] and display "A". A value that is not a list leaves the
        // item unchanged.
        Object userInterestMajorDtosObj = am.get("userInterestMajorDto");
        if ((userInterestMajorDtosObj instanceof List)) {
            List userInterestMajorDtos = (List) userInterestMajorDtosObj;
            String doctorMajorTypeName = null;
            for (Object userInterestMajorDto : userInterestMajorDtos) {
                Map userInterestMajorDtoMap = (Map) userInterestMajorDto;
                String userInterestMajorDtoId = (String) userInterestMajorDtoMap.get("id");
                String userInterestMajorDtoName = (String) userInterestMajorDtoMap.get("name");
                DoctorMajorType doctorMajorType = new DoctorMajorType();
                doctorMajorType.setId(userInterestMajorDtoId);
                doctorMajorType.setName(userInterestMajorDtoName);
                selectedDoctorMajorTypes.add(doctorMajorType);
                if (selectedDoctorMajorTypes.size() == 1) {
                    doctorMajorTypeName = userInterestMajorDtoName;
                }
            }
            activity.setItemValue("userInterestMajorIds", null, selectedDoctorMajorTypes, doctorMajorTypeName);
        }
        dealedField.add("userInterestMajorIds");
        // "female" and "male" map to their display labels. Any other non-null code is stored with
        // an empty label, and a missing gender leaves the item as it was.
        String gender = am.get("gender") != null ? (String) am.get("gender") : null;
        String genderName = "";
        if (TextUtils.equals(gender, "female")) {
            genderName = "女";
        } else if (TextUtils.equals(gender, "male")) {
            genderName = "男";
        }
        if (gender != null) {
            activity.setItemValue("gender", gender, null, genderName);
        }
        dealedField.add("gender");

        // Each date and image helper reads through the item's mapped key rather than the field
        // key, and returns silently when the form has no such field.
        activity.fillDateField("birthday", am);
        dealedField.add("birthday");
        activity.fillDateField("graduateDate", am);
        dealedField.add("graduateDate");

        activity.fillImageField("headImageId", am);
        dealedField.add("headImageId");
        activity.fillImageField("cerImageId1", am);
        dealedField.add("cerImageId1");
        activity.fillImageField("cerImageId2", am);
        dealedField.add("cerImageId2");

        // Remaining fields copy values straight from the record, and the casts expect both mapped
        // entries to be strings.
        for (DoctorApplyItemVM itemOuter : activity.items) {
            AuthFieldDTO authInfo = itemOuter.authField;
            if (!dealedField.contains(authInfo.getFieldNameKey())) {
                // When the field key is also the mapped key and the mapped name, one record entry
                // supplies both the stored value and the display text. For example, key "name"
                // with record value "X" gives value "X" and display "X".
                if (authInfo.getFieldNameKey().equals(itemOuter.mappedKey) && authInfo.getFieldNameKey().equals(itemOuter.mappedName)) {
                    if (am.get(authInfo.getFieldNameKey()) != null) {
                        itemOuter.value = (String) am.get(authInfo.getFieldNameKey());
                        itemOuter.displayValue.setValue((String) am.get(authInfo.getFieldNameKey()));
                        itemOuter.selectedObject = null;
                    }
                } else if (am.get(itemOuter.mappedKey) != null && am.get(itemOuter.mappedName) != null) {
                    itemOuter.value = (String) am.get(itemOuter.mappedKey);
                    itemOuter.displayValue.setValue((String) am.get(itemOuter.mappedName));
                    itemOuter.selectedObject = null;
                }
            }
            // Editability is set for every item, including those filled above, based on whether it
            // now shows text. An empty display uses the edit-when-null flag and a filled one uses
            // the edit-when-not-null flag, so a field locked once filled stays editable while it
            // is blank.
            boolean canEdit = TextUtils.isEmpty(itemOuter.displayValue.getValue()) ? authInfo.getCanEditWhenNull() : authInfo.getCanEditWhenNotNull();
            itemOuter.editable.setValue(canEdit);
        }
    }

    /**
     * Fills a date field from a server string. A missing, empty or unparsable string clears the
     * item rather than keeping an older value. "1990-05-01 08:30:00" yields value and display
     * "1990-05-01", with the parsed Date as the selected object.
     */
    public final void fillDateField(String fieldCode, HashMap<String, Object> am) {
        DoctorApplyItemVM item = itemsByKey.get(fieldCode);
        if (item == null) {
            return;
        }
        Date date = null;
        String dateSt = (String) am.get(item.mappedKey);
        if (!TextUtils.isEmpty(dateSt)) {
            try {
                date = dateTimeFormat.parse(dateSt);
            } catch (ParseException e) {
                // 无法解析的日期按空值处理
                date = null;
            }
        }
        String displayValue = date == null ? null : dateFormat.format(date);
        item.value = displayValue;
        item.selectedObject = date;
        item.displayValue.setValue(displayValue);
    }

    /**
     * Fills an image field from a nested map: its "id" becomes the stored value and the "default"
     * entry of "specImageMap" becomes the displayed URL. An absent map clears both, and an absent
     * spec map keeps the id but leaves the URL null.
     */
    public final void fillImageField(String fieldCode, HashMap<String, Object> am) {
        DoctorApplyItemVM item = itemsByKey.get(fieldCode);
        if (item == null) {
            return;
        }
        String imageId = null;
        String imageUrl = null;
        Object imageObject = am.get(item.mappedKey);
        if (imageObject != null) {
            Map imageMap = (Map) imageObject;
            imageId = imageMap.get("id") != null ? (String) imageMap.get("id") : null;
            if (imageMap.get("specImageMap") != null) {
                Map specImage = (Map) imageMap.get("specImageMap");
                imageUrl = specImage.get("default") != null ? (String) specImage.get("default") : null;
            }
        }
        item.value = imageId;
        item.displayValue.setValue(imageUrl);
    }

    /**
     * Shared setter used by fillForm. It writes the value and selected object before the display
     * value, so anything triggered by the display change already sees the other two updated.
     */
    public final void setItemValue(String fieldCode, String value, @Nullable Object obj, String displayValue) {
        DoctorApplyItemVM item = itemsByKey.get(fieldCode);
        if (item == null) {
            return;
        }
        item.value = value;
        item.selectedObject = obj;
        item.displayValue.setValue(displayValue);
    }

    /**
     * This activity supplies its own menu action, and closing it simply finishes the screen.
     */
    @Override
    public MenuAction getMenuAction() {
        return DoctorApplyActivity.this;
    }

    @Override
    public void onClose() {
        finish();
    }

    /**
     * Back leaves the whole flow: besides finishing this screen, it clears the activity stack kept
     * by the application.
     */
    @Override
    public void onBackPressed() {
        finish();
        BaseApplicationLib.getInstance().clearActivityStack();
    }

    @Override
    public ConfirmAction getConfirmAction() {
        return new DoctorApplySubmitter(DoctorApplyActivity.this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 1 to 3 come back from the crop screen started by pickPhoto, which uses the photo
        // type as its request code. Code 2 fills the first certificate image, code 3 the second,
        // and code 1 the head image.
        if (requestCode == 1 || requestCode == 2 || requestCode == 3) {
            if (resultCode != Activity.RESULT_OK || data == null) {
                return;
            }
            // The returned URI is resolved to a file path. A cancelled pick, missing data or an
            // unresolvable path ends here without touching the item.
            String imagePath = FileUtil.getPath(this, data.getData());
            if (imagePath == null) {
                return;
            }
            String itemCode;
            if (requestCode == 2) {
                itemCode = "cerImageId1";
            } else if (requestCode == 3) {
                itemCode = "cerImageId2";
            } else {
                itemCode = "headImageId";
            }
            // The item is null when the form has no such image field, and it is passed on as it
            // is.
            final DoctorApplyItemVM item = itemsByKey.get(itemCode);
            // Path mapping runs on an IO thread, and the observer receives the result on the main
            // thread, where it can update the item's LiveData.
            Observable.just(imagePath)
                    .map(new ImagePathMapper(this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ImageUploadObserver(this, item));
        } else if (requestCode == 4097) {
            // Hospital picker result: the JSON extra is parsed into an Organization whose id, name
            // and object fill the hospital item. When parsing gives null, the item is cleared.
            if (resultCode == Activity.RESULT_OK) {
                DoctorApplyItemVM item = itemsByKey.get("hospitalId");
                if (item == null) {
                    return;
                }
                Organization textHospital = JsonUtils.fromJson(data.getStringExtra("hospital_data"), Organization.class);
                if (textHospital != null) {
                    item.value = textHospital.getId();
                    item.displayValue.setValue(textHospital.getName());
                    item.selectedObject = textHospital;
                } else {
                    item.value = null;
                    item.displayValue.setValue(null);
                    item.selectedObject = null;
                }

            }
        } else if (requestCode == 4101) {
            // Major type picker: only the first selected entry is used. An empty or missing list
            // clears the item and shows an empty string.
            if (resultCode == Activity.RESULT_OK && data != null) {
                DoctorApplyItemVM item = itemsByKey.get("doctorMajorTypeId");
                if (item == null) {
                    return;
                }
                List<DoctorMajorType> doctorMajorTypes = data.getParcelableArrayListExtra("KEY_MAJORS_SELECTED");
                DoctorMajorType doctorMajorType = doctorMajorTypes != null && doctorMajorTypes.size() > 0 ? doctorMajorTypes.get(0) : null;
                if (doctorMajorType != null) {
                    item.selectedObject = doctorMajorType;
                    item.value = doctorMajorType.getId();
                    item.displayValue.setValue(doctorMajorType.getName());
                } else {
                    item.selectedObject = null;
                    item.value = null;
                    item.displayValue.setValue("");
                }
            }
        } else if (requestCode == 4626) {
            // The title picker opened by selectTitle returns a position into the names it was
            // given. The list is looked up again with the profession's current value, the same key
            // selectTitle used to build those names.
            if (resultCode == Activity.RESULT_OK) {
                int adapterPosition = data.getIntExtra("selected_position", -1);
                DoctorApplyItemVM item = itemsByKey.get("title");
                if (item == null) {
                    return;
                }
                DoctorApplyItemVM itemProfession = itemsByKey.get("professionId");
                String professionId = itemProfession != null ? itemProfession.value : null;
                List<Title> titles = titlesByProfession.get(professionId);
                // A missing cache entry, no selection (-1) or a position past the end of the list
                // leaves the title unchanged.
                if (titles == null || adapterPosition == -1 || adapterPosition >= titles.size()) {
                    return;
                }
                Title title = titles.get(adapterPosition);
                item.value = title.getId();
                item.selectedObject = title;
                item.displayValue.setValue(title.getName());
            }
        } else if (requestCode == 4102) {
            // Interest majors picker: the whole selection becomes the selected object, while both
            // the value and the display take the first entry's name. An empty selection clears all
            // three.
            if (resultCode == Activity.RESULT_OK && data != null) {
                DoctorApplyItemVM item = itemsByKey.get("userInterestMajorIds");
                if (item == null) {
                    return;
                }
                List<DoctorMajorType> selected = data.getParcelableArrayListExtra("KEY_MAJORS_SELECTED");
                if (selected != null && selected.size() > 0) {
                    item.value = selected.get(0).getName();
                    item.selectedObject = selected;
                    item.displayValue.setValue(selected.get(0).getName());
                } else {
                    item.value = null;
                    item.selectedObject = null;
                    item.displayValue.setValue(null);
                }
            }
        }
    }

    /**
     * 科室选择
     */
    public final void selectOffice(final DoctorApplyItemVM item) {
        // Shows the cached office tree, labelling both nodes and leaves with the office name, and
        // writes the chosen office's id, object and name into the item.
        if (administrativeOffices != null) {
            new TreeSelectorDialog(DoctorApplyActivity.this, -1, ScreenUtils.screenHeight / 2) {

                @Override
                public List getChildren(Object value) {
                    return ((AdministrativeOffice) value).getChildOffices();
                }

                @Override
                public void bindView(TextView tv, Object value) {
                    AdministrativeOffice temp = (AdministrativeOffice) value;
                    tv.setText(temp.getName());
                }

                @Override
                public void bindItemView(TextView itemTv, Object itemValue) {
                    itemTv.setText(((AdministrativeOffice) itemValue).getName());
                }
            }.show(administrativeOffices, new TreeSelectorDialog.OnSelectListener() {
                @Override
                public void onSelect(Object value) {
                    AdministrativeOffice temp = (AdministrativeOffice) value;
                    item.value = temp.getId();
                    item.selectedObject = temp;
                    item.displayValue.setValue(temp.getName());
                }
            });
        } else {
            // With no cache, all offices not marked removed are fetched as a list with their child
            // offices, and this method then runs again to show them.
            AdministrativeOfficeQO administrativeOfficeQO = new AdministrativeOfficeQO();
            administrativeOfficeQO.setFetchChildOffices(true);
            administrativeOfficeQO.setResultType(BaseQO.RESULT_TYPE_LIST);
            administrativeOfficeQO.setRemove(false);
            PostEngine.requestObject(ApiPaths.administrativeOfficeQuery, administrativeOfficeQO, new NetResponseListener() {
                @Override
                public void onFailed(JSONResultO resultO) {
                    dismissProgressDialog();
                    ToastUtils.showToast(DoctorApplyActivity.this, resultO.getMessage(), 1);
                }

                @Override
                public void onSuccess(JSONResultO resultO) {
                    List<AdministrativeOffice> administrativeOffices1 = resultO.getList(AdministrativeOffice.class);
                    if (administrativeOffices1 == null || administrativeOffices1.size() <= 0) {
                        administrativeOffices = null;
                    } else {
                        // 若科室无子节点,则不显示其
                        administrativeOffices = new ArrayList<>();
                        // Top-level offices without children are dropped. If none remain, the
                        // cache stays null and a toast says no office list was found, so the next
                        // tap fetches again.
                        for (AdministrativeOffice administrativeOffice : administrativeOffices1) {
                            if (administrativeOffice.getChildOffices() != null && administrativeOffice.getChildOffices().size() > 0) {
                                administrativeOffices.add(administrativeOffice);
                            }
                        }
                        if (administrativeOffices.size() == 0) {
                            administrativeOffices = null;
                        }
                    }
                    // With a non-empty cache, calling this method again now takes the branch that
                    // shows the tree.
                    if (administrativeOffices != null && administrativeOffices.size() > 0) {
                        DoctorApplyActivity.this.selectOffice(item);
                    } else {
                        administrativeOffices = null;
                        ToastUtils.showToast(DoctorApplyActivity.this, "暂未获取到科室列表!", 1);
                    }
                }
            });
        }
    }

    /**
     * 政治面貌
     */
    public final void selectPolitical(final DoctorApplyItemVM item) {
        // Shows the cached political options by their first value. A choice stores the entry's id
        // and object, with that first value as the display text.
        if (politicalMaps != null && !politicalMaps.isEmpty()) {
            new ItemPicker(DoctorApplyActivity.this, -1, ScreenUtils.screenHeight / 3) {
                @Override
                public void bindView(TextView tv, Object value) {
                    tv.setText(((CommonMap) value).getValueOne());
                }
            }.bindItems(politicalMaps, new OptionPickerPopup.ValueCallback() {
                @Override
                public void onValue(Object value) {
                    CommonMap commonMap = (CommonMap) value;
                    item.selectedObject = commonMap;
                    item.value = commonMap.getId();
                    item.displayValue.setValue(commonMap.getValueOne());
                }
            });
        } else {
            // Otherwise the "political" dictionary is queried off the main thread. A non-empty
            // result is cached and this method runs again; an empty result, a failed response or
            // an error only shows a toast.
            CommonMapQO commonMapQO = new CommonMapQO();
            commonMapQO.setType("political");
            commonMapQO.setResultType(BaseQO.RESULT_TYPE_LIST);
            AppContext.getInstance().getApiClient().create(ApiService.class).queryDictionary(commonMapQO)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<ApiResponse<List<CommonMap>>>() {
                @Override
                public void onNext(ApiResponse<List<CommonMap>> response) {
                    if (response.isSuccessful()) {
                        List<CommonMap> data = response.getData();
                        politicalMaps = data;
                        if (politicalMaps != null && politicalMaps.size() > 0) {
                            selectPolitical(item);
                        } else {
                            ToastUtils.showToast(DoctorApplyActivity.this, "没有党派数据！", 1);
                        }
                    } else {
                        ToastUtils.showToast(DoctorApplyActivity.this, response.getMessage(), 1);
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    ToastUtils.showToast(DoctorApplyActivity.this, "党派信息查询失败：\n" + throwable, 1);
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onSubscribe(Disposable d) {

                }
            });
        }
    }

    /**
     * 选择照片
     */
    public final void pickPhoto(final int photoType) {
        // The dialog reports 0 for camera and 1 for album. Either way the crop screen opens with
        // the photo type as request code, so onActivityResult maps 1, 2 and 3 back to the head,
        // first and second certificate images. Crop type 1 is requested only for photo type 1; all
        // other types use 0.
        ImageSelectDialog selectImageDialog = new ImageSelectDialog(DoctorApplyActivity.this, new ImageSelectDialog.OnSelectListener() {
            @Override
            public void onSelect(int from) {
                switch (from) {
                    case 0:
                        RouteRequest routeRequest = Router2.build(PhotoFixedCropActivity.class.getCanonicalName());
                        routeRequest.extras.putString("KEY_PHOTO_TYPE", "TYPE_PHOTO_CAMERA");
                        routeRequest.extras.putInt("KEY_CROP_TYPE", photoType == 1 ? 1 : 0);
                        routeRequest.setRequestCode(photoType);
                        routeRequest.navigateForResult(DoctorApplyActivity.this);
                        break;
                    case 1:
                        RouteRequest routeRequest1 = Router2.build(PhotoFixedCropActivity.class.getCanonicalName());
                        routeRequest1.extras.putString("KEY_PHOTO_TYPE", "TYPE_PHOTO_ALBUM");
                        routeRequest1.extras.putInt("KEY_CROP_TYPE", photoType == 1 ? 1 : 0);
                        routeRequest1.setRequestCode(photoType);
                        routeRequest1.navigateForResult(DoctorApplyActivity.this);
                        break;
                    default:
                        break;
                }
            }
        });
        selectImageDialog.show();
    }

    /**
     * 职业选择
     */
    public final void selectProfession(final DoctorApplyItemVM item) {
        // Shows the cached professions. Choosing a different one stores it and clears the title
        // item, because titles are loaded per profession and the old title may not fit the new
        // one. Picking the current profession again changes nothing.
        if (professions != null) {
            new ListSelectorDialog(DoctorApplyActivity.this, -1, ScreenUtils.screenHeight / 2) {
                @Override
                public void bindItemView(TextView itemTv, Object itemValue) {
                    itemTv.setText(((MedicalWorkerProfession) itemValue).getName());
                }
            }.showList(professions, new TreeSelectorDialog.OnSelectListener() {
                @Override
                public void onSelect(Object value) {
                    MedicalWorkerProfession temp = (MedicalWorkerProfession) value;
                    if (!TextUtils.equals(temp.getId(), item.value)) {
                        item.value = temp.getId();
                        item.selectedObject = temp;
                        item.displayValue.setValue(temp.getName());
                        // 职业改变,清空职称
                        DoctorApplyItemVM titleItem = itemsByKey.get("title");
                        if (titleItem != null) {
                            titleItem.value = null;
                            titleItem.selectedObject = null;
                            titleItem.displayValue.setValue(null);
                        }
                    }
                }
            });
        } else {
            // Without a cache, the profession list is fetched under a progress dialog. A non-empty
            // result is cached and this method calls itself to show it; an empty one stays null,
            // so the next tap retries.
            BaseQO<String> medicalWorkerProfessionQO = new MedicalWorkerProfessionQO();
            medicalWorkerProfessionQO.setResultType(BaseQO.RESULT_TYPE_LIST);
            showProgressDialog("正在加载,请稍后");
            PostEngine.requestObject(ApiPaths.medicalWorkerProfessionQueryList, medicalWorkerProfessionQO, new NetResponseListener() {
                @Override
                public void onFailed(JSONResultO resultO) {
                    dismissProgressDialog();
                    ToastUtils.showToast(DoctorApplyActivity.this, resultO.getMessage(), 1);
                }

                @Override
                public void onSuccess(JSONResultO resultO) {
                    dismissProgressDialog();
                    professions = resultO.getList(MedicalWorkerProfession.class);
                    if (professions == null || professions.size() <= 0) {
                        professions = null;
                        ToastUtils.showToast(DoctorApplyActivity.this, "暂未获取到职业列表!", 1);
                    } else {
                        // 获取职业列表并弹出
                        DoctorApplyActivity.this.selectProfession(item);
                    }
                }
            });
        }
    }

    /**
     * Builds a text input without showing it, seeded with the current display text. Each change
     * writes the same string into both the display value and the stored value, so the shown and
     * stored text stay identical.
     */
    public final SelectorConfig.Builder createTextInput(final DoctorApplyItemVM item, final String title, final String hint) {
        SelectorConfig.Builder builder = new TextInputConfig.Builder(DoctorApplyActivity.this);
        builder.title = title;
        builder.hint = hint;
        builder.value = item.displayValue.getValue();
        builder.listener = new SelectorConfig.OnValueChangedListener() {
            @Override
            public void onValueChanged(String newValue) {
                item.displayValue.setValue(newValue);
                item.value = newValue;
            }
        };
        return builder;
    }

    /**
     * 选择职称
     */
    public final void selectTitle(final DoctorApplyItemVM item) {
        // A profession field that exists but is empty blocks title selection. If the form has no
        // profession field at all, titles are loaded with a null profession id instead.
        DoctorApplyItemVM itemProfession = itemsByKey.get("professionId");
        if (itemProfession != null && TextUtils.isEmpty(itemProfession.value)) {
            ToastUtils.showToast(this, "请先选择职业!", 1);
            return;
        }
        final String professionId = itemProfession != null ? itemProfession.value : null;
        // Titles are fetched once per profession id. A non-empty result is cached and this method
        // runs again to open the picker; an empty result is not cached, so the next tap retries.
        if (!titlesByProfession.containsKey(professionId)) {
            showProgressDialog("正在加载,请稍后");
            // 加载职称
            TitleQO titleQO = new TitleQO();
            titleQO.setResultType(BaseQO.RESULT_TYPE_LIST);
            titleQO.setProfessionId(professionId);
            PostEngine.requestObject(ApiPaths.titleQuery, titleQO, new NetResponseListener() {
                @Override
                public void onFailed(JSONResultO resultO) {
                    dismissProgressDialog();
                    ToastUtils.showToast(DoctorApplyActivity.this, resultO.getMessage(), 1);
                }

                @Override
                public void onSuccess(JSONResultO resultO) {
                    dismissProgressDialog();
                    List<Title> titles = resultO.getList(Title.class);
                    if (titles != null && titles.size() > 0) {
                        titlesByProfession.put(professionId, titles);
                        selectTitle(item);
                    } else {
                        ToastUtils.showToast(DoctorApplyActivity.this, "暂未获取到职称列表!", 1);
                    }
                }
            });
        } else {
            // Opens the text list picker with the cached title names and preselects the current
            // display text if there is one. The result comes back under code 4626 as a position
            // into this same list.
            List<Title> titles = titlesByProfession.get(professionId);
            Intent intent = new Intent(DoctorApplyActivity.this, TextListSelectorActivity.class);
            ArrayList<String> titleNames = new ArrayList<>();
            for (Title title : titles) {
                titleNames.add(title.getName());
            }
            intent.putExtra("text_list", JsonUtils.toJson(titleNames));
            String currentValue = item.displayValue.getValue();
            if (!TextUtils.isEmpty(currentValue)) {
                intent.putExtra("selected_text", currentValue);
            }
            intent.putExtra("title", "选择");
            DoctorApplyActivity.this.startActivityForResult(intent, 4626);
        }

    }
}
