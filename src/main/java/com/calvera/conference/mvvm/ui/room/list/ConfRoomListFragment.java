/*
 * Fragment that shows room names in a plain ListView built in code. onCreateView creates a fresh
 * adapter, requests one page of up to 100 rooms for the conference_id argument, and appends each
 * room's name to the adapter on the main thread. Failures show a toast when the fragment still has
 * a context, and onDestroyView disposes the request.
 */
package com.calvera.conference.mvvm.ui.room.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.conference.model.entity.ConferenceRoom;
import com.calvera.conference.model.qo.ConferenceRoomQO;

import app.core.base.net.model.ApiResponse;
import app.data.AppContext;
import conference.data.ConferenceApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 会议的展厅（路由 conference/live/room/list，直播页的展厅标签）
 */
public class ConfRoomListFragment extends Fragment {
    public ArrayAdapter<String> adapter;
    private Disposable roomRequest;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(requireContext());
        // A new adapter for each view, so names from an earlier view never carry over;
        // ArrayAdapter.add notifies the ListView by default.
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        ConferenceRoomQO qo = new ConferenceRoomQO();
        // Asks for a paginated result, which is why the reply is read through Pagination.getList.
        qo.setResultType(BaseQO.RESULT_TYPE_PAGINATION);
        // requireArguments throws IllegalStateException when the fragment has no arguments.
        qo.conferenceId = requireArguments().getString("conference_id");
        // Only page 1 is fetched, so with a page size of 100 a conference with 130 rooms shows
        // just the first 100.
        qo.setPageNo(1);
        qo.setPageSize(100);
        // The request runs on the io scheduler and its reply is handled on the main thread, where
        // the adapter may be changed.
        roomRequest = AppContext.getInstance().getApiClient().create(ConferenceApi.class).queryShowRoom(qo)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse<Pagination<ConferenceRoom>>>() {
                    @Override
                    public void accept(ApiResponse<Pagination<ConferenceRoom>> response) {
                        // An unsuccessful response adds nothing and shows no message, leaving the
                        // list empty.
                        if (response.isSuccessful()) {
                            for (ConferenceRoom room : response.getData().getList()) {
                                adapter.add(room.name);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        // Skips the toast when the fragment is detached and has no context.
                        if (getContext() != null) {
                            Toast.makeText(getContext(), e.toString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        return listView;
    }

    @Override
    public void onDestroyView() {
        // Disposal stops a late reply from adding to an adapter whose ListView is gone.
        if (roomRequest != null) {
            roomRequest.dispose();
            roomRequest = null;
        }
        super.onDestroyView();
    }
}
