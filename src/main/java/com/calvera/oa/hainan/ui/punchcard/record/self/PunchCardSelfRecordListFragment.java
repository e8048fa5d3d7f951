/*
 * Shows one person's attendance for a month, scrolling to today's entry on the first load.
 * initData reads the user id and name from the route extras, titles the toolbar, stores the id as
 * personId and seeds yearMonth with the current yyyy.MM text. The yearMonth observer builds a
 * PunchCardRecordQO with that person and month and has the repository fill recordsResult. The view
 * model maps that into records, and the records observer handles loading and failure and fills the
 * adapter. On the first non-empty fill it posts a PunchCardSelfRecordScrollTask to the list.
 */
package com.calvera.oa.hainan.ui.punchcard.record.self;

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
import com.calvera.oa.hainan.data.model.qo.PunchCardRecordQO;
import com.calvera.oa.hainan.databinding.OaHainanPunchcardRecordSelfItemBinding;
import com.calvera.oa.hainan.databinding.OaHainanPunchcardRecordSelfListBinding;

import app.modules.base.data.model.Resource;
import app.common.util.ToastUtils;
import app.modules.base.widget.picker.time.DatePicker;
import oa.postdoc.PostDocRepository;
import app.oa.api.OaService;
import oa.hainan.ui.punchcard.record.self.PunchCardSelfRecordScrollTask;
import oa.hainan.ui.punchcard.record.self.PunchCardSelfRecordVM;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 个人考勤记录
 *
 */
public class PunchCardSelfRecordListFragment extends BaseOAFragment implements PunchCardSelfRecordListVM.DatePickerHost, PunchCardSelfRecordVM.PunchCardSelfRecordCallback {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Year and month only, so yearMonth holds yyyy.MM text and the query gets a six-digit yyyyMM
     * value once the dots are removed.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM", Locale.CHINA);

    /**
     * Row bindings get this fragment as lifecycle owner and as handler, which it can be as a
     * PunchCardSelfRecordCallback; items are cast to PunchCardSelfRecordVM without a check.
     */
    public final Adapter<PunchCardSelfRecordVM> adapter = new Adapter<PunchCardSelfRecordVM>() {
        @NonNull
        @Override
        public Adapter.VH<PunchCardSelfRecordVM> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            OaHainanPunchcardRecordSelfItemBinding binding = OaHainanPunchcardRecordSelfItemBinding.inflate(PunchCardSelfRecordListFragment.this.getLayoutInflater(), parent, false);
            return new Adapter.VH<>(binding, new Binder() {
                @Override
                public void bind(@Nullable ViewDataBinding binding, int position, Object item) {
                    PunchCardSelfRecordVM vm = (PunchCardSelfRecordVM) item;
                    ((OaHainanPunchcardRecordSelfItemBinding) binding).setLifecycleOwner(PunchCardSelfRecordListFragment.this);
                    ((OaHainanPunchcardRecordSelfItemBinding) binding).setHandler(PunchCardSelfRecordListFragment.this);
                    ((OaHainanPunchcardRecordSelfItemBinding) binding).setVm(vm);
                }
            });
        }
    };

    @Override
    public void showDatePicker() {
        // Only writes yearMonth; the query is made by the yearMonth observer when the value
        // differs from the last one.
        DatePicker.DatePickerBuilder builder = new DatePicker.DatePickerBuilder(getContext(), new DatePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Date date) {
                ((PunchCardSelfRecordListVM) viewModel).yearMonth.setValue(dateFormat.format(date));
            }
        });
        // Passes true for the first two of the six flags, one fewer than the organization list, in
        // line with the yyyy.MM format.
        builder.setType(true, true, false, false, false, false);
        builder.build().show();
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding, ViewModel viewModel) {
        bindObservers();
    }

    @Override
    public ViewModel createViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(PunchCardSelfRecordListVM.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.oa_hainan_punchcard_record_self_list;
    }

    @Override
    public void initData(Bundle bundle) {
        // These keys match the extras PunchCardRecordListFragment.onSelected puts; either value is
        // null when its key is absent.
        String userId = bundle.getString("oa_user_id");
        String userName = bundle.getString("oa_user_name");
        // A given name becomes that name followed by 的考勤, while a missing name gives 详情.
        String title = userName != null ? userName + "的考勤" : "详情";
        getToolbarVM().title.set(title);
        // Defaults to true, so the toolbar is hidden only when a caller passes false.
        boolean showTitle = bundle.getBoolean("show_title", true);
        // Next, personId is set before yearMonth is seeded, so the query made when yearMonth
        // reaches its observer already carries the person.
        getToolbarVM().hideToolbar.set(!showTitle);
        ((PunchCardSelfRecordListVM) this.viewModel).personId = userId;
        ((PunchCardSelfRecordListVM) this.viewModel).yearMonth.setValue(this.dateFormat.format(new Date()));
    }

    public void bindObservers() {
        ((OaHainanPunchcardRecordSelfListBinding) this.binding).setLifecycleOwner(this);
        ((OaHainanPunchcardRecordSelfListBinding) this.binding).setHandler(this);
        ((OaHainanPunchcardRecordSelfListBinding) this.binding).setVm((PunchCardSelfRecordListVM) this.viewModel);

        ((OaHainanPunchcardRecordSelfListBinding) this.binding).recyclerView.setAdapter(this.adapter);

        ((PunchCardSelfRecordListVM) this.viewModel).records.observe(this, new Observer<Resource<List<PunchCardSelfRecordVM>>>() {
            @Override
            public void onChanged(Resource<List<PunchCardSelfRecordVM>> resource) {
                // A null resource is ignored. Loading shows the dialog, and any other state
                // dismisses it. A failure shows a toast. Every other state, not just success,
                // takes the else branch and loads the data.
                if (resource != null) {
                    if (resource.isLoading()) {
                        showProgressDialog("正在加载,请稍后");
                    } else {
                        dismissProgressDialog();
                        if (resource.isFailed()) {
                            ToastUtils.showToast(context, resource.getMessage(), 1);
                        } else {
                            // On the first load, find today's entry so the list can scroll to it
                            int todayIndex = -1;
                            List<PunchCardSelfRecordVM> records = resource.getData();
                            // Today is searched for only while the adapter is still empty, so
                            // switching months later does not scroll, unless the previous month
                            // left the list empty.
                            if (records != null && adapter.getItemCount() == 0) {
                                // Uses MM.dd in the default locale and compares it with each
                                // dto.dateStr; if the third entry matches, todayIndex is 2 and the
                                // loop stops at that first match.
                                String today = new SimpleDateFormat("MM.dd").format(new Date());
                                for (int i = 0; i < records.size(); i++) {
                                    if (TextUtils.equals(today, records.get(i).dto.dateStr)) {
                                        todayIndex = i;
                                        break;
                                    }
                                }
                            }
                            // The data is set before the scroll is scheduled, so the target row
                            // exists in the adapter.
                            adapter.setData(resource.getData());
                            // The task gets a ScrollHost and the index and runs from the list's
                            // message queue 200 ms later, after this callback has returned.
                            if (todayIndex >= 0) {
                                ((OaHainanPunchcardRecordSelfListBinding) binding).recyclerView.postDelayed(new PunchCardSelfRecordScrollTask(new ScrollHost(PunchCardSelfRecordListFragment.this), todayIndex), 200L);
                            }
                        }
                    }
                }
            }
        });

        ((PunchCardSelfRecordListVM) this.viewModel).yearMonth.observe(this, new Observer<String>() {
            // Kept per observer instance; a null yearMonth equals this initial null, so no request
            // is made before initData seeds a month.
            private String lastYearMonth = null;

            @Override
            public void onChanged(String yearMonth) {
                if (!TextUtils.equals(yearMonth, this.lastYearMonth)) {
                    this.lastYearMonth = yearMonth;
                    PunchCardSelfRecordListVM vm = (PunchCardSelfRecordListVM) PunchCardSelfRecordListFragment.this.viewModel;
                    PostDocRepository repository = vm.repository;
                    String yearAndMonth = vm.yearMonth.getValue().replace(".", "");
                    // May be null when the route carried no user id; it is sent as
                    // punchCardPersonId.
                    String personId = vm.personId;
                    PunchCardRecordQO qo = new PunchCardRecordQO();
                    qo.organizationType = repository.organizationType;
                    qo.yearAndMonth = yearAndMonth;
                    qo.punchCardPersonId = personId;
                    // Personal details go into recordsResult, which records maps for the records
                    // observer above.
                    repository.request(vm.recordsResult, repository.apiProvider.getClient().create(OaService.class).queryPersonalPunchDetails(qo));
                }
            }
        });
    }

    /**
     * Selecting a day row triggers nothing on this screen.
     */
    @Override
    public void onSelected(PunchCardSelfRecordVM vm) {

    }

    /**
     * The list that PunchCardSelfRecordScrollTask scrolls
     */
    public static class ScrollHost {
        /**
         * Passed to PunchCardSelfRecordScrollTask together with the row index that the task
         * scrolls to.
         */
        public final PunchCardSelfRecordListFragment fragment;

        public ScrollHost(PunchCardSelfRecordListFragment fragment) {
            this.fragment = fragment;
        }
    }
}
