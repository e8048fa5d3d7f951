/*
 * Shows the elections of the current electoral meeting as a plain text list and opens the vote
 * detail screen for the one tapped. initView sets up the adapter, observes positionsResult and
 * then calls load. Each successful result replaces the positions list and the adapter rows
 * together, so row i always stands for positions.get(i).
 */
package com.calvera.vote.hainan.fragment.electionceremony;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.calvera.vote.hainan.R;
import com.calvera.vote.hainan.databinding.VoteHainanCeremonyListBinding;
import com.calvera.vote.hainan.fragment.electiondetail.VoteDetailListFragment;
import com.calvera.vote.hainan.model.entity.ElectionPositionInfo;
import com.calvera.vote.hainan.mvvm.base.BaseVoteFragment;

import java.util.ArrayList;
import java.util.List;

import app.modules.base.data.model.Resource;
import router.Router2;

/**
 * 选举会议中的各场选举；点一场进入它的投票页
 */
public class VoteElectionCeremonyListFragment extends BaseVoteFragment<VoteHainanCeremonyListBinding, VoteElectionCeremonyListVM> {
    /**
     * Runs parallel to the adapter rows: the click handler indexes it by row position, so both
     * must be rebuilt in the same order.
     */
    public final List<ElectionPositionInfo> positions = new ArrayList<>();
    public ArrayAdapter<String> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.vote_hainan_ceremony_list;
    }

    @Override
    public ViewModel createViewModel() {
        return ViewModelProviders.of(this, getViewModelFactory()).get(VoteElectionCeremonyListVM.class);
    }

    @Override
    public void initView(androidx.databinding.ViewDataBinding binding, ViewModel model) {
        getTitleBarVM().title.set("选举");
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        ListView listView = (ListView) binding.getRoot();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen position id is stored in the shared repository, and the election
                // start and end times are cleared before navigating. The repository then holds the
                // new id with no times.
                mViewModel.repository.positionId.setValue(positions.get(position).getId());
                mViewModel.repository.electStartTime.setValue(null);
                mViewModel.repository.electEndTime.setValue(null);
                Router2.build(VoteDetailListFragment.class.getCanonicalName()).navigate(context);
            }
        });
        mViewModel.positionsResult.observe(this, new Observer<Resource<List<ElectionPositionInfo>>>() {
            @Override
            public void onChanged(Resource<List<ElectionPositionInfo>> resource) {
                // Loading states are skipped. A failure shows its message as a toast, and a
                // success with null data leaves the list unchanged.
                if (resource.isLoading()) return;
                if (resource.isFailed()) {
                    showToast(resource.getMessage());
                } else if (resource.getData() != null) {
                    positions.clear();
                    positions.addAll(resource.getData());
                    adapter.clear();
                    for (ElectionPositionInfo info : positions) adapter.add(info.getPositionName());
                }
            }
        });
        mViewModel.load();
    }
}
