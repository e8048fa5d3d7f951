/*
 * Builds and runs an expert application form that shows a list of field models and can also
 * display a saved application read-only. initData reads the arguments and sets the title, pending
 * id and editable flag. It then starts the record, worker and major queries. setupViewModel builds
 * the field list, indexes it in the ViewModel's itemsMap and observes four results, refilling the
 * form whenever data arrives. onChoiceSelected opens a popup, picker or organization search for
 * each field key, and onActivityResult takes the images or organization returned by other screens.
 * onComplete checks the fields, builds a map and either creates or modifies the record.
 */
package com.calvera.identificationningxia.ui.expert.apply.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.calvera.baselibrary.base.Adapter;
import com.calvera.baselibrary.engine.net.progress.UploadImageManager;
import com.calvera.baselibrary.engine.net.progress.UploadImageTask;
import com.calvera.baselibrary.model.common.AuthFieldDTO;
import com.calvera.baselibrary.model.common.BaseCommand;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.organization.entity.Organization;
import com.calvera.identificationningxia.R;
import com.calvera.identificationningxia.databinding.IdentificationningxiaApplyEditFragmentBinding;
import com.calvera.identificationningxia.databinding.IdentificationningxiaApplyItemImagesBinding;
import com.calvera.identificationningxia.databinding.IdentificationningxiaApplyItemImagesItemBinding;
import com.calvera.identificationningxia.databinding.IdentificationningxiaApplyItemInputBinding;
import com.calvera.identificationningxia.databinding.IdentificationningxiaApplyItemRemarkBinding;
import com.calvera.identificationningxia.databinding.IdentificationningxiaApplyItemSelectorBinding;
import com.calvera.identificationningxia.model.entity.ExpertMajorDTO;
import com.calvera.identificationningxia.ui.base.BaseIdentificationFragment;
import com.calvera.identificationningxia.ui.expert.apply.status.ApplyStatusFragment;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import app.common.util.ToastUtils;
import app.core.base.util.json.JsonUtils;
import app.core.base.widget.BasePicker;
import app.core.base.widget.ItemPicker;
import app.core.base.widget.GenderPopup;
import app.core.base.widget.picker.date.DateTimePicker;
import app.core.identification.expert.ExpertApplyModel;
import app.expert.apply.edit.ImageListListener;
import app.expert.apply.edit.ImagePickerCallback;
import app.expert.apply.edit.SexClickListener;
import app.expert.apply.field.AuthField;
import app.expert.apply.field.ChoiceField;
import app.expert.apply.field.ImageField;
import app.expert.apply.field.SelectTextField;
import app.expert.apply.field.TextField;
import router.RouteRequest;
import router.Router2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 填写专家申领信息，或查看已申领或申领过的信息
 */
public class ApplyExpertEditFragment extends BaseIdentificationFragment
        implements ChoiceField.ChoiceCallback, ApplyExpertEditVM.OnCompleteListener {

    /**
     * Pixel height of the display, set in initData; it exists only to derive dropdownHeight.
     */
    public int screenHeight = 0;
    /**
     * Height given to every ItemPicker in showOptionPicker and showMajorPicker; it stays 0 until
     * initData runs.
     */
    public int dropdownHeight = 0;

    @Override
    public int getLayoutId() {
        return R.layout.identificationningxia_apply_edit_fragment;
    }

    /**
     * One adapter serves the whole form; getItemType maps each field class to one of four view
     * types, and onCreateViewHolder pairs that type's layout with a Binder.
     */
    public final Adapter<Object> adapter = new Adapter<Object>() {
        @Override
        public int getItemType(Object item) {
            // SelectTextField is tested before TextField, so an item matching both gets the remark
            // layout (type 2) rather than the plain input layout.
            if (item instanceof SelectTextField) {
                return 2;
            } else if (item instanceof TextField) {
                return 0;
            } else if (item instanceof ChoiceField) {
                return 1;
            } else if (item instanceof ImageField) {
                return 3;
            }
            // Any other item gets -1, for which onCreateViewHolder has no branch and returns null.
            return -1;
        }

        @NonNull
        @Override
        public VH<Object> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // In each branch the Binder makes the fragment the lifecycle owner, so LiveData inside
            // the field model can update the row's views.
            if (viewType == 0) {
                IdentificationningxiaApplyItemInputBinding inputBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.identificationningxia_apply_item_input, parent, false);
                Binder<Object> binder = new Binder<Object>() {
                    @Override
                    public void bind(@Nullable ViewDataBinding viewBinding, int position, Object item) {
                        IdentificationningxiaApplyItemInputBinding binding = (IdentificationningxiaApplyItemInputBinding) viewBinding;
                        binding.setLifecycleOwner(ApplyExpertEditFragment.this);
                        binding.setModel((TextField) item);
                    }
                };
                return new VH<Object>(inputBinding, binder);
            } else if (viewType == 1) {
                IdentificationningxiaApplyItemSelectorBinding selectorBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.identificationningxia_apply_item_selector, parent, false);
                Binder<Object> binder = new Binder<Object>() {
                    @Override
                    public void bind(@Nullable ViewDataBinding viewBinding, int position, Object item) {
                        IdentificationningxiaApplyItemSelectorBinding binding = (IdentificationningxiaApplyItemSelectorBinding) viewBinding;
                        binding.setLifecycleOwner(ApplyExpertEditFragment.this);
                        // The fragment is passed as handler, and as a ChoiceField.ChoiceCallback,
                        // so taps on a selector row reach onChoiceSelected.
                        binding.setHandler(ApplyExpertEditFragment.this);
                        binding.setModel((ChoiceField) item);
                    }
                };
                return new VH<Object>(selectorBinding, binder);
            } else if (viewType == 2) {
                IdentificationningxiaApplyItemRemarkBinding remarkBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.identificationningxia_apply_item_remark, parent, false);
                Binder<Object> binder = new Binder<Object>() {
                    @Override
                    public void bind(@Nullable ViewDataBinding viewBinding, int position, Object item) {
                        IdentificationningxiaApplyItemRemarkBinding binding = (IdentificationningxiaApplyItemRemarkBinding) viewBinding;
                        binding.setLifecycleOwner(ApplyExpertEditFragment.this);
                        binding.setModel((SelectTextField) item);
                    }
                };
                return new VH<Object>(remarkBinding, binder);
            } else if (viewType == 3) {
                IdentificationningxiaApplyItemImagesBinding imagesBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.identificationningxia_apply_item_images, parent, false);

                Binder<Object> binder = new Binder<Object>() {
                    @Override
                    public void bind(@Nullable ViewDataBinding viewBinding, int position, Object item) {
                        IdentificationningxiaApplyItemImagesBinding binding = (IdentificationningxiaApplyItemImagesBinding) viewBinding;
                        binding.setLifecycleOwner(ApplyExpertEditFragment.this);
                        // Hidden is true only when this image row is the last item of the outer
                        // list; for example, with 15 fields that is position 14.
                        binding.setHidden(position == ApplyExpertEditFragment.this.adapter.getItemCount() - 1);
                        final ImageField imageField = (ImageField) item;
                        binding.setModel(imageField);

                        // A new inner adapter is built on every bind, so both observers below are
                        // registered again each time to point at the current adapter.
                        final Adapter<ImageField.ImageItem> imageAdapter = new Adapter<ImageField.ImageItem>() {
                            @NonNull
                            @Override
                            public VH<ImageField.ImageItem> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                                IdentificationningxiaApplyItemImagesItemBinding imagesItemBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.identificationningxia_apply_item_images_item, parent, false);
                                Binder<ImageField.ImageItem> imageItemBinder = new Binder<ImageField.ImageItem>() {
                                    @Override
                                    public void bind(@Nullable ViewDataBinding viewBinding, int position, ImageField.ImageItem data) {
                                        IdentificationningxiaApplyItemImagesItemBinding itemBinding = (IdentificationningxiaApplyItemImagesItemBinding) viewBinding;
                                        itemBinding.setItemHandler(data);
                                        itemBinding.setModel((ImageField) item);
                                        itemBinding.setLifecycleOwner(ApplyExpertEditFragment.this);
                                        // Each image cell gets its own ImagePickerCallback bound
                                        // to this fragment.
                                        itemBinding.setItemCallback(new ImagePickerCallback(ApplyExpertEditFragment.this));
                                    }
                                };
                                return new VH<>(imagesItemBinding, imageItemBinder);
                            }
                        };
                        binding.imageList.setAdapter(imageAdapter);
                        // Seeding from imageField.items keeps the images and empty slot that were
                        // already chosen when the row is rebound or scrolled back into view.
                        imageAdapter.setItems(imageField.items);
                        // removeObservers clears every observer this fragment holds on the field;
                        // without it, each rebind would add another observer writing into an old
                        // adapter.
                        if (imageField.itemsLive.hasObservers()) {
                            imageField.itemsLive.removeObservers(ApplyExpertEditFragment.this);
                        }
                        // The value held when this observer is registered is already in
                        // imageField.items, so its redelivery to the new observer is skipped.
                        final List<ImageField.ImageItem> handledItems = imageField.itemsLive.getValue();
                        imageField.itemsLive.observe(ApplyExpertEditFragment.this, new Observer<List<ImageField.ImageItem>>() {
                            @Override
                            public void onChanged(List<ImageField.ImageItem> imageItems) {
                                // Reference comparison: only the exact list present at
                                // registration is skipped, and every later value is applied.
                                if (imageItems == handledItems) {
                                    return;
                                }
                                // Drops the last entry, appends the new images and adds an empty
                                // slot while under nine entries. For example, 2 images plus a slot
                                // (3) with 4 new images gives 2, then 6, then 7.
                                imageAdapter.removeRange(imageAdapter.getItemCount() - 1, 1);
                                imageAdapter.addAll(imageItems);
                                if (imageAdapter.getItemCount() < 9) {
                                    imageAdapter.add(new ImageField.ImageItem(null));
                                }
                                // Writing the adapter list back keeps imageField.items as the
                                // source that the next bind seeds from.
                                imageField.items = imageAdapter.items;
                            }
                        });

                        if (imageField.selectedItem.hasObservers()) {
                            imageField.selectedItem.removeObservers(ApplyExpertEditFragment.this);
                        }
                        imageField.selectedItem.observe(ApplyExpertEditFragment.this, new Observer<ImageField.ImageItem>() {
                            @Override
                            public void onChanged(ImageField.ImageItem imageItem) {
                                // Removing a chosen image can leave a full list without an empty
                                // slot. For example, from 9 images, removing one leaves 8 with an
                                // image last, so a slot is appended to give 9 entries.
                                imageAdapter.remove(imageItem);
                                if (imageAdapter.getItem(imageAdapter.getItemCount() - 1).image != null) {
                                    imageAdapter.add(new ImageField.ImageItem(null));
                                }
                                imageField.items = imageAdapter.items;
                            }
                        });
                    }
                };
                return new VH<Object>(imagesBinding, binder);
            }
            // Reached only for type -1 or any other unknown view type.
            return null;
        }
    };

    /**
     * Set from the arguments; when true, a successful submit only closes this page instead of also
     * opening ApplyStatusFragment.
     */
    public boolean fromStatusPage = false;

    @Override
    public ViewModel createViewModel() {
        // The ViewModel is scoped to this fragment and built with the factory from the base class.
        return ViewModelProviders.of(this, createViewModelFactory()).get(ApplyExpertEditVM.class);
    }

    @Override
    public void bindViews(ViewDataBinding viewBinding, ViewModel itemViewModel) {
        IdentificationningxiaApplyEditFragmentBinding binding = (IdentificationningxiaApplyEditFragmentBinding) viewBinding;
        ApplyExpertEditVM viewModel = (ApplyExpertEditVM) itemViewModel;
        // setupViewModel works on the fragment's own binding and viewModel fields, not on the
        // parameters cast just above.
        setupViewModel();
    }

    @Override
    public void initData(Bundle arguments) {
        int screenWidth = this.getResources().getDisplayMetrics().widthPixels;
        screenHeight = this.getResources().getDisplayMetrics().heightPixels;

        // screenHeight * 3 is integer math and is then divided by a float; for example, 2400 px
        // gives 7200 / 7 = 1028.57, truncated to 1028.
        dropdownHeight = (int) (screenHeight * 3 / 7f);

        // editable defaults to true when the argument is absent, so a bare launch opens the form
        // for filling in.
        boolean editable = arguments.getBoolean("editable", true);
        fromStatusPage = arguments.getBoolean("from_status_page", false);
        String id = arguments.getString("record_id");

        // Editable gives 填写信息; read-only without an id gives 个人信息; read-only with an id gives
        // 申请记录详情.
        String title = editable ? "填写信息" : id == null ? "个人信息" : "申请记录详情";
        getTitleModel().title.set(title);

        ApplyExpertEditVM viewModel = (ApplyExpertEditVM) this.viewModel;
        // pendingId is the fallback primary key in onComplete when the loaded record carries no
        // String id.
        viewModel.pendingId = id;
        viewModel.addEnabled.setValue(editable);

        // An empty-string id takes this branch as well, even though the title test above checks
        // only for null.
        if (TextUtils.isEmpty(id)) {
            if (editable) {
                // A new editable form asks for both the worker's own info and the newest record;
                // each observer calls fillFormData when its result arrives.
                viewModel.model.request(viewModel.workerInfoResult, viewModel.model.api.querySelfWorkerInfo(new BaseCommand()));
                viewModel.model.request(viewModel.infoResult, viewModel.model.api.queryNewest(new BaseCommand()));
            } else {
                viewModel.model.request(viewModel.infoResult, viewModel.model.api.querySelf(new BaseCommand()));
            }
        } else {
            // Fetches one record by id, with the unique result type requesting a single object.
            BaseQO<String> qo = new BaseQO<>();
            qo.setId(id);
            qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
            viewModel.model.request(viewModel.infoResult, viewModel.model.api.queryRecords(qo));
        }

        // The major list is fetched only when editable, since onChoiceSelected returns early
        // otherwise and the major pickers never open.
        if (editable) {
            viewModel.model.request(viewModel.majorsResult, viewModel.model.api.queryMajorChildren(new BaseCommand()));
        }
    }

    /**
     * Rebuilds the whole field list on each call; itemsMap and the adapter items are cleared
     * first, so a repeat call replaces the fields instead of duplicating them.
     */
    public void setupViewModel() {
        // 绑定生命周期及相关回调
        ((IdentificationningxiaApplyEditFragmentBinding) binding).setLifecycleOwner(this);
        ((IdentificationningxiaApplyEditFragmentBinding) binding).setViewModel((ApplyExpertEditVM) viewModel);
        ((IdentificationningxiaApplyEditFragmentBinding) binding).setHandler(this);

        ((IdentificationningxiaApplyEditFragmentBinding) binding).list.setAdapter(adapter);

        Adapter<Object> listAdapter = adapter;
        ApplyExpertEditVM model = (ApplyExpertEditVM) viewModel;
        List<Object> authFields = new ArrayList<>();
        ExpertApplyModel repository = model.model;
        List<AuthFieldDTO> fieldDTOs = new ArrayList<>();
        // Each DTO gets a key, label and tip, and the tip's prefix (请输入, 请选择 or 请上传) decides the
        // widget built in the loop below.
        fieldDTOs.add(repository.buildField("name", "姓名", "请输入"));
        fieldDTOs.add(repository.buildField("gender", "性别", "请选择"));
        fieldDTOs.add(repository.buildField("birthday", "出生年月", "请选择"));
        fieldDTOs.add(repository.buildField("unitId", "工作单位", "请选择"));
        fieldDTOs.add(repository.buildField("highestTechnicalTitle", "最高技术职称", "请选择"));
        fieldDTOs.add(repository.buildField("titleAcquisitionTime", "取得最高技术职称时间", "请选择"));
        fieldDTOs.add(repository.buildField("position", "职务", "请输入"));
        fieldDTOs.add(repository.buildField("education", "学历", "请选择"));
        fieldDTOs.add(repository.buildField("degree", "学位", "请选择"));
        fieldDTOs.add(repository.buildField("recommendedMajorId", "推荐专业", "请选择"));
        AuthFieldDTO subMajorDTO = repository.buildField("subProfessionalDirectionId", "亚专业方向", "请选择");
        // The sub-major and remark DTOs are made optional; every other field keeps whatever
        // buildField set as essential.
        subMajorDTO.setEssential(false);
        fieldDTOs.add(subMajorDTO);
        fieldDTOs.add(repository.buildField("mobile", "手机号码", "请输入"));
        AuthFieldDTO remarkDTO = repository.buildField("remark", "备注", "请输入");
        remarkDTO.setEssential(false);
        fieldDTOs.add(remarkDTO);
        fieldDTOs.add(repository.buildField("advancedQualificationIds", "高级资格证书图片", "请上传"));
        fieldDTOs.add(repository.buildField("medicalExpertApplicationIds", "医鉴专家申请表图片", "请上传"));
        model.itemsMap.clear();
        for (AuthFieldDTO fieldDTO : fieldDTOs) {
            String tip = fieldDTO.getTip();
            // Remark is matched by key before the tip checks, since its 请输入 tip would otherwise
            // make it a plain TextField.
            if ("remark".equals(fieldDTO.getFieldNameKey())) {
                authFields.add(new SelectTextField(fieldDTO));
            } else if (tip.startsWith("请输入")) {
                authFields.add(new TextField(fieldDTO));
            } else if (tip.startsWith("请选择")) {
                String fieldName = fieldDTO.getFieldNameKey();
                // These three keys pass a second name different from the key (for example unitName
                // for unitId), while other choice fields pass their own key.
                if ("unitId".equals(fieldName)) {
                    authFields.add(new ChoiceField(fieldDTO, "unitName"));
                } else if ("recommendedMajorId".equals(fieldName)) {
                    authFields.add(new ChoiceField(fieldDTO, "recommendedMajors"));
                } else if ("subProfessionalDirectionId".equals(fieldName)) {
                    authFields.add(new ChoiceField(fieldDTO, "subProfessionalDirection"));
                } else {
                    authFields.add(new ChoiceField(fieldDTO, fieldName));
                }
            } else if (tip.startsWith("请上传")) {
                authFields.add(new ImageField(fieldDTO));
            } else {
                // A tip with no known prefix adds no field, so nothing below runs for it and it
                // never enters itemsMap.
                continue;
            }

            // The field just added by one of the branches above; the continue ensures one was
            // added.
            AuthField added = (AuthField) authFields.get(authFields.size() - 1);

            // 手机号不可修改
            if ("mobile".equals(added.fieldKey)) {
                added.visibleLive.setValue(false);
            } else {
                // 根据页面状态确定填写操作是否可用
                added.visibleLive.setValue(model.isAddEnabled());
            }

            // 不可修改时不需要必填标记
            if (!model.isAddEnabled()) {
                added.essentialLive.setValue(false);
            }

            // onChoiceSelected and showMajorPicker find the recommended-major and sub-major fields
            // by key through itemsMap.
            model.itemsMap.put(added.fieldKey, added);
        }
        listAdapter.items.clear();
        listAdapter.items.addAll(authFields);
        // Full refresh, because the whole list was replaced.
        listAdapter.notifyDataSetChanged();

        // 观察申请结果
        ((ApplyExpertEditVM) viewModel).applyResult.observe(this, new Observer<Resource>() {
                    @Override
                    public void onChanged(Resource resource) {
                        // A null value carries no state to show, so it is ignored.
                        if (resource == null) {
                            return;
                        }

                        if (resource.isLoading()) {
                            showLoading("正在加载,请稍后");
                        } else {
                            hideLoading();

                            if (resource.isFailed()) {
                                // On failure the server message is shown and the form stays open
                                // for another try.
                                ToastUtils.showToast(context, resource.getMessage(), Toast.LENGTH_LONG);
                            } else {
                                // 跳转状态查询页
                                finishPage();
                                // Opening the status page is skipped when this page was started
                                // from it, so a second status page is not stacked.
                                if (!fromStatusPage) {
                                    Router2.build(ApplyStatusFragment.class.getCanonicalName()).start(getContext());
                                }
                            }
                        }
                    }
                }
        );

        // 观察专业列表结果
        ((ApplyExpertEditVM) viewModel).majorsResult.observe(this, new Observer<Resource<List<ExpertMajorDTO>>>() {
                    @Override
                    public void onChanged(Resource<List<ExpertMajorDTO>> resource) {
                        if (resource == null) {
                            return;
                        }

                        // Once majors arrive the form is filled again, and fillFormData runs over
                        // the same adapter items as the record and worker observers.
                        if (resource.isSucceed() && resource.getData() != null) {
                            ((ApplyExpertEditVM)viewModel).majors.clear();
                            ((ApplyExpertEditVM)viewModel).majors.addAll(resource.getData());
                            ((ApplyExpertEditVM)viewModel).fillFormData(adapter.items);
                        }
                    }
                }
        );

        // 观察信息查询结果
        ((ApplyExpertEditVM) viewModel).infoResult.observe(this, new Observer<Resource>() {
                    @Override
                    public void onChanged(Resource resource) {
                        if (resource == null) {
                            return;
                        }

                        // Each loading state shows the shared loading dialog, and any final state
                        // hides it.
                        if (resource.isLoading()) {
                            showLoading("正在加载,请稍后");
                        } else {
                            hideLoading();

                            if (resource.isFailed()) {
                                // On success the loaded record is pushed into the field models
                                // through fillFormData.
                                ToastUtils.showToast(context, resource.getMessage(), Toast.LENGTH_LONG);
                            } else {
                                ((ApplyExpertEditVM)viewModel).fillFormData(adapter.items);
                            }
                        }
                    }
                }
        );

        // 观察工作人员查询结果
        ((ApplyExpertEditVM) viewModel).workerInfoResult.observe(this, new Observer<Resource>() {
                    @Override
                    public void onChanged(Resource resource) {
                        if (resource == null) {
                            return;
                        }

                        if (resource.isLoading()) {
                            showLoading("正在加载,请稍后");
                        } else {
                            hideLoading();

                            if (resource.isFailed()) {
                                // On failure only the message is shown, and the fields keep their
                                // current values.
                                ToastUtils.showToast(context, resource.getMessage(), Toast.LENGTH_LONG);
                            } else {
                                ((ApplyExpertEditVM)viewModel).fillFormData(adapter.items);
                            }
                        }
                    }
                }
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or search, or a result without an Intent, changes nothing.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }

        // 11 is the image selection result, with file paths under select_result.
        if (11 == requestCode) {
            ArrayList<String> imagePathList = data.getStringArrayListExtra("select_result");
            if (imagePathList == null) {
                return;
            }
            // 上传选中的图片
            final UploadImageManager uploadImageManager = UploadImageManager.getInstance();
            // The temporary image path from the app config is set before each upload is queued.
            uploadImageManager.initImageTempPath(AppContext.getInstance().config.tempPath);
            ArrayList<File> imgList = new ArrayList<>();
            for (String path : imagePathList) {
                imgList.add(new File(path));
            }
            // The loading dialog is shown before the task is queued, and nothing in this method
            // hides it.
            showLoading("正在加载,请稍后");
            uploadImageManager.addUploadImageTask(
                    new UploadImageTask.Builder()
                            .setFileList(imgList)
                            .setNetResponseListener(new ImageListListener(this))
                            .build());
        }
        // 22 is the organization search started from onChoiceSelected for unitId, with JSON under
        // hospital_data.
        if (22 == requestCode) {
            String hospitalStr = data.getStringExtra("hospital_data");
            Organization hospital = null;
            try {
                // A parse error is swallowed, leaving hospital null, so the method returns without
                // touching the form.
                hospital = JsonUtils.fromJson(hospitalStr, Organization.class);
            } catch (Exception e) {
            }

            if (hospital == null) {
                return;
            }

            // pendingChoice was stored before the search started; the organization's name and id
            // are written with select, as the major picker does.
            if (pendingChoice != null) {
                pendingChoice.select(hospital.getName(), hospital.getId());
            }
        }
    }

    /**
     * Holds the unit field across the trip to the organization search screen until
     * onActivityResult receives request 22.
     */
    public ChoiceField pendingChoice;

    public ImageField currentImageField;

    @Override
    public void onChoiceSelected(ChoiceField model) {
        // In read-only mode every tap on a choice field is ignored.
        if (!((ApplyExpertEditVM)viewModel).isAddEnabled()){
            return;
        }
        String fieldName = model.fieldKey;
        if (fieldName.equals("gender")) {
            //性别弹框
            sexPopup = new GenderPopup(getActivity(), new SexClickListener(this, model));
            TextView maleText = sexPopup.getContentView().findViewById(R.id.tv_sex_male);
            TextView femaleText = sexPopup.getContentView().findViewById(R.id.tv_sex_female);
            maleText.setText("男");
            femaleText.setText("女");

            // Shown anchored to the bottom centre of the fragment's root view.
            sexPopup.showAtLocation(getView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else if (fieldName.equals("birthday")) {
            showDatePicker(model);
        } else if (fieldName.equals("unitId")) {
            // Stored before the route starts, because the result returns later through
            // onActivityResult.
            pendingChoice = model;
            RouteRequest request = Router2.build("calvera://biz/user/organization/search/apply");
            request.forResult(22);
            request.startFrom(this);
        } else if (fieldName.equals("highestTechnicalTitle")) {
            // Title, education and degree use plain string lists held by the ViewModel.
            showOptionPicker(((ApplyExpertEditVM) viewModel).technicalTitles, model);
        } else if (fieldName.equals("titleAcquisitionTime")) {
            showDatePicker(model);
        } else if (fieldName.equals("education")) {
            showOptionPicker(((ApplyExpertEditVM) viewModel).educations, model);
        } else if (fieldName.equals("degree")) {
            showOptionPicker(((ApplyExpertEditVM) viewModel).degrees, model);
        } else if (fieldName.equals("recommendedMajorId")) {
            showMajorPicker(model, ((ApplyExpertEditVM) viewModel).majors);
        } else if (fieldName.equals("subProfessionalDirectionId")) {
            // A sub-major can only be chosen after a recommended major; without that field in
            // itemsMap the tap does nothing.
            Object o = ((ApplyExpertEditVM) viewModel).itemsMap.get("recommendedMajorId");
            if (!(o instanceof ChoiceField)) {
                return;
            }
            ChoiceField recommendedMajorField = (ChoiceField) o;

            // With no major chosen, the major field's own tip is shown as the prompt.
            if (recommendedMajorField.isValueEmpty()) {
                showMessage(recommendedMajorField.tipLive.getValue());
                return;
            }

            // selectedValue is looked up again from majors by selectedKey, so a key filled from
            // loaded data still finds its DTO; if no id matches, the old selectedValue is kept.
            for (ExpertMajorDTO major : ((ApplyExpertEditVM) viewModel).majors) {
                if (TextUtils.equals(major.getId(), recommendedMajorField.selectedKey)) {
                    recommendedMajorField.selectedValue = major;
                    break;
                }
            }

            // If still no ExpertMajorDTO, for example before majorsResult arrived, the major
            // field's tip is shown instead.
            if (!(recommendedMajorField.selectedValue instanceof ExpertMajorDTO)) {
                showMessage(recommendedMajorField.tipLive.getValue());
                return;
            }

            final ExpertMajorDTO parentMajor = (ExpertMajorDTO) recommendedMajorField.selectedValue;
            // A major with a null or empty children list has no sub-majors to offer, so a toast
            // replaces the picker.
            if (null == parentMajor.children || parentMajor.children.isEmpty()) {
                ToastUtils.showToast(context, "暂无亚专业方向", Toast.LENGTH_LONG);
                return;
            }

            showMajorPicker(model, parentMajor.children);
        }
    }

    /**
     * For plain strings the chosen text serves as both selectedKey and the displayed value.
     */
    public final void showOptionPicker(List<String> data, final ChoiceField model) {
        ItemPicker<String> picker = new ItemPicker<String>(getActivity(), -1, dropdownHeight) {
            @Override
            public void bindItem(TextView item, String data) {
                item.setText(data);
            }
        };
        picker.show(data, new BasePicker.ValueCallback<String>() {
            @Override
            public void onSelected(String o) {
                model.selectedKey = o;
                model.valueLive.setValue(o);
            }
        });
    }

    public final void showMajorPicker(final ChoiceField model, List<ExpertMajorDTO> data) {
        // An empty or null list opens no picker and shows no message.
        if (null == data || data.isEmpty()) {
            return;
        }

        ItemPicker<ExpertMajorDTO> picker = new ItemPicker<ExpertMajorDTO>(getActivity(), -1, dropdownHeight) {
            @Override
            public void bindItem(TextView item, ExpertMajorDTO data) {
                item.setText(data.name);
            }
        };
        picker.show(data, new BasePicker.ValueCallback<ExpertMajorDTO>() {
            @Override
            public void onSelected(ExpertMajorDTO o) {
                // The DTO is kept in selectedValue so that a later sub-major tap can read its
                // children.
                model.select(o.name, o.getId());
                model.selectedValue = o;

                // 专业变动时同步更新亚专业
                if (model.fieldKey.equals("recommendedMajorId")) {
                    Object obj = ((ApplyExpertEditVM) viewModel).itemsMap.get("subProfessionalDirectionId");
                    if (!(obj instanceof ChoiceField)) {
                        return;
                    }

                    ChoiceField subMajorField = (ChoiceField) obj;

                    if (o.children != null && !o.children.isEmpty()) {
                        ExpertMajorDTO subMajor = o.children.get(0);
                        subMajorField.selectedValue = subMajor;
                        subMajorField.select(subMajor.name, subMajor.getId());
                    } else {
                        subMajorField.select(null, null);
                        subMajorField.selectedValue = null;
                    }
                }
            }
        });
    }

    public final void showDatePicker(final ChoiceField model) {
        Date date = new Date();
        // selectedValue is cast to Date, so the picker reopens on the last date chosen, or on
        // today if none was chosen.
        if (model.selectedValue != null) {
            date = (Date) model.selectedValue;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        DateTimePicker.DatePickerBuilder builder = new DateTimePicker.DatePickerBuilder(getContext(), new DateTimePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Date o) {
                // The yyyy-MM-dd text is only for display; onComplete submits the Date kept in
                // selectedValue.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                model.selectedValue = o;
                model.valueLive.setValue(sdf.format(o));
            }
        });
        builder.selectedDate = calendar;
        builder.build().show();
    }

    /**
     * The last gender popup opened, replaced on each gender tap.
     */
    public GenderPopup sexPopup;

    /**
     * Runs two passes over the adapter items: the first stops at the first invalid field with a
     * message, and the second builds the request map.
     */
    @Override
    public void onComplete() {
        List<Object> items = adapter.items;
        for (Object item : items) {
            if (!(item instanceof AuthField)) {
                continue;
            }

            if (item instanceof SelectTextField) {
                SelectTextField textField = (SelectTextField)item;
                String value = textField.valueLive.getValue();
                // Only the remark field is length-checked. For example, 201 characters shows its
                // label followed by 最多输入200字符 and stops the submit.
                if (value != null && value.length() > 200) {
                    showMessage(textField.labelLive.getValue() + "最多输入200字符");
                    return;
                }
            }

            AuthField field = (AuthField) item;
            // A field whose essential flag is unset is not checked for emptiness.
            if (field.essentialLive.getValue() == null) {
                continue;
            }

            // Fields are checked in list order, so the message comes from the first empty
            // essential field; a field without a tip stops the submit silently.
            if (field.essentialLive.getValue() && field.isValueEmpty()) {
                if (field.tipLive.getValue() != null) {
                    showMessage(field.tipLive.getValue());
                }
                return;
            }
        }

        HashMap<String, Object> data = new HashMap<>();

        // Each field writes its own key, and image fields submit the ids returned by getImageIds.
        for (Object item : items) {
            if (item instanceof TextField) {
                TextField field = (TextField) item;
                data.put(field.fieldKey, field.valueLive.getValue());
            }

            if (item instanceof ImageField) {
                ImageField field = (ImageField) item;
                data.put(field.fieldKey, field.getImageIds());
            }

            if (item instanceof ChoiceField) {
                ChoiceField field = (ChoiceField) item;
                // Dates are submitted as the Date objects from showDatePicker, not as their
                // display text.
                if ("birthday".equals(field.fieldKey) || "titleAcquisitionTime".equals(field.fieldKey)) {
                    data.put(field.fieldKey, field.selectedValue);
                } else if ("gender".equals(field.fieldKey)) {
                    // Gender submits its selectedKey.
                    data.put(field.fieldKey, field.selectedKey);
                } else if (field.fieldKey.equals(field.label)) {
                    data.put(field.fieldKey, field.valueLive.getValue());
                } else {
                    data.put(field.fieldKey, field.selectedKey);
                    data.put(field.label, field.valueLive.getValue());
                }
            }
        }

        // pk
        ApplyExpertEditVM viewModel = (ApplyExpertEditVM) this.viewModel;
        HashMap<String, Object> infoData;
        // The id of a loaded record takes priority over pendingId, so a newest record returned for
        // a new form is modified rather than created again.
        if (viewModel.infoResult.getValue() != null && viewModel.infoResult.getValue().isSucceed()) {
            infoData = (HashMap<String, Object>) viewModel.infoResult.getValue().getData();
        } else {
            infoData = null;
        }
        String pk = viewModel.pendingId;
        if (null != infoData && infoData.get("id") instanceof String) {
            pk = (String) infoData.get("id");
        }

        // 创建或是更新
        if (TextUtils.isEmpty(pk)) {
            viewModel.model.request(viewModel.applyResult, viewModel.model.api.createRecord(data));
        } else {
            // The key goes into the map as id so that modifyRecord updates that record.
            data.put("id", pk);
            viewModel.model.request(viewModel.applyResult, viewModel.model.api.modifyRecord(data));
        }
    }
}
