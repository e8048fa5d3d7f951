/*
 * Shows a month of attendance records for a whole organization and opens one person's records when
 * a row is selected. The date picker and initData write a yyyy.MM.dd string into the view model's
 * yearMonth. The yearMonth observer turns each new value into a PunchCardRecordQO and asks the
 * repository to fill recordsResult. The view model maps that into records, and the records
 * observer shows a progress dialog, shows a toast, or loads the adapter. A row selection routes to
 * PunchCardSelfRecordListFragment with the row's user id and name.
 */
package com.calvera.oa.hainan.ui.punchcard.record.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.calvera.baselibrary.base.Adapter;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.base.BaseOAFragment;
import com.calvera.oa.hainan.data.model.entity.PunchCardRecordDTO;
import com.calvera.oa.hainan.data.model.qo.PunchCardRecordQO;
import com.calvera.oa.hainan.databinding.OaHainanPunchcardRecordItemBinding;
import com.calvera.oa.hainan.databinding.OaHainanPunchcardRecordListBinding;
import com.calvera.oa.hainan.ui.punchcard.record.self.PunchCardSelfRecordListFragment;

import app.modules.base.data.model.Resource;
import app.common.util.ToastUtils;
import app.modules.base.widget.picker.time.DatePicker;
import oa.postdoc.PostDocRepository;
import app.oa.api.OaService;
import oa.hainan.ui.punchcard.record.list.PunchCardRecordVM;

import router.RouteRequest;
import router.Router2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 考勤记录列表
 *
 */
public class PunchCardRecordListFragment extends BaseOAFragment implements PunchCardRecordListVM.DatePickerHost, PunchCardRecordVM.PunchCardRecordCallback {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Formats both the initial value and each picked date into yearMonth, so that value carries a
     * day as well as year and month; the query later strips the dots, giving an eight-digit
     * yyyyMMdd string.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);

    /**
     * Each row binding gets this fragment as lifecycle owner, so LiveData in the row view model
     * keeps the row current, and as handler, which it can be as a PunchCardRecordCallback; the
     * item is cast to PunchCardRecordVM without a check.
     */
    public final Adapter<PunchCardRecordVM> adapter = new Adapter<PunchCardRecordVM>() {
        @NonNull
        @Override
        public Adapter.VH<PunchCardRecordVM> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            OaHainanPunchcardRecordItemBinding binding = OaHainanPunchcardRecordItemBinding.inflate(PunchCardRecordListFragment.this.getLayoutInflater(), parent, false);
            return new Adapter.VH<>(binding, new Binder() {
                @Override
                public void bind(@Nullable ViewDataBinding binding, int position, Object item) {
                    PunchCardRecordVM vm = (PunchCardRecordVM) item;
                    ((OaHainanPunchcardRecordItemBinding) binding).setLifecycleOwner(PunchCardRecordListFragment.this);
                    ((OaHainanPunchcardRecordItemBinding) binding).setHandler(PunchCardRecordListFragment.this);
                    ((OaHainanPunchcardRecordItemBinding) binding).setVm(vm);
                }
            });
        }
    };

    @Override
    public void showDatePicker() {
        // The picker only writes yearMonth; the request itself is made by the yearMonth observer
        // in bindObservers.
        DatePicker.DatePickerBuilder builder = new DatePicker.DatePickerBuilder(getContext(), new DatePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Date date) {
                ((PunchCardRecordListVM) viewModel).yearMonth.setValue(dateFormat.format(date));
            }
        });
        // Passes true for the first three of the six flags, whereas the personal record list
        // passes true for only two and formats without a day.
        builder.setType(true, true, true, false, false, false);
        builder.build().show();
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding, ViewModel viewModel) {
        bindObservers();
    }

    @Override
    public ViewModel createViewModel() {
        // Scoped to this fragment through the base class factory, so a recreated view gets the
        // same PunchCardRecordListVM and its stored LiveData values.
        return ViewModelProviders.of(this, getViewModelFactory()).get(PunchCardRecordListVM.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.oa_hainan_punchcard_record_list;
    }

    @Override
    public void initData(Bundle bundle) {
        // Hides the toolbar, then seeds yearMonth with today; LiveData hands this stored value to
        // the yearMonth observer once it is active, whichever of this method and bindObservers
        // runs first, and that delivery triggers the first query.
        getToolbarVM().hideToolbar.set(true);
        ((PunchCardRecordListVM) this.viewModel).yearMonth.setValue(this.dateFormat.format(new Date()));
    }

    public void bindObservers() {
        ((OaHainanPunchcardRecordListBinding) this.binding).setLifecycleOwner(this);
        ((OaHainanPunchcardRecordListBinding) this.binding).setHandler(this);
        ((OaHainanPunchcardRecordListBinding) this.binding).setVm((PunchCardRecordListVM) this.viewModel);

        ((OaHainanPunchcardRecordListBinding) this.binding).recyclerView.setAdapter(this.adapter);

        ((PunchCardRecordListVM) this.viewModel).records.observe(this, new Observer<Resource<List<PunchCardRecordVM>>>() {
            @Override
            public void onChanged(Resource<List<PunchCardRecordVM>> resource) {
                // A null resource is ignored; a loading one shows the dialog, and any other state
                // dismisses it before a failure shows a toast with the message and a success
                // replaces the adapter data. A resource that is neither failed nor succeeded only
                // dismisses the dialog.
                if (resource != null) {
                    if (resource.isLoading()) {
                        showProgressDialog("正在加载,请稍后");
                    } else {
                        dismissProgressDialog();
                        if (resource.isFailed()) {
                            ToastUtils.showToast(context, resource.getMessage(), 1);
                        } else if (resource.isSucceed()) {
                            adapter.setData(resource.getData());
                        }
                    }
                }
            }
        });

        ((PunchCardRecordListVM) this.viewModel).yearMonth.observe(this, new Observer<String>() {
            // Kept per observer instance, so a fresh bindObservers starts at null and queries on
            // its first value; a null yearMonth equals this initial null and makes no request.
            private String lastYearMonth = null;

            @Override
            public void onChanged(String yearMonth) {
                if (!TextUtils.equals(yearMonth, this.lastYearMonth)) {
                    this.lastYearMonth = yearMonth;
                    PunchCardRecordListVM vm = (PunchCardRecordListVM) PunchCardRecordListFragment.this.viewModel;
                    PostDocRepository repository = vm.repository;
                    String yearAndMonth = vm.yearMonth.getValue().replace(".", "");
                    // Builds the query from the repository's organization type and the dot-less
                    // date text.
                    PunchCardRecordQO qo = new PunchCardRecordQO();
                    qo.organizationType = repository.organizationType;
                    qo.yearAndMonth = yearAndMonth;
                    // The result target is recordsResult, which records maps, so whatever request
                    // stores there reaches the records observer above.
                    repository.request(vm.recordsResult, repository.apiProvider.getClient().create(OaService.class).queryAllPunchDetails(qo));
                }
            }
        });
    }

    @Override
    public void onSelected(PunchCardRecordVM vm) {
        // Opens the personal record list with the two extras its initData reads; show_title is not
        // put, so that screen keeps its default and shows its toolbar.
        RouteRequest request = Router2.build(PunchCardSelfRecordListFragment.class.getCanonicalName());
        PunchCardRecordDTO dto = vm.dto;
        // A row without a dto sends a null user id, which becomes that screen's personId.
        request.extras.putString("oa_user_id", dto != null ? dto.userId : null);
        request.extras.putString("oa_user_name", vm.name.getValue());
        request.navigate(getContext());
    }
}
