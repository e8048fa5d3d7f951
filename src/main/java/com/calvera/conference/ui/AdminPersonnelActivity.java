/*
 * Shows a conference's management tools as a tappable list and loads the conference record in the
 * background. onCreate builds a fixed list of AdminPersonnelItem entries, each pairing a title, a
 * target class and an optional extra string. It hands the list to ToolAdapter and attaches one
 * AdminPersonnelItemClickListener, which receives every tap with the adapter, view and position.
 * In parallel it posts the id to the conference query endpoint and keeps the result in conference,
 * showing the server message on failure; the list does not wait for that request.
 */
package com.calvera.conference.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.conference.R;
import com.calvera.conference.model.entity.Conference;
import com.calvera.conference.mvvm.ui.admin.sign.SignListFragment;
import com.calvera.conference.mvvm.ui.admin.sign.record.ConferenceSignRecordActivity;
import com.calvera.conference.mvvm.ui.admin.sign.statistic.SignStatisticFragment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.util.ToastUtils;
import app.conference.ui.handler.AdminPersonnelItemClickListener;
import app.module.conference.ui.item.AdminPersonnelItem;

/**
 * 会议管理：工作人员可用的管理工具列表（本版本已有的工具）
 */
public class AdminPersonnelActivity extends BaseActivity {
    /**
     * Read once from the "conference_id" extra and sent as the id of the conference query.
     */
    public String conferenceId;
    /**
     * Null until the query succeeds, and it stays null if the query fails.
     */
    public Conference conference;
    public ToolAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("会议管理");
        setContentView(R.layout.conf_activity_admin_personnel);
        conferenceId = getIntent().getStringExtra("conference_id");
        RecyclerView list = findViewById(R.id.conf_admin_tools);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The order here is the display order of the 14 tools. The third argument depends on the
        // target: "signIn"/"signOut" go with the record screen, "sign_in"/"sign_out" with the time
        // screens and lists, and null with tools that take none, so keep each spelling with its
        // own target.
        adapter = new ToolAdapter(Arrays.asList(
                new AdminPersonnelItem("审核通过", ConferenceCheckApprovedActivity.class, null),
                new AdminPersonnelItem("审核不通过", ConferenceCheckRejectedActivity.class, null),
                new AdminPersonnelItem("签到记录", ConferenceSignRecordActivity.class, "signIn"),
                new AdminPersonnelItem("签退记录", ConferenceSignRecordActivity.class, "signOut"),
                new AdminPersonnelItem("签到时间管理", ManagerSignTimeActivity.class, "sign_in"),
                new AdminPersonnelItem("签退时间管理", ManagerSignTimeActivity.class, "sign_out"),
                new AdminPersonnelItem("签到时间", SignListFragment.class, "sign_in"),
                new AdminPersonnelItem("签退时间", SignListFragment.class, "sign_out"),
                new AdminPersonnelItem("签到统计", SignStatisticFragment.class, null),
                new AdminPersonnelItem("直播控制", LiveControlActivity.class, null),
                new AdminPersonnelItem("扫码签到", ScanQRCodeActivity.class, null),
                new AdminPersonnelItem("添加工作人员", AddPersonActivity.class, null),
                new AdminPersonnelItem("报名记录", ConferenceManagerRegistrationRecordActivity.class, null),
                new AdminPersonnelItem("现场缴费管理", ConferenceScenePayManagementActivity.class, null)));
        // Must be set before rows can be tapped, because each row's click handler calls it
        // directly.
        adapter.listener = new AdminPersonnelItemClickListener(this);
        list.setAdapter(adapter);
        Map<String, Object> query = new HashMap<>();
        query.put("id", conferenceId);
        PostEngine.requestObject("/conference/query", query, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                conference = resultO.getObject(Conference.class);
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                ToastUtils.showToast(AdminPersonnelActivity.this, resultO.getMessage(), 1);
            }
        });
    }

    /**
     * Plain adapter over the tool items: each row is a single TextView showing the item title, and
     * taps are forwarded to listener rather than handled here.
     */
    public static class ToolAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final List<AdminPersonnelItem> items;
        public AdminPersonnelItemClickListener listener;

        public ToolAdapter(List<AdminPersonnelItem> items) {
            this.items = items;
        }

        /**
         * Returns the item typed as Object, so callers have to cast it back to AdminPersonnelItem.
         */
        public Object getItem(int position) {
            return items.get(position);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The root of simple_list_item_1 is a TextView, which is why onBindViewHolder casts
            // itemView. RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(items.get(position).title);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time with getAdapterPosition instead of
                    // capturing the bound position, so it reflects the row's current place in the
                    // adapter.
                    listener.onItemClick(ToolAdapter.this, v, holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
