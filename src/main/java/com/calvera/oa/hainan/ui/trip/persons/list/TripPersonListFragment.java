/*
 * Lets the user search a list of people, tick several, and return the ticked people to the calling
 * activity. initData seeds the shared TripPersonListVM with the people already chosen and the
 * person type, then starts the first load. Results arrive through mappedResult, which drives the
 * progress dialog, the adapter and error toasts. Row taps toggle ids in selectedIds, search and
 * clear reload with a keyword, and the toolbar confirm action turns selectedIds back into DTOs
 * through selectedPersons before finishing the activity.
 */
package com.calvera.oa.hainan.ui.trip.persons.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvera.baselibrary.base.Adapter;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.base.BaseOAFragment;
import com.calvera.oa.hainan.data.model.entity.TripPersonDTO;
import com.calvera.oa.hainan.databinding.OaHainanTripPersonItemBinding;
import com.calvera.oa.hainan.databinding.OaHainanTripPersonListBinding;

import app.modules.base.data.model.Resource;
import app.common.util.ToastUtils;
import app.trip.persons.item.TripPersonViewModel;
import lib.core.ui.widget.toolbar.action.ConfirmAction;

import java.util.ArrayList;
import java.util.List;

/**
 * 人员选择列表(支持搜索与多选)
 */
public class TripPersonListFragment extends BaseOAFragment implements
        TripPersonViewModel.OnPersonClickListener,
        TripPersonListVM.PersonSearchListener {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Each row gets the view lifecycle owner so LiveData on the item, such as selected, keeps the
     * row current, and gets this fragment as listener so taps reach onPersonClick.
     */
    public final Adapter<TripPersonViewModel> personAdapter = new Adapter<TripPersonViewModel>() {
        @NonNull
        @Override
        public VH<TripPersonViewModel> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            OaHainanTripPersonItemBinding vd = DataBindingUtil.inflate(getLayoutInflater(), R.layout.oa_hainan_trip_person_item, parent, false);
            return new VH<>(vd, new Binder() {
                @Override
                public void bind(@Nullable ViewDataBinding vd, int dataIndex, Object data) {
                    TripPersonViewModel person = (TripPersonViewModel) data;
                    final OaHainanTripPersonItemBinding vdT = (OaHainanTripPersonItemBinding) vd;
                    vdT.setLifecycleOwner(getViewLifecycleOwner());
                    vdT.setItem(person);
                    vdT.setListener(TripPersonListFragment.this);
                }
            });
        }
    };
    /**
     * A negative value disables the limit. With 3, a new pick is refused once selectedIds holds 3
     * ids, and with 0 every pick is refused.
     */
    public int maxSelectable = -1;

    @Override
    public int getLayoutId() {
        return R.layout.oa_hainan_trip_person_list;
    }

    @Override
    public ViewModel createViewModel() {
        return ViewModelProviders.of(this, getFactory()).get(TripPersonListVM.class);
    }

    @Override
    public void initData(Bundle extra) {
        /*TOOL BAR*/
        getToolbarVM().title.set("人员选择");
        getToolbarVM().rightText.set("完成");
        getToolbarVM().rightTextSize.set(getResources().getDimensionPixelOffset(R.dimen.text_important_large));

        // The person type is stored on the VM because loadPersons passes it to every repository
        // query, not just this first one.
        String personType = extra.getString("intent_Pending_type");
        List<TripPersonDTO> persons = (ArrayList<TripPersonDTO>) extra.getSerializable("intent_data");

        TripPersonListVM vm = (TripPersonListVM) viewModel;
        vm.personType = personType;
        // selectedIds is emptied before refilling so only the people passed in count as picked.
        // selectedPersons gets each DTO keyed by id so onConfirm can turn ids back into people.
        vm.selectedIds.clear();
        if (persons != null) {
            for (TripPersonDTO person : persons) {
                vm.selectedIds.add(person.getId());
                vm.selectedPersons.put(person.getId(), person);
            }
        }

        // The first load uses whatever keyword the VM currently holds, not lastKeyword.
        vm.loadPersons(vm.keyword.getValue());
    }

    public String lastKeyword = "";

    /**
     * 初始化控件
     */
    public void initView() {
        ((OaHainanTripPersonListBinding) binding).setLifecycleOwner(this);
        ((OaHainanTripPersonListBinding) binding).setViewModel((TripPersonListVM) viewModel);
        ((OaHainanTripPersonListBinding) binding).setListener(this);

        ((OaHainanTripPersonListBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ((OaHainanTripPersonListBinding) binding).recyclerView.setAdapter(personAdapter);
        ((OaHainanTripPersonListBinding) binding).searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a search. Returning false leaves the
                // action unconsumed, so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onSearch();
                }
                return false;
            }
        });

        /*监听人员列表数据, 更新加载状态与列表*/
        ((TripPersonListVM) viewModel).mappedResult.observe(this, new Observer() {
            @Override
            public void onChanged(Object resource) {
                Resource<List<TripPersonViewModel>> r = (Resource<List<TripPersonViewModel>>) resource;
                if (r != null) {
                    // Any state that is not loading closes the dialog, so a success or failure
                    // after loading always hides it.
                    if (r.isLoading()) {
                        showProgressDialog("正在加载,请稍后");
                    } else {
                        dismissProgressDialog();
                    }
                    if (r.isSucceed()) {
                        personAdapter.setData(r.getData());
                    }
                    if (r.isFailed()) {
                        ToastUtils.showToast(context, r.getMessage(), android.widget.Toast.LENGTH_LONG);
                    }
                }
            }
        });
    }

    @Override
    public void bindData(ViewDataBinding vd, ViewModel vm) {
        initView();
    }

    @Override
    public void onSearch() {
        // A null keyword counts as empty, and the comparison uses trimmed text. With lastKeyword
        // "Li", searching " Li " does nothing, while "Lin" reloads and becomes the new
        // lastKeyword. An empty search at the start also does nothing, because lastKeyword starts
        // as "".
        String keyword = ((TripPersonListVM) viewModel).keyword.getValue();
        if (keyword == null) {
            keyword = "";
        }
        if (TextUtils.equals(keyword.trim(), lastKeyword)) {
            return;
        }
        lastKeyword = keyword.trim();
        ((TripPersonListVM) viewModel).loadPersons(lastKeyword);
    }

    @Override
    public void onClear() {
        // Resetting lastKeyword lets a later search for the same text run again. The reload passes
        // null rather than "" as the keyword.
        lastKeyword = "";
        ((TripPersonListVM) viewModel).keyword.setValue("");
        ((TripPersonListVM) viewModel).loadPersons(null);
    }

    @Override
    public void onPersonClick(TripPersonViewModel itemVM) {
        // A null selected value counts as unselected, so the first tap on such a row selects it.
        if (itemVM.selected.getValue() != null && itemVM.selected.getValue()) {
            itemVM.selected.setValue(false);
            ((TripPersonListVM) viewModel).selectedIds.remove(itemVM.person.getId());
        } else {
            // This counts every id in selectedIds, including people outside the current list.
            int count = ((TripPersonListVM) viewModel).selectedIds.size();
            // The limit is only checked when adding; removing a person is always allowed.
            if (maxSelectable >= 0 && count >= maxSelectable) {
                showToast("您最多只能选择" + maxSelectable + "人");
                return;
            }
            itemVM.selected.setValue(true);
            ((TripPersonListVM) viewModel).selectedIds.add(itemVM.person.getId());
        }
    }

    @Override
    public ConfirmAction createConfirmListener() {
        return new ConfirmAction() {
            @Override
            public void onConfirm() {
                TripPersonListVM vm = (TripPersonListVM) viewModel;
                ArrayList<TripPersonDTO> selected = new ArrayList<>();
                // The result follows the HashSet's iteration order, not the order in which people
                // were tapped. With no ids the screen stays open and only shows a toast.
                for (String pid : vm.selectedIds) {
                    selected.add(vm.selectedPersons.get(pid));
                }
                if (selected.isEmpty()) {
                    ToastUtils.showToast(context, "请选择人员", android.widget.Toast.LENGTH_LONG);
                    return;
                }
                Intent intent = new Intent();
                // The list goes back under "intent_data", the key TripPersonSelectedFragment reads
                // in onActivityResult.
                intent.putExtra("intent_data", selected);
                TripPersonListFragment.this.getActivity().setResult(Activity.RESULT_OK, intent);
                TripPersonListFragment.this.getActivity().finish();
            }
        };
    }
}
