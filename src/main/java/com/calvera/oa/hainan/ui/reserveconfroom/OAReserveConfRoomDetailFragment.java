/*
 * Conference-room detail screen on the shared business detail fragment. initData turns the
 * record's rooms into ConfRoomItemVM entries and marks the one matching the record's roomId.
 * showRooms draws them as plain rows, and a tap, allowed only while checkEdit() passes, stores
 * that room's id and re-marks the list. submitForm packs roomId with the flow nodes, next persons
 * and the record's dates and remark into one command. It creates the record when no id is given
 * and modifies it otherwise.
 */
package com.calvera.oa.hainan.ui.reserveconfroom;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.data.model.OAConfRoomCreateCommand;
import com.calvera.oa.hainan.data.model.SimpleBean;
import com.calvera.oa.hainan.data.model.entity.OACommonPageDetail;
import com.calvera.oa.hainan.databinding.OaHainanFragmentReserveConfRoomDetailBinding;
import com.calvera.oa.hainan.ui.common.OABusinessDetailFragment;

import java.util.ArrayList;
import java.util.List;

import app.oa.api.OaService;
import oa.hainan.ui.reserveconfroom.listener.ConfRoomClickListener;

/**
 * 会议室记录页（OACommonInfoContainerFragment 内）：the rooms, one of them chosen, sent with the
 * record's create or modify
 */
public class OAReserveConfRoomDetailFragment extends OABusinessDetailFragment<OaHainanFragmentReserveConfRoomDetailBinding, OAReserveConfRoomDetailVM> {

    /**
     * Filled once from the record in initData, in the record's order of rooms.
     */
    public final List<ConfRoomItemVM> rooms = new ArrayList<>();
    /**
     * Starts as the record's room and then follows taps; it is sent as is on submit, and stays
     * null when the record had no rooms.
     */
    public String roomId;

    /**
     * A tapped room becomes the only one chosen
     */
    public final ConfRoomItemVM.OnItemClickListener itemListener = new ConfRoomItemVM.OnItemClickListener() {
        @Override
        public void onItemClick(ConfRoomItemVM vm) {
            // A tap changes nothing while the record cannot be edited.
            if (!checkEdit()) {
                return;
            }
            roomId = vm.room.getId();
            for (ConfRoomItemVM room : rooms) {
                // Compared by identity, so exactly the tapped entry ends up true and all others
                // false.
                room.selected = room == vm;
            }
            // Rows are plain TextViews built from the flags, so they are redrawn to show the new
            // choice.
            showRooms();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.oa_hainan_fragment_reserve_conf_room_detail;
    }

    @Override
    public Class<OAReserveConfRoomDetailVM> viewModelClass() {
        return OAReserveConfRoomDetailVM.class;
    }

    @Override
    public String businessType() {
        return ((OAReserveConfRoomDetailVM) viewModel).businessType.getValue();
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        OACommonPageDetail detail = viewModel.detail.getValue();
        // With no detail or no room list, rooms stays empty and roomId null.
        if (detail != null && detail.getRooms() != null) {
            roomId = detail.getRoomId();
            for (SimpleBean room : detail.getRooms()) {
                // With a null roomId no room starts marked.
                rooms.add(new ConfRoomItemVM(room, room.getId().equals(roomId)));
            }
        }
    }

    @Override
    public void bindViewModel(OaHainanFragmentReserveConfRoomDetailBinding binding, OAReserveConfRoomDetailVM viewModel) {
        super.bindViewModel(binding, viewModel);
        binding.setVm(viewModel);
        // Draws the rooms that initData gathered.
        showRooms();
    }

    public void showRooms() {
        LinearLayout list = binding.getRoot().findViewById(R.id.rooms);
        // Cleared first so a redraw does not stack a second copy of every row.
        list.removeAllViews();
        for (ConfRoomItemVM room : rooms) {
            TextView row = new TextView(getContext());
            // Padding is in pixels.
            row.setPadding(0, 12, 0, 12);
            row.setText(room.room.getTitle());
            row.setCompoundDrawablesWithIntrinsicBounds(room.selected ? R.drawable.oa_hainan_ic_multiple_checked : R.drawable.oa_hainan_ic_multiple_unchecked, 0, 0, 0);
            row.setTag(room);
            row.setOnClickListener(new ConfRoomClickListener(this));
            list.addView(row);
        }
    }

    @Override
    public void submitForm(String id) {
        OAReserveConfRoomDetailVM vm = (OAReserveConfRoomDetailVM) viewModel;
        // A missing detail is swapped for an empty one, so the date and remark getters below still
        // have an object to read.
        OACommonPageDetail detail = vm.detail.getValue() == null ? new OACommonPageDetail() : vm.detail.getValue();
        OAConfRoomCreateCommand command = new OAConfRoomCreateCommand();
        command.id = id;
        command.type = vm.type(businessType());
        command.organizationType = vm.repository.organizationType;
        // The flow moves on: the command's begin node is the view model's current node, its
        // current node is the chosen next node, and the next node's persons are the executors.
        command.beginFlowNodeId = vm.currentFlowNodeId.getValue();
        command.currentFlowNodeId = vm.nextFlowNodeId.getValue();
        command.currentExecuteBasicPersonIds = vm.nextPersonIds.getValue();
        command.roomId = roomId;
        command.businessBeginDate = detail.getBusinessBeginDate();
        command.businessEndDate = detail.getBusinessEndDate();
        command.businessRemark = detail.getBusinessRemark();
        OaService service = vm.repository.dataSource.getApiClient().create(OaService.class);
        // A null id means a new reservation; any id modifies that one. Either way the outcome goes
        // to vm.result.
        vm.repository.request(vm.result, id == null ? service.createConfRoom(command) : service.modifyConfRoom(command));
    }
}
