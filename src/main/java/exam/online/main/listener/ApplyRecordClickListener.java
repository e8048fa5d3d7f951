/*
 * Opens the detail screen for the apply record tapped in the fragment's list and passes its id as
 * the offlineExamApplyRecordId extra.
 */
package exam.online.main.listener;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.exam.model.entity.OfflineExamApplyRecord;
import com.calvera.exam.online.activity.OnlineExamDetailActivity;
import com.calvera.exam.online.fragment.OnlineExamMainFragment;

import ui.recycler.OnItemClickListener;

import java.util.List;

public class ApplyRecordClickListener implements OnItemClickListener {

    private final OnlineExamMainFragment fragment;

    public ApplyRecordClickListener(OnlineExamMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
        // The position is looked up in fragment.applyRecords, which PaginationResponseListener
        // keeps in the same order as the adapter's data. A null or empty list, or a null record,
        // makes the click do nothing.
        List<OfflineExamApplyRecord> records = fragment.applyRecords;
        if (records != null && records.size() > 0) {
            OfflineExamApplyRecord record = records.get(position);
            if (record != null) {
                String recordId = record.getId();
                Intent intent = new Intent(fragment.getActivity(), OnlineExamDetailActivity.class);
                intent.putExtra("offlineExamApplyRecordId", recordId);
                fragment.startActivity(intent);
            }

        }
    }
}
