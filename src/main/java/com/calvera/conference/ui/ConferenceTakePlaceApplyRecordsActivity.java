/*
 * Lets an administrator review requests to attend a conference on someone else's behalf, one
 * status per tab. Selecting a tab sets statusIndex and calls load(), which asks the view model for
 * page 1 of that status into the records LiveData. The records observer copies that list into
 * items and refreshes the RecyclerView. Pass and reject buttons, shown only on waiting rows, call
 * audit(), whose result lands in auditResult; that observer shows a toast and reloads the current
 * tab.
 */
package com.calvera.conference.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.conference.R;
import com.calvera.conference.model.entity.ConferenceReplaceAuditingDTO;
import com.calvera.conference.model.qo.ConferenceAuditingQO;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import app.common.util.ToastUtils;
import app.data.AppContext;
import app.modules.base.data.model.Resource;
import conference.data.ConferenceApi;
import conference.data.ConferenceViewModel;

/**
 * 管理员审核代人参会申请：按待审核、已通过、未通过分页，待审核的可通过或驳回
 */
public class ConferenceTakePlaceApplyRecordsActivity extends BaseActivity {
    /**
     * Status codes sent to the server, indexed by tab position: tab 0 is "wait", 1 "approved", 2
     * "rejected".
     */
    public static final String[] STATUS = {"wait", "approved", "rejected"};
    /**
     * Used for both the list query and the audit request.
     */
    public final ConferenceViewModel repository = new ConferenceViewModel(AppContext.getInstance());
    public final MutableLiveData<Resource<Pagination<ConferenceReplaceAuditingDTO>>> records = new MutableLiveData<>();
    public final MutableLiveData<Resource<String>> auditResult = new MutableLiveData<>();
    public final List<ConferenceReplaceAuditingDTO> items = new ArrayList<>();
    public String conferenceId;
    /**
     * Index into STATUS. It starts at 0, so the first load in onCreate asks for waiting requests.
     */
    public int statusIndex;
    public RecyclerView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("代人参会审核");
        setContentView(R.layout.conf_activity_take_place_records);
        conferenceId = getIntent().getStringExtra("conference_id");
        TabLayout tabs = findViewById(R.id.conf_take_place_tabs);
        // The first added tab becomes selected before any listener is attached, so no load fires
        // here; the explicit load() at the end of onCreate fetches the first tab instead.
        for (String title : new String[]{"待审核", "已通过", "未通过"}) {
            tabs.addTab(tabs.newTab().setText(title));
        }
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                statusIndex = tab.getPosition();
                load();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        list = findViewById(R.id.conf_take_place_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new RecordAdapter());
        records.observe(this, new Observer<Resource<Pagination<ConferenceReplaceAuditingDTO>>>() {
            @Override
            public void onChanged(Resource<Pagination<ConferenceReplaceAuditingDTO>> resource) {
                // Loading states and null values are ignored, so the list keeps its current rows
                // until a final result arrives.
                if (resource == null || resource.isLoading()) {
                    return;
                }
                if (resource.isFailed()) {
                    ToastUtils.showToast(ConferenceTakePlaceApplyRecordsActivity.this, resource.getMessage(), 1);
                    return;
                }
                // Replaces rather than appends: each load fetches only page 1, so the list shows
                // just that page for the current status.
                items.clear();
                items.addAll(resource.getData().getList());
                list.getAdapter().notifyDataSetChanged();
            }
        });
        auditResult.observe(this, new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> resource) {
                if (resource == null || resource.isLoading()) {
                    return;
                }
                // Any final result, success or failure, reloads the tab selected at that moment,
                // which may differ from the tab the audited row came from if the user switched in
                // the meantime.
                ToastUtils.showToast(ConferenceTakePlaceApplyRecordsActivity.this, resource.isFailed() ? resource.getMessage() : "审核完成", 1);
                load();
            }
        });
        load();
    }

    public void load() {
        repository.loadAdminAuditing(1, conferenceId, STATUS[statusIndex], records);
    }

    public void audit(ConferenceReplaceAuditingDTO record, String result) {
        ConferenceAuditingQO qo = new ConferenceAuditingQO();
        // Only the record's id and the chosen result are sent; the row buttons pass "approved" or
        // "rejected".
        qo.setReplaceId(record.id);
        qo.setAuditingResult(result);
        repository.request(auditResult, AppContext.getInstance().getApiClient().create(ConferenceApi.class).auditing(qo));
    }

    /**
     * Binds items by position. The activity replaces items and calls notifyDataSetChanged, so the
     * adapter holds no data of its own.
     */
    private class RecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.conf_item_take_place, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final ConferenceReplaceAuditingDTO record = items.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tv_take_place_names)).setText(record.userName + " → " + record.replaceUserName);
            // Visibility is set both ways because row views are recycled: a row that showed
            // buttons for a waiting request must hide them when rebound to a decided one.
            boolean waiting = "wait".equals(record.auditingStatus);
            View pass = holder.itemView.findViewById(R.id.tv_take_place_pass);
            View reject = holder.itemView.findViewById(R.id.tv_take_place_reject);
            pass.setVisibility(waiting ? View.VISIBLE : View.GONE);
            reject.setVisibility(waiting ? View.VISIBLE : View.GONE);
            // Listeners are replaced on every bind so each button acts on the record now bound to
            // this row, not one from an earlier binding.
            pass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    audit(record, "approved");
                }
            });
            reject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    audit(record, "rejected");
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
