/*
 * Shows the chosen people as wrapping name chips; tapping a chip removes that person, and the
 * picker button opens TripPersonListFragment to pick more. The list lives in
 * selectedAdapter.items, and setPersons fills it both from the incoming extras and from the
 * picker's result. Every change also updates countLiveData in TripPersonSelectedVM. confirm
 * returns the adapter's people to the calling activity under "intent_data", while onCancel only
 * calls finishActivity.
 */
package com.calvera.oa.hainan.ui.trip.persons.selected;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.calvera.baselibrary.base.Adapter;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.base.BaseOAFragment;
import com.calvera.oa.hainan.data.model.entity.TripPersonDTO;
import com.calvera.oa.hainan.databinding.OaHainanTripPersonSelectedItemBinding;
import com.calvera.oa.hainan.databinding.OaHainanTripPersonSelectedListBinding;
import com.calvera.oa.hainan.ui.trip.persons.list.TripPersonListFragment;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import app.trip.persons.name.TripPersonNameViewModel;
import router.RouteRequest;
import router.Router2;

import java.util.ArrayList;
import java.util.List;

/**
 * 已选出差人员列表
 */
public class TripPersonSelectedFragment extends BaseOAFragment implements
        TripPersonSelectedVM.PersonPickerListener,
        TripPersonNameViewModel.OnPersonSelectedListener {

    public final Adapter<TripPersonNameViewModel> selectedAdapter = new Adapter<TripPersonNameViewModel>() {
        @NonNull
        @Override
        public VH<TripPersonNameViewModel> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            OaHainanTripPersonSelectedItemBinding vd = DataBindingUtil.inflate(getLayoutInflater(), R.layout.oa_hainan_trip_person_selected_item, parent, false);
            return new VH<>(vd, new Binder() {
                @Override
                public void bind(@Nullable ViewDataBinding vd, int dataIndex, Object data) {
                    TripPersonNameViewModel person = (TripPersonNameViewModel) data;
                    final OaHainanTripPersonSelectedItemBinding vdT = (OaHainanTripPersonSelectedItemBinding) vd;
                    vdT.setLifecycleOwner(getViewLifecycleOwner());
                    vdT.setItem(person);
                    vdT.setListener(TripPersonSelectedFragment.this);
                }
            });
        }
    };
    /*标题名称*/
    public String title;
    /*人员类型*/
    public String pendingType;

    @Override
    public int getLayoutId() {
        return R.layout.oa_hainan_trip_person_selected_list;
    }

    @Override
    public ViewModel createViewModel() {
        return ViewModelProviders.of(this, getFactory()).get(TripPersonSelectedVM.class);
    }

    @Override
    public void initData(Bundle extra) {
        /*初始数据*/
        setPersons(extra.getSerializable("intent_data"));
        title = extra.getString("toolbar_title");
        pendingType = extra.getString("intent_Pending_type");
        // A missing or empty title falls back to the default, which also becomes the text of the
        // empty-list toast in confirm.
        if(TextUtils.isEmpty(title)){
            title = "添加出差申请人";
        }
        /*TOOL BAR*/
        getToolbarVM().title.set(title);
        getToolbarVM().rightTextSize.set(getResources().getDimensionPixelOffset(R.dimen.text_important_large));
    }

    /**
     * 初始化控件
     */
    public void initView() {
        ((OaHainanTripPersonSelectedListBinding) binding).setLifecycleOwner(this);
        ((OaHainanTripPersonSelectedListBinding) binding).setViewModel((TripPersonSelectedVM) viewModel);
        ((OaHainanTripPersonSelectedListBinding) binding).setListener(this);

        // Row direction with wrapping lays the chips out left to right, starting a new line when
        // one is full, aligned to the start.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);

        ((OaHainanTripPersonSelectedListBinding) binding).recyclerView.setLayoutManager(layoutManager);
        ((OaHainanTripPersonSelectedListBinding) binding).recyclerView.setAdapter(selectedAdapter);

        // setPersons in initData may already have filled the items, so any existing rows are
        // redrawn once the adapter is attached.
        if(selectedAdapter.getItemCount() !=0){
            selectedAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void bindData(ViewDataBinding vd, ViewModel vm) {
        initView();
    }

    /*移除点击的人员并更新数量*/
    @Override
    public void onPersonSelected(TripPersonNameViewModel viewModel) {
        // The parameter shadows the viewModel field, which is why the count update goes through
        // this.viewModel.
        selectedAdapter.remove(viewModel);
        ((TripPersonSelectedVM) this.viewModel).countLiveData.setValue(selectedAdapter.getItemCount());
    }

    /**
     * 完成
     */
    @Override
    public void confirm() {
        // With no people, the toast joins "请" and the title, so the default title gives
        // "请添加出差申请人". Nothing is returned and the screen stays open.
        if(selectedAdapter.getItemCount() == 0){
            showToast("请" + title);
        } else {
            ArrayList<TripPersonDTO> persons = new ArrayList<>();
            for (TripPersonNameViewModel data : selectedAdapter.items) {
                persons.add(data.person);
            }
            Intent intent = new Intent();
            intent.putExtra("intent_data", persons);
            getActivity().setResult(Activity.RESULT_OK, intent);
            finishActivity();
        }
    }

    /**
     * 取消
     */
    @Override
    public void onCancel() {
        finishActivity();
    }

    /**
     * 打开人员选择页面
     */
    @Override
    public void openPersonPicker() {
        // The current chips are sent along so the picker starts with them ticked, together with
        // the person type its queries use.
        ArrayList<TripPersonDTO> persons = new ArrayList<>();
        for (TripPersonNameViewModel data : selectedAdapter.items) {
            persons.add(data.person);
        }

        RouteRequest request = Router2.build(TripPersonListFragment.class.getCanonicalName());
        request.extras.putString("intent_Pending_type", pendingType);
        // Request code 22 must match the check in onActivityResult, or the picked people are
        // ignored.
        request.setRequestCode(22);
        request.extras.putSerializable("intent_data", persons);
        request.navigateForResult(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker or another request code leaves the current list untouched.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == 22) {
            setPersons(data.getSerializableExtra("intent_data"));
        }
    }
    /**
     * 将dto转换为vm
     */
    public final void setPersons(Object objData){
        // A null list empties the adapter. Otherwise the payload is cast to an ArrayList of DTOs
        // and each is wrapped in a name view model, replacing the old items. So 3 returned people
        // give 3 chips and a count of 3, whatever was shown before.
        if(objData == null){
            selectedAdapter.setData(null);
        }
        else {
            List<TripPersonNameViewModel> personList = new ArrayList<>();
            for (TripPersonDTO data : (ArrayList<TripPersonDTO>) objData) {
                personList.add(new TripPersonNameViewModel(data));
            }
            selectedAdapter.items.clear();
            selectedAdapter.items.addAll(personList);
            selectedAdapter.notifyDataSetChanged();
        }
        /*更新数量*/
        ((TripPersonSelectedVM) viewModel).countLiveData.setValue(selectedAdapter.getItemCount());
    }
}
