/*
 * Lists the medicine types that MedicineTypesVM loads, and routes to MedicineApplyEditFragment
 * with a type when a row reports it through onTypeBound. createViewModel obtains the view model,
 * then bindViewModel calls setupObservers. setupObservers attaches typesAdapter to the
 * RecyclerView and hands it each successful result from medicineTypes. Each bound row gets this
 * fragment as its listener, which is how row events come back here.
 */
package com.calvera.medicine.nanjing.ui.apply.types;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.calvera.baselibrary.base.Adapter;
import com.calvera.medicine.nanjing.R;
import com.calvera.medicine.nanjing.base.BaseMedicineFragment;
import com.calvera.medicine.nanjing.data.model.entity.MedicineTypeDTO;
import com.calvera.medicine.nanjing.databinding.MedicinenanjingApplyTypesFragmentBinding;
import com.calvera.medicine.nanjing.databinding.MedicinenanjingApplyTypesItemBinding;
import com.calvera.medicine.nanjing.ui.apply.edit.MedicineApplyEditFragment;

import app.common.util.ToastUtils;
import app.medicine.types.MedicineTypeItemVM;

import router.RouteRequest;
import router.Router2;

import java.util.List;

/**
 * 申请鉴定entry - view - 选择鉴定类型
 */
public class MedicineTypesFragment extends BaseMedicineFragment implements MedicineTypeItemVM.MedicineTypeItemListener {

    public static final int DEFAULT_CODE;

    /**
     * Each view holder inflates its own row binding. The lambda receives the item to show and sets
     * the lifecycle owner, listener and item, so a reused row picks up its new item.
     */
    public final Adapter<MedicineTypeItemVM> typesAdapter = new Adapter<MedicineTypeItemVM>() {

        @NonNull
        @Override
        public VH<MedicineTypeItemVM> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            MedicinenanjingApplyTypesItemBinding binding = MedicinenanjingApplyTypesItemBinding.inflate(getLayoutInflater(), parent, false);

            return new VH<>(binding, (dataBinding, position, item) -> {
                MedicinenanjingApplyTypesItemBinding binding1 = (MedicinenanjingApplyTypesItemBinding) dataBinding;
                // Without a lifecycle owner, LiveData used in the row layout would not update the
                // views.
                binding1.setLifecycleOwner(MedicineTypesFragment.this);
                binding1.setListener(MedicineTypesFragment.this);
                binding1.setItem((MedicineTypeItemVM) item);
            });
        }
    };

    static {
        DEFAULT_CODE = 0;
    }

    @Override
    public void bindViewModel(ViewDataBinding binding, ViewModel viewModel) {
        MedicinenanjingApplyTypesFragmentBinding binding1 = (MedicinenanjingApplyTypesFragmentBinding) binding;
        MedicineTypesVM vm = (MedicineTypesVM) viewModel;

        // setupObservers casts the fragment's binding and viewModel fields, so it must run only
        // after both are set.
        setupObservers();
    }

    @Override
    public ViewModel createViewModel() {
        // A factory is needed because MedicineTypesVM takes constructor arguments. The provider
        // keeps one instance per fragment, so the query in its constructor is not repeated on
        // configuration changes.
        return ViewModelProviders.of(this, createViewModelFactory()).get(MedicineTypesVM.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.medicinenanjing_apply_types_fragment;
    }

    @Override
    public void initData(Bundle arguments) {
        getActionBarVM().title.set("选择鉴定类型");
    }

    /**
     * Setup observers.
     */
    public void setupObservers() {

        ((MedicinenanjingApplyTypesFragmentBinding) binding).recyclerView.setAdapter(typesAdapter);

        ((MedicineTypesVM) viewModel).medicineTypes.observe(this, r -> {
            // A null resource, or one that is neither failed nor succeeded, leaves the list as it
            // is; only a success replaces the adapter's data.
            if (r != null) {
                if (r.isFailed()) {
                    ToastUtils.showToast(attachedContext, r.getMessage(), 1);
                } else if (r.isSucceed()) {
                    List<MedicineTypeItemVM> data = r.getData();
                    typesAdapter.setData(data);
                }
            }
        });
    }

    @Override
    public void onTypeBound(MedicineTypeItemVM typeItem) {
        RouteRequest request = Router2.build(MedicineApplyEditFragment.class.getCanonicalName());
        MedicineTypeDTO medicineType = typeItem.medicineType;
        // The DTO goes in as a Serializable under this key, so the edit screen has to read the
        // same key.
        request.extras.putSerializable("medicine_type_data", medicineType);
        request.navigate(getContext());
    }
}
