/*
 * Shows and edits one medicine application form, adjusts it to one of three document types, and
 * manages up to nine attached images. handleArguments decides whether the form is a new
 * application or an existing record. A new form is built at once from its type. An existing
 * record's detail is requested, and its observer passes the reply to fillForm. fillForm rebuilds
 * the fields if the type changed, then sets their values and enabled state. The formItems observer
 * inflates one row view per field, and submitApply checks the fields and image ids before sending
 * them.
 */
package com.calvera.medicine.nanjing.ui.apply.edit;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.calvera.baselibrary.base.Adapter;
import com.calvera.baselibrary.engine.net.progress.UploadImageManager;
import com.calvera.baselibrary.engine.net.progress.UploadImageTask;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.medicine.nanjing.R;
import com.calvera.medicine.nanjing.base.BaseMedicineFragment;
import com.calvera.medicine.nanjing.data.model.entity.MedicineTypeDTO;
import com.calvera.medicine.nanjing.data.model.qo.MedicineQO;
import com.calvera.medicine.nanjing.databinding.MedicinenanjingApplyDocUrlDialogBinding;
import com.calvera.medicine.nanjing.databinding.MedicinenanjingApplyEditDateItemBinding;
import com.calvera.medicine.nanjing.databinding.MedicinenanjingApplyEditFragmentBinding;
import com.calvera.medicine.nanjing.databinding.MedicinenanjingApplyEditGenderItemBinding;
import com.calvera.medicine.nanjing.databinding.MedicinenanjingApplyEditImageItemBinding;
import com.calvera.medicine.nanjing.databinding.MedicinenanjingApplyEditLongTextItemBinding;
import com.calvera.medicine.nanjing.databinding.MedicinenanjingApplyEditSimpleTextItemBinding;

import app.common.account.LoginChecker;
import app.data.AppContext;
import app.modules.base.data.model.Resource;
import app.common.util.CommonUtils;
import app.common.util.ToastUtils;
import app.core.base.util.json.JsonUtils;
import app.core.base.widget.GenderPopup;
import app.core.base.widget.picker.date.DateTimePicker;
import lib.core.ui.widget.toolbar.action.ConfirmAction;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Also acts as the listener for every data-binding callback: image add, preview and delete; the
 * gender picker; the date picker; and the submit button.
 */
public class MedicineApplyEditFragment extends BaseMedicineFragment implements MedicineApplyEditVM.EditItemListener, ImageAddVM.ImageActionListener, GenderField.GenderChangeListener, ApplyFormItem.ItemListener {

    /**
     * Image grid adapter. Each row is bound to its ImageAddVM, with this fragment as lifecycle
     * owner and listener. An add-button row, when present, is kept as the last row.
     */
    public final Adapter<ImageAddVM> imageAdapter = new Adapter<ImageAddVM>() {
        @NonNull
        @Override
        public Adapter.VH<ImageAddVM> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            MedicinenanjingApplyEditImageItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.medicinenanjing_apply_edit_image_item, parent, false);
            Adapter.Binder binder = new Adapter.Binder() {
                @Override
                public void bind(@Nullable ViewDataBinding itemBinding, int position, Object data) {
                    MedicinenanjingApplyEditImageItemBinding b = (MedicinenanjingApplyEditImageItemBinding) itemBinding;
                    b.setLifecycleOwner(MedicineApplyEditFragment.this);
                    b.setListener(MedicineApplyEditFragment.this);
                    b.setViewModel((ImageAddVM) data);
                }
            };
            return new Adapter.VH<>(binding, binder);
        }
    };

    public static final int DEFAULT_INDEX = 0;

    /**
     * 申请书类型
     */
    public String docType = null;

    /**
     * 表单日期解析
     */
    public final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /**
     * 表单项
     */
    public final MutableLiveData<List<Object>> formItems = new MutableLiveData<>();

    /**
     * 图片缓存
     */
    public final Map<String, Image> imageCache = new HashMap<>();

    /**
     * 性别
     */
    public GenderPopup genderPopup;

    @Override
    public int getLayoutId() {
        return R.layout.medicinenanjing_apply_edit_fragment;
    }

    /**
     * Scoped to this fragment, so the view model lives as long as the fragment does.
     */
    @Override
    public ViewModel createViewModel() {
        return ViewModelProviders.of(this, createViewModelFactory()).get(MedicineApplyEditVM.class);
    }

    /**
     * The binding and view model parameters are not used here; observeData reads the fragment's
     * own fields instead.
     */
    @Override
    public void bindViewModel(ViewDataBinding binding, ViewModel viewModel) {
        observeData();
    }

    /**
     * A "record_id" argument means an existing record: medicineType and type stay null, and the
     * form is built later by fillForm when the detail arrives. Without it, the serialized type DTO
     * is required, and its type string picks the form layout.
     */
    @Override
    public void handleArguments(Bundle bundle) {
        String id = bundle.getString("record_id");
        MedicineTypeDTO medicineType = null;
        String type = null;
        if (id == null) {
            medicineType = (MedicineTypeDTO) bundle.getSerializable("medicine_type_data");
            type = medicineType.getType();
        }
        MedicineApplyEditVM vm = (MedicineApplyEditVM) viewModel;
        vm.recordId = id;
        vm.medicineType = medicineType;
        if (id != null) {
            MedicineQO qo = new MedicineQO();
            qo.setId(id);
            qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
            // The reply lands in detailResult, whose observer in observeData calls fillForm.
            vm.presenter.request(vm.detailResult, vm.presenter.api.queryApplyDetail(qo));
        } else {
            // A new application can be edited from the start. For existing records, fillForm sets
            // the editable state and submit label from the record status.
            vm.editable.setValue(Boolean.TRUE);
            vm.submitText.setValue("提交");
        }

        vm.recordExists.setValue(id != null);

        // Only a new application has a medicineType, so only it gets the type name as title, the
        // download icon and the first add-button row.
        if (medicineType != null) {
            getTopBar().title.set(medicineType.getName());
            getTopBar().rightIcon.set(getResources().getDrawable(R.mipmap.medicinenanjing_ic_download));

            imageAdapter.addItem(new ImageAddVM(null, true));
        } else {
            getTopBar().title.set("申请详情");
        }

        // buildFormItems runs before docType is assigned, because it returns early when the type
        // already equals docType.
        if (type != null) {
            buildFormItems(type);
            docType = type;
        }

    }

    /**
     * Must run after the binding and view model exist. It wires the top bar option action and the
     * image adapter, then registers the three observers that drive the rest of the screen.
     */
    public void observeData() {
        MedicinenanjingApplyEditFragmentBinding fragmentBinding = (MedicinenanjingApplyEditFragmentBinding) binding;
        fragmentBinding.setLifecycleOwner(this);
        fragmentBinding.setListener(this);
        fragmentBinding.setViewModel((MedicineApplyEditVM) viewModel);
        getTopBar().optionAction.set(createCopyUrlListener());

        fragmentBinding.recyclerView.setAdapter(imageAdapter);

        // Each new list clears rootLayout and inflates one row per item, with the layout chosen by
        // the item's class. An object of any other class gets no row. Replacing formItems
        // therefore rebuilds every view.
        formItems.observe(this, items -> {
            MedicinenanjingApplyEditFragmentBinding formBinding = (MedicinenanjingApplyEditFragmentBinding) binding;
            formBinding.rootLayout.removeAllViews();
            for (Object item : items) {
                if (item instanceof ExtendedInputField) {
                    MedicinenanjingApplyEditSimpleTextItemBinding itemBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.medicinenanjing_apply_edit_simple_text_item, formBinding.rootLayout, false);
                    itemBinding.setLifecycleOwner(this);
                    itemBinding.setViewModel((ExtendedInputField) item);
                    formBinding.rootLayout.addView(itemBinding.getRoot());
                }
                if (item instanceof GenderField) {
                    MedicinenanjingApplyEditGenderItemBinding itemBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.medicinenanjing_apply_edit_gender_item, formBinding.rootLayout, false);
                    itemBinding.setLifecycleOwner(this);
                    itemBinding.setListener(this);
                    itemBinding.setViewModel((GenderField) item);
                    formBinding.rootLayout.addView(itemBinding.getRoot());
                }
                if (item instanceof ApplyFormItem) {
                    MedicinenanjingApplyEditDateItemBinding itemBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.medicinenanjing_apply_edit_date_item, formBinding.rootLayout, false);
                    itemBinding.setLifecycleOwner(this);
                    itemBinding.setListener(this);
                    itemBinding.setViewModel((ApplyFormItem) item);
                    formBinding.rootLayout.addView(itemBinding.getRoot());
                }
                if (item instanceof TextInputField) {
                    MedicinenanjingApplyEditLongTextItemBinding itemBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.medicinenanjing_apply_edit_long_text_item, formBinding.rootLayout, false);
                    itemBinding.setLifecycleOwner(this);
                    itemBinding.setViewModel((TextInputField) item);
                    formBinding.rootLayout.addView(itemBinding.getRoot());
                }
            }
        });

        ((MedicineApplyEditVM) viewModel).submitResult.observe(this, value -> {
            // Submit reply: a loading dialog shows while the request runs and is dismissed on any
            // other state.
            Resource resource = (Resource) value;
            if (resource == null) {
                return;
            }
            if (resource.isLoading()) {
                showLoadingDialog("正在加载,请稍后");
            } else {
                dismissLoadingDialog();
            }

            if (resource.isFailed()) {
                ToastUtils.showToast(context, resource.getMessage(), Toast.LENGTH_LONG);
            } else if (resource.isSucceed()) {
                ToastUtils.showToast(context, "提交成功", Toast.LENGTH_LONG);

                // The returned map carries the saved record's id. Keeping it makes the next submit
                // send "id", so that submit becomes a resubmission of this record.
                Map data = (Map) resource.getData();

                ((MedicineApplyEditVM) viewModel).recordId = (String) data.get("id");
                // Once saved, the screen becomes a detail view: the title changes, the download
                // icon is removed, and fillForm resets the editable state from the returned
                // status.
                getTopBar().title.set("申请详情");
                getTopBar().rightIcon.set(null);

                fillForm(data);
            }
        });

        ((MedicineApplyEditVM) viewModel).detailResult.observe(this, value -> {
            // Detail reply for an existing record, handled like the submit reply but with no
            // success toast.
            Resource resource = (Resource) value;
            if (resource == null) {
                return;
            }
            if (resource.isLoading()) {
                showLoadingDialog("正在加载,请稍后");
            } else {
                dismissLoadingDialog();
            }

            if (resource.isFailed()) {
                ToastUtils.showToast(context, resource.getMessage(), Toast.LENGTH_LONG);
            }
            if (resource.isSucceed()) {
                Map data = (Map) resource.getData();

                fillForm(data);
            }
        });
    }

    /**
     * Does nothing unless enabled is exactly TRUE; null counts as disabled. The popup sets the
     * code and label for male or female. A click on any other view only dismisses the popup.
     */
    @Override
    public void onGenderChanged(GenderField field) {
        if (!Boolean.TRUE.equals(field.enabled.getValue())) {
            return;
        }
        genderPopup = new GenderPopup(getActivity(), v -> {
            if (v.getId() == R.id.tv_sex_male) {
                field.genderCode = "male";
                field.valueText.setValue("男");
            } else if (v.getId() == R.id.tv_sex_female) {
                field.genderCode = "female";
                field.valueText.setValue("女");
            }
            genderPopup.dismiss();
        });
        genderPopup.showAtLocation(getView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 构造表单项
     *
     * @param docType type
     */
    public final void buildFormItems(String docType) {
        // Returning here when the type is unchanged keeps the current field objects. A later
        // fillForm for the same type then updates them in place instead of rebuilding the views.
        // An unknown type builds nothing and leaves formItems as it was.
        if (TextUtils.equals(docType, this.docType)) {
            return;
        }

        // Vaccination reaction form; the uploaded document is named "申请书".
        if ("type_reaction_vaccination".equals(docType)) {
            List<Object> fields = new ArrayList<>();

            fields.add(new ExtendedInputField("applyName", "申请人姓名"));

            // The applicant mobile is prefilled from the logged-in user. fillForm never changes
            // this field's enabled state.
            String applyMobile = LoginChecker.getLoginUser(getContext()).getMobile();
            ExtendedInputField extendedInputField = ExtendedInputField.create("applyMobile", "申请人手机号", applyMobile, false);

            fields.add(extendedInputField);

            fields.add(new ExtendedInputField("applyUnitName", "与受种人关系"));
            fields.add(new ExtendedInputField("medicalMobile", "联系电话"));

            fields.add(new ExtendedInputField("patientName", "受种人姓名"));
            fields.add(new GenderField("patientGender"));
            fields.add(new ExtendedInputField("patientIdNumber", "身份证号"));

            fields.add(new ExtendedInputField("patientAgentAddress", "地址"));
            fields.add(new ApplyFormItem("inoculationDate", "接种时间", "请选择接种时间"));
            fields.add(new ExtendedInputField("vaccinationUnit", "接种单位"));
            fields.add(new ExtendedInputField("vaccinationName", "接种疫苗名称"));

            fields.add(new TextInputField("diseaseDiagnosis", "主要疾病诊断"));
            fields.add(new TextInputField("diseaseDiagnosisConclusion", "异常反应调查诊断结论"));
            fields.add(new ApplyFormItem("diagnosisDate", "异常反应调查诊断日期", "请选择异常反应调查诊断日期"));

            fields.add(new TextInputField("reason", "申请理由"));


            // Setting the list triggers the formItems observer, which inflates the rows.
            formItems.setValue(fields);

            ((MedicineApplyEditVM) viewModel).docName.setValue("申请书");
        } else if ("type_medical_damage".equals(docType)) {

            // Medical damage form; the uploaded document is named "委托书".
            List<Object> fields = new ArrayList<>();

            fields.add(new ExtendedInputField("applyName", "申请人姓名"));
            String applyMobile = LoginChecker.getLoginUser(getContext()).getMobile();
            ExtendedInputField extendedInputField = ExtendedInputField.create("applyMobile", "申请人手机号", applyMobile, true);
            fields.add(extendedInputField);

            // Entries with a null key act as section headings. fillForm and submitApply skip them,
            // so they are never filled or sent.
            fields.add(new ExtendedInputField(null, "医方"));
            fields.add(new ExtendedInputField("applyUnitName", "医疗机构名称"));

            fields.add(new ExtendedInputField("medicalName", "联系人", "请输入医方联系人", false));
            fields.add(new ExtendedInputField("medicalMobile", "电话", "请输入联系人电话", false));
            fields.add(new ExtendedInputField("medicaAddress", "地址", "请输入医方地址", false));
            fields.add(new ExtendedInputField("medicaLicense", "许可证号", "请输入医方许可证号", true));


            fields.add(new ExtendedInputField(null, "患方"));
            fields.add(new ExtendedInputField("patientName", "患者姓名"));
            fields.add(new GenderField("patientGender"));
            fields.add(new ExtendedInputField("patientIdNumber", "身份证号", "请输入患者身份证号", true));
            fields.add(new ExtendedInputField(null, "代理人（联系人）"));
            fields.add(new ExtendedInputField("patientAgentName", "姓名", "请输入代理人姓名", false));
            fields.add(new ExtendedInputField("patientAgentAddress", "地址", "请输入代理人地址", false));
            fields.add(new ExtendedInputField("patientAgentMobile", "电话", "请输入代理人电话", true));

            formItems.setValue(fields);

            ((MedicineApplyEditVM) viewModel).docName.setValue("委托书");

        } else if ("type_occupational_disease_identification".equals(docType)) {
            // Occupational disease identification form; the uploaded document is named "申请书".
            List<Object> fields = new ArrayList<>();

            fields.add(new ExtendedInputField("applyName", "申请人姓名"));
            String applyMobile = LoginChecker.getLoginUser(getContext()).getMobile();
            ExtendedInputField extendedInputField = ExtendedInputField.create("applyMobile", "申请人手机号", applyMobile, false);
            fields.add(extendedInputField);

            fields.add(new ExtendedInputField("applyUnitName", "申请方"));
            fields.add(new ExtendedInputField("patientName", "劳动者姓名"));
            fields.add(new GenderField("patientGender"));
            fields.add(new ExtendedInputField("patientMobile", "电话", "请输入劳动者电话", false));
            fields.add(new ExtendedInputField("patientIdNumber", "身份证号", "请输入劳动者身份证号", false));
            fields.add(new ExtendedInputField("patientAgentAddress", "联系地址", "请输入劳动者联系地址", false));

            fields.add(new ExtendedInputField("unitName", "用人单位名称"));
            fields.add(new ExtendedInputField("unitContactName", "单位联系人", "请输入用人单位联系人", false));
            fields.add(new ExtendedInputField("unitMobile", "电话", "请输入用人单位电话", false));
            fields.add(new ExtendedInputField("unitAddress", "地址", "请输入用人单位地址", false));

            fields.add(new TextInputField("reason", "申请鉴定事由"));

            formItems.setValue(fields);

            ((MedicineApplyEditVM) viewModel).docName.setValue("申请书");
        }
    }

    /**
     * 填充表单
     *
     * @param data data
     */
    public void fillForm(Map<String, Object> data) {

        // The record's own type decides the form, so a detail load can build fields that
        // handleArguments never built.
        String type = (String) data.get("type");

        buildFormItems(type);

        docType = type;

        MedicineApplyEditVM vm = (MedicineApplyEditVM) viewModel;

        // The review remark is shown only when it is a String, with a label prefix. Otherwise it
        // is cleared.
        if (data.get("remark") instanceof String) {
            vm.remark.setValue("审核意见：" + data.get("remark"));
        } else {
            vm.remark.setValue(null);
        }

        // Only a "disapproved" record can be edited and resubmitted. Every other status makes the
        // whole form and image grid read-only.
        boolean editable = "disapproved".equals((String) data.get("status"));
        if (editable) {
            vm.submitText.setValue("重新申请");
        }
        vm.editable.setValue(editable);

        // The images value arrives as untyped map/list data. Serializing it to JSON and parsing it
        // back turns it into Image objects.
        String imageListString = JsonUtils.toJson(data.get("images"));
        List<Image> imageList = JsonUtils.parseList(imageListString, Image.class);
        List<ImageAddVM> images = new ArrayList<>();

        // Existing images keep their server Image, so submitApply can read the id. They are built
        // with the same arguments as the picked images use, minus the path.
        for (Image image : imageList) {
            ImageAddVM imageAddVM = new ImageAddVM(null, false);
            imageAddVM.image.setValue(image);
            imageAddVM.imageUrl.setValue(image.getDefaultImage());
            imageAddVM.editable.setValue(editable);
            images.add(imageAddVM);
        }
        // The add button is appended only when editing is allowed and there is room. For example,
        // 3 images give 4 rows, while 9 images give 9 rows and no add button.
        if (editable && images.size() < 9) {
            images.add(new ImageAddVM(null, true));
        }

        // The whole grid is replaced, so any picked rows from before are discarded.
        imageAdapter.dataList.clear();
        imageAdapter.dataList.addAll(images);
        imageAdapter.notifyDataSetChanged();

        Object o1 = formItems.getValue();
        for (Object o : (List<?>) o1) {
            if (o instanceof ExtendedInputField) {
                ExtendedInputField field = (ExtendedInputField) o;
                if (field.key == null) {
                    continue;
                }

                // Every keyed field follows the editable state except applyMobile, which keeps the
                // state set when it was created.
                if (!"applyMobile".equals(field.key)) {
                    field.enabled.setValue(vm.editable.getValue());
                }
                // A key missing from the record sets the value to null.
                field.value.setValue((String) data.get(field.key));
            }
            if (o instanceof GenderField) {
                GenderField field = (GenderField) o;
                if (field.key == null) {
                    continue;
                }
                field.enabled.setValue(vm.editable.getValue());
                // Any code other than "female", including null, is shown as male and stored as
                // "male". So submitApply always finds a code after a fill.
                field.genderCode = (String) data.get(field.key);
                if ("female".equals(field.genderCode)) {
                    field.valueText.setValue("女");
                } else {
                    field.valueText.setValue("男");
                    field.genderCode = "male";
                }
            }
            if (o instanceof ApplyFormItem) {
                ApplyFormItem field = (ApplyFormItem) o;
                if (field.key == null) {
                    continue;
                }
                field.enabled.setValue(vm.editable.getValue());

                // The server value is parsed with the full "yyyy-MM-dd HH:mm:ss" pattern but shown
                // as date only. The display text goes into the item's error LiveData, the same
                // slot the picker writes. A missing or unparsable value leaves the previous date
                // in place.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

                if (data.get(field.key) instanceof String) {
                    try {
                        field.date = dateTimeFormat.parse((String) data.get(field.key));
                    } catch (Exception ignored) {

                    }
                    if (field.date != null) {
                        field.error.setValue(dateFormat.format(field.date));
                    }
                }
            }
            if (o instanceof TextInputField) {
                TextInputField field = (TextInputField) o;
                if (field.key == null) {
                    continue;
                }
                field.enabled.setValue(vm.editable.getValue());
                field.value.setValue((String) data.get(field.key));
            }
        }
    }

    /**
     * Ignored unless the form is editable.
     */
    @Override
    public void pickImages() {
        MedicineApplyEditVM vm = (MedicineApplyEditVM) viewModel;
        if (!Boolean.TRUE.equals(vm.editable.getValue())) {
            return;
        }
        // The +1 offsets the add-button row counted by getItemCount. For example, 3 images plus
        // the button give 4 rows, so 9 − 4 + 1 = 6 more may be picked.
        int maxSelect = 9 - imageAdapter.getItemCount() + 1;

        CommonUtils.checkAndRequestPermissions(getContext(), new StoragePermissionCallback(this, maxSelect),
                "请授权文件的读取和相机拍照权限,以便正常使用拍照、相册功能",
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * The add button opens no preview.
     */
    @Override
    public void previewImage(ImageAddVM data) {
        if (data.isAddButton()) {
            return;
        }
        // The gallery gets only image URLs. The add button is appended at the end of the list in
        // every path that adds it, so the adapter index of data equals its index in this list.
        ArrayList<String> images = new ArrayList<>();
        for (ImageAddVM image : imageAdapter.dataList) {
            if (!image.isAddButton()) {
                images.add(image.imageUrl.getValue());
            }
        }
        CommonUtils.showImageGallery(getContext(), images, imageAdapter.indexOf(data));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // Picked file paths come back under "select_result". Request code 11 is the only one
        // handled.
        ArrayList<String> paths = data.getStringArrayListExtra("select_result");
        if (paths == null || paths.size() == 0) {
            return;
        }
        if (requestCode != 11) {
            return;
        }
        // The last row is taken as the add button and removed, so that new images are inserted
        // before it.
        ImageAddVM addButton = imageAdapter.getItem(imageAdapter.getItemCount() - 1);
        imageAdapter.removeItem(addButton);

        int itemCount = imageAdapter.getItemCount();
        ArrayList<ImageAddVM> allOfNewImages = new ArrayList<>();
        // Stops when existing plus new images reach nine. For example, with 6 images and 5 paths,
        // only the first 3 paths are added.
        int max = 9;
        for (int i = 0; i < paths.size(); i++) {
            if (allOfNewImages.size() + itemCount >= max) {
                break;
            }
            ImageAddVM item = new ImageAddVM(paths.get(i), false);
            item.editable.setValue(Boolean.TRUE);
            allOfNewImages.add(item);
        }
        imageAdapter.addItems(allOfNewImages);
        // The button comes back only if there is still room for another image.
        if (imageAdapter.getItemCount() < 9) {
            imageAdapter.addItem(addButton);
        }

        // 上传
        UploadImageManager instance = UploadImageManager.getInstance();

        // Every row with a local path is checked. A path already uploaded gets its cached Image
        // back. A path repeated within this batch is queued once. Only the remaining paths become
        // files to upload, and pathsToUpload is handed to the listener in the same order as the
        // files.
        instance.initImageTempPath(AppContext.getInstance().config.tempPath);
        ArrayList<File> files = new ArrayList<>();
        ArrayList<String> pathsToUpload = new ArrayList<>();
        for (ImageAddVM value : imageAdapter.dataList) {
            String localPath = value.localPath.getValue();
            if (localPath == null) {
                continue;
            }
            if (imageCache.containsKey(localPath)) {
                value.image.setValue(imageCache.get(localPath));
                continue;
            }
            if (pathsToUpload.contains(localPath)) {
                continue;
            }
            files.add(new File(localPath));
            pathsToUpload.add(localPath);
        }
        // If nothing new needs uploading, the method returns before showing the loading dialog or
        // starting a task.
        if (files.size() == 0) {
            return;
        }

        showLoadingDialog("正在加载,请稍后");

        UploadImageTask task = new UploadImageTask.Builder()
                .setFileList(files)
                .setNetResponseListener(new ImageUploadListener(this, pathsToUpload))
                .build();

        instance.addUploadImageTask(task);
    }

    /**
     * Add-button rows cannot be deleted.
     */
    @Override
    public void onImageDeleted(ImageAddVM data) {
        if (!data.isImage()) {
            return;
        }
        imageAdapter.removeItem(data);
        int itemCount = imageAdapter.getItemCount();
        // Eight rows ending in an image means the grid held nine images and no add button, so one
        // is restored. If eight images plus the button were present, deleting one leaves the
        // button last, and no second button is added.
        if (itemCount == 8
                && imageAdapter.getItem(itemCount - 1).isImage()) {
            imageAdapter.addItem(new ImageAddVM(null, true));
        }
    }

    @Override
    public void submitApply() {

        // Fields are checked in form order, and the first missing one stops the submit with its
        // hint as the message.
        Map<String, Object> formData = new HashMap<>();
        for (Object o : formItems.getValue()) {
            if (o instanceof ExtendedInputField) {
                ExtendedInputField field = (ExtendedInputField) o;
                if (field.key == null) {
                    continue;
                }
                // Heading entries are skipped above because their key is null.
                if (TextUtils.isEmpty(field.value.getValue())) {
                    showToast(field.hint.getValue());
                    return;
                }
                formData.put(field.key, field.value.getValue());
            }
            // The check uses the stored gender code, not the label shown on screen.
            if (o instanceof GenderField) {
                GenderField field = (GenderField) o;
                if (TextUtils.isEmpty(field.genderCode)) {
                    ToastUtils.showToast(context, "请选择性别", Toast.LENGTH_LONG);
                    return;
                }
                formData.put(field.key, field.genderCode);
            }
            if (o instanceof ApplyFormItem) {
                ApplyFormItem field = (ApplyFormItem) o;
                if (field.date == null) {
                    showToast(field.hint.getValue());
                    return;
                }
                // The date goes into the map as a Date object, not as formatted text.
                formData.put(field.key, field.date);
            }
            if (o instanceof TextInputField) {
                TextInputField field = (TextInputField) o;
                if (TextUtils.isEmpty(field.value.getValue())) {
                    showToast(field.hint.getValue());
                    return;
                }
                formData.put(field.key, field.value.getValue());
            }
        }

        MedicineApplyEditVM vm = (MedicineApplyEditVM) viewModel;

        // Rows whose excluded flag is true are skipped. Every other row adds its uploaded Image's
        // id.
        List<String> imageIds = new ArrayList<>();
        for (ImageAddVM imageAddVM : imageAdapter.dataList) {
            if (imageAddVM.excluded.getValue() != null && imageAddVM.excluded.getValue()) {
                continue;
            }
            imageIds.add(imageAddVM.image.getValue().getId());
        }
        // At least one image is required, and the message names the document for the current type.
        if (imageIds.size() == 0) {
            String content = "请上传" + vm.docName.getValue();
            showToast(content);
            return;
        } else {
            formData.put("imageIds", imageIds);
        }

        // Adding the id only when a record exists is what separates a resubmission from a new
        // application, since both use the same createApply call.
        formData.put("type", docType);

        if (vm.recordId != null) {
            formData.put("id", vm.recordId);
        }

        // The reply goes to submitResult, whose observer shows the toast and refills the form.
        vm.presenter.request(vm.submitResult, vm.presenter.api.createApply(formData));
    }

    /**
     * Toolbar option action. It opens a dialog with the download link name and URL from the
     * application type, and CopyLinkCallback handles its button.
     */
    @Override
    public ConfirmAction createCopyUrlListener() {
        return new ConfirmAction() {
            @Override
            public void onConfirm() {
                MedicineApplyEditFragment fragment = MedicineApplyEditFragment.this;
                MedicineTypeDTO medicineType = ((MedicineApplyEditVM) fragment.viewModel).medicineType;

                ApplyFormState state = new ApplyFormState();
                state.label.setValue(medicineType.getUrlName());
                state.value.setValue(medicineType.getUrl());
                state.hint.setValue("复制下载地址");

                MedicinenanjingApplyDocUrlDialogBinding dialogBinding = DataBindingUtil.inflate(fragment.getLayoutInflater(), R.layout.medicinenanjing_apply_doc_url_dialog, null, false);
                dialogBinding.setLifecycleOwner(fragment);
                dialogBinding.setViewModel(state);
                AlertDialog dialog = new AlertDialog.Builder(fragment.requireContext()).setView(dialogBinding.getRoot())
                        .create();
                dialogBinding.setListener(new CopyLinkCallback(fragment, medicineType, dialog));
                dialog.show();
                // The window is adjusted after show(), so that the dialog's own layout during
                // showing does not override it. The dialog is made full width with no window
                // background.
                WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
                attributes.horizontalMargin = 0.0F;
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                dialog.getWindow().setBackgroundDrawable(null);
                dialog.getWindow().setAttributes(attributes);
            }
        };
    }

    /**
     * Opens a date picker only when the item is enabled. It starts on the date already chosen, or
     * on today if none has been chosen.
     */
    @Override
    public void onItemUpdated(ApplyFormItem data) {
        if (!Boolean.TRUE.equals(data.enabled.getValue())) {
            return;
        }
        Date defaultDate = new Date();
        if (data.date != null) {
            defaultDate = data.date;
        }
        Calendar calendarForDefaultDate = Calendar.getInstance();
        calendarForDefaultDate.setTime(defaultDate);

        DateTimePicker.DatePickerBuilder builder = new DateTimePicker.DatePickerBuilder(getContext(), new DateTimePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Date date) {

                // The selected date is shown date-only through error and kept in date, which
                // submitApply reads.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                data.error.setValue(simpleDateFormat.format(date));
                data.date = date;
            }
        });
        builder.selectedDate = calendarForDefaultDate;
        builder.build().show();
    }

}
