/*
 * Builds the medical-appraisal home screen as a three-column grid from config data that
 * MedicineMainVM loads. The adapter holds a mixed list and picks each row's layout by the item's
 * class: an Image becomes a full-width header, a String a full-width section label, and anything
 * else a one-cell button. The config observer rebuilds that list, and a failed load closes the
 * page. The training-check observer sets loaded and errorMessage. onClick reads those fields when
 * the "train" button is tapped and routes every other button by its key.
 */
package com.calvera.medicine.nanjing.ui.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.calvera.baselibrary.base.Adapter;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.medicine.nanjing.R;
import com.calvera.medicine.nanjing.base.BaseMedicineFragment;
import com.calvera.medicine.nanjing.data.model.entity.ConfigButtonDTO;
import com.calvera.medicine.nanjing.data.model.entity.MedicineConfigDTO;
import com.calvera.medicine.nanjing.databinding.MedicinenanjingMainFragmentBinding;
import com.calvera.medicine.nanjing.databinding.MedicinenanjingMainItemButtonBinding;
import com.calvera.medicine.nanjing.databinding.MedicinenanjingMainItemHeadBinding;
import com.calvera.medicine.nanjing.databinding.MedicinenanjingMainItemLabelBinding;
import com.calvera.medicine.nanjing.ui.apply.recrods.tab.MedicineApplyRecordsTabFragment;
import com.calvera.medicine.nanjing.ui.apply.types.MedicineTypesFragment;
import com.calvera.medicine.nanjing.ui.article.list.MedicineArticleListFragment;
import com.calvera.medicine.nanjing.ui.train.list.MedicineTrainListFragment;

import app.modules.base.data.model.Resource;
import app.common.util.ToastUtils;
import app.core.base.util.json.JsonUtils;

import router.RouteRequest;
import router.Router2;

import java.util.ArrayList;
import java.util.List;

/**
 * 医疗鉴定-主页
 */
public class MedicineMainFragment extends BaseMedicineFragment<MedicinenanjingMainFragmentBinding, MedicineMainVM> {

    public static final int defaultIndex = 0;

    /**
     * Set to true only when the checkTraining result succeeds and to false when it fails; the
     * "train" button opens the training list only while this is true.
     */
    public boolean loaded = false;
    /**
     * Cleared on every non-null training-check update and filled from a failed result's message,
     * so only the latest failure is shown when "train" is tapped.
     */
    public String errorMessage=null;

    /**
     * Items are untyped, and each item's class alone decides its view type; the casts in each
     * Binder rely on that mapping.
     */
    public final Adapter adapter = new Adapter() {
        // Mapping: Image gives 1, String gives 2, any other object gives 0, which is bound as a
        // button.
        @Override
        public int getItemType(Object o) {
            if (o instanceof Image) {
                return 1;
            } else if (o instanceof String) {
                return 2;
            }
            return 0;
        }

        @NonNull
        @Override
        public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each view holder pairs a freshly inflated binding with a Binder that receives the
            // item at bind time, so the view type chosen here must match the cast done in bind.
            if (viewType == 1) {
                return new VH<>(MedicinenanjingMainItemHeadBinding.inflate(
                        getLayoutInflater(),
                        parent,
                        false
                ), new Binder() {
                    @Override
                    public void bind(@Nullable ViewDataBinding binding, int index, Object value) {

                        MedicinenanjingMainItemHeadBinding b = (MedicinenanjingMainItemHeadBinding) binding;
                        b.setImageUrl(((Image) value).getDefaultImage());
                        // Setting the fragment as lifecycle owner lets the binding's LiveData
                        // expressions update while the fragment is alive.
                        b.setLifecycleOwner(MedicineMainFragment.this);
                    }
                });
            } else if (viewType == 2) {
                return new VH<>(MedicinenanjingMainItemLabelBinding.inflate(
                        getLayoutInflater(),
                        parent,
                        false
                ), new Binder() {
                    @Override
                    public void bind(@Nullable ViewDataBinding binding, int index, Object value) {
                        MedicinenanjingMainItemLabelBinding b = (MedicinenanjingMainItemLabelBinding) binding;
                        b.setLabel((String) value);
                        b.setLifecycleOwner(MedicineMainFragment.this);
                    }
                });
            }

            // Fallback for view type 0: any item that is neither an Image nor a String must be a
            // ConfigButtonDTO, or the cast in bind throws ClassCastException.
            return new VH<>(MedicinenanjingMainItemButtonBinding.inflate(
                    getLayoutInflater(),
                    parent,
                    false
            ), new Binder() {
                @Override
                public void bind(@Nullable ViewDataBinding binding, int index, Object value) {
                    MedicinenanjingMainItemButtonBinding b = (MedicinenanjingMainItemButtonBinding) binding;
                    final ConfigButtonDTO object = (ConfigButtonDTO) value;
                    b.setName(object.getName());
                    b.setImageUrl(object.getImage().getDefaultImage());
                    b.setLifecycleOwner(MedicineMainFragment.this);
                    // The DTO is stored as the view's tag so that the shared click handler can
                    // tell which button was pressed without keeping a position map.
                    b.getRoot().setTag(object);
                    b.getRoot().setOnClickListener(MedicineMainFragment.this);
                }
            });
        }

    };

    @Override
    public int getLayoutId() {
        return R.layout.medicinenanjing_main_fragment;
    }

    /**
     * The title comes from the "name" of the JSON in the "entry_data" argument; any exception
     * while reading or parsing it, including a missing bundle or entry, falls back to the fixed
     * default title.
     */
    @Override
    public void initData(Bundle bundle) {

        String title;

        try {
            MainEntry page = JsonUtils.fromJson(bundle.getString("entry_data"), MainEntry.class);
            title = page.getName();
        } catch (Exception e) {
            e.printStackTrace();
            title = "医疗鉴定";
        }

        getTitleBar().title.set(title);
    }

    @Override
    public MedicineMainVM createViewModel() {
        // A factory is required because MedicineMainVM has no no-argument constructor; it takes a
        // context and a presenter.
        return ViewModelProviders.of(this, getViewModelFactory()).get(MedicineMainVM.class);
    }

    @Override
    public void bindViewModel(MedicinenanjingMainFragmentBinding binding, MedicineMainVM viewModel) {

        observeViewModel();
    }

    public void observeViewModel() {

        // With three columns and the span lookup below, a list of header, label and then three
        // buttons is laid out as two full rows followed by one row of three buttons.
        GridLayoutManager manager =new GridLayoutManager(getContext(),3);

        // head images and labels take the whole row, buttons one cell each
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                if(adapter.getItemViewType(i)==1){
                    return 3;
                }
                if(adapter.getItemViewType(i)==2){
                    return 3;
                }
                return 1;
            }
        });

        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);

        // A result that is neither succeeded nor failed, such as a loading state, only clears
        // errorMessage and leaves loaded unchanged, so tapping "train" meanwhile does nothing.
        viewModel.submitResult.observe(this,new Observer<Resource<Object>>() {
            @Override
            public void onChanged(Resource<Object> objectResource) {
                if(objectResource!=null){
                    errorMessage = null;
                    if(objectResource.isSucceed()){
                        loaded = true;
                    }else  if(objectResource.isFailed()){
                        loaded = false;
                        errorMessage=objectResource.getMessage();
                    }
                }
            }
        });

        viewModel.configData.observe(this, new Observer<Resource<MedicineConfigDTO>>() {
            @Override
            public void onChanged(Resource<MedicineConfigDTO> resource) {

                if (resource == null) {
                    return;
                }

                // A config failure shows its message and leaves the screen, since the page has
                // nothing to show without the config.
                if (resource.isFailed()) {
                    ToastUtils.showToast(context, resource.getMessage(), 1);

                    closePage();

                } else if (resource.isSucceed()) {

                    // Order of the list: optional header image, then each label followed by its
                    // button group. The labels are always added even when their group is null. For
                    // example, an image, two service buttons, null file buttons and one expert
                    // button give 1+1+2+1+1+1 = 7 items.
                    MedicineConfigDTO config = resource.getData();

                    List<Object> items = new ArrayList<>();


                    if (config.getImage() != null) {
                        items.add(config.getImage());
                    }

                    items.add("鉴定服务");

                    if (config.getServicesButtons() != null) {
                        items.addAll(config.getServicesButtons());
                    }

                    items.add("鉴定文件");

                    if (config.getFileButtons() != null) {
                        items.addAll(config.getFileButtons());
                    }

                    items.add("鉴定专家");

                    if(config.getExpertButtons()!=null){
                        items.addAll(config.getExpertButtons());
                    }

                    // The whole list is replaced and fully re-bound on every successful config
                    // update, so repeated emissions do not duplicate items.
                    adapter.items.clear();
                    adapter.items.addAll(items);
                    adapter.notifyDataSetChanged();

                }
            }
        });

    }

    @Override
    public void onClick(View v) {

        // Every click is first pushed to clickSubject, including clicks on views that carry no
        // ConfigButtonDTO tag.
        clickSubject.onNext(v);

        Object object = v.getTag();

        if (object instanceof ConfigButtonDTO) {
            String key = ((ConfigButtonDTO) object).getKey();
            // A null key is mapped to "" because a switch on a null String throws
            // NullPointerException; "" then falls to the default toast.
            key = key == null ? "" : key;
            switch (key) {

                case "applyAppraisal":
                    // 申请鉴定
                    Router2.build(MedicineTypesFragment.class.getCanonicalName())
                            .navigate(getContext());

                    break;

                case "applyRecord":
                    // 申请记录
                    Router2.build(MedicineApplyRecordsTabFragment.class.getCanonicalName())
                            .navigate(getContext());
                    break;

                // There are three outcomes: if the check succeeded, the list opens; if it failed
                // with a message, that message is shown; if it is still pending, or failed without
                // a message, nothing happens.
                case "train":
                    //鉴定培训

                    if(loaded) {
                        Router2.build(MedicineTrainListFragment.class.getCanonicalName())
                                .navigate(getContext());
                    }else if(!TextUtils.isEmpty(errorMessage)){
                        showMessage(errorMessage);
                    }
                    break;

                case "laws":

                    RouteRequest request = Router2.build(MedicineArticleListFragment.class.getCanonicalName());
                    // The button's own name is passed as the "title" extra for the article list
                    // screen.
                    request.extras.putString("title", ((ConfigButtonDTO) object).getName());
                    request.navigate(getContext());

                    break;

                // Any key not matched above only shows a fixed toast.
                default:

                    ToastUtils.showToast(context, "功能建设中", 1);

                    break;
            }
        }
    }
}
