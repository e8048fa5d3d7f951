/*
 * Lets the user pick counter-sign section chiefs and hands the picks back to the caller.
 * parseIntent reads the earlier picks from the intent as JSON, starts observing staff, then asks
 * the server for the other sections' chiefs under newAuditId. When the list arrives, people whose
 * id matches an earlier pick are pre-checked and shown. Taps toggle items, and the toolbar confirm
 * returns every checked item as JSON under the same key the picks came in with.
 */
package com.calvera.oa.hainan.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.data.model.FlowNodeRangeStaffQO;
import com.calvera.oa.hainan.data.model.SignChiefVO;
import com.calvera.oa.hainan.databinding.OaHainanActivityPostNextPointUserChooseBinding;
import com.calvera.oa.hainan.ui.adapter.OAItemPostDocNextPointUserAdapter;
import com.calvera.oa.hainan.vm.OAPostDocItemNextPointVm;

import app.core.base.util.json.JsonUtils;
import app.data.AppContext;
import app.modules.base.data.model.Resource;
import app.oa.api.OaService;
import lib.core.ui.widget.toolbar.action.ConfirmAction;
import oa.hainan.convert.OAPostDocConverter;
import oa.postdoc.PostDocRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择协办（会签）科室负责人：已选的保持勾选，确定后以 AUDITOR_COUNTERSIGN_LIST_STR_KEY 返回所勾选的人
 */
public class OACounterSignSelectedActivity extends BaseBindToolbarActivity
        implements ConfirmAction, OAPostDocItemNextPointVm.ItemCheckListener {
    /**
     * Filled by the repository request in parseIntent; the observer there turns each successful,
     * non-null answer into adapter rows, while a failed or loading answer leaves the list as it
     * was.
     */
    public final MutableLiveData<Resource<List<SignChiefVO>>> staff = new MutableLiveData<>();
    public OAItemPostDocNextPointUserAdapter adapter;

    @Override
    public void initBinding() {
        OaHainanActivityPostNextPointUserChooseBinding binding =
                (OaHainanActivityPostNextPointUserChooseBinding) bindContentView(R.layout.oa_hainan_activity_post_next_point_user_choose);
        adapter = new OAItemPostDocNextPointUserAdapter(this, this);
        binding.userList.setAdapter(adapter);
        // getConfirmAction returns this activity, so the toolbar's confirm action lands in
        // onConfirm.
        getToolbarVm().title.set("协办人员选择");
        getToolbarVm().rightText.set("确定");
    }

    @Override
    public ConfirmAction getConfirmAction() {
        return this;
    }

    @Override
    public void parseIntent(Intent intent) {
        // A null list is treated as empty below, so a first visit shows nobody checked.
        final List<SignChiefVO> chosen = JsonUtils.parseList(intent.getStringExtra("AUDITOR_COUNTERSIGN_LIST_STR_KEY"), SignChiefVO.class);
        staff.observe(this, new Observer<Resource<List<SignChiefVO>>>() {
            @Override
            public void onChanged(Resource<List<SignChiefVO>> resource) {
                if (resource.isSucceed() && resource.getData() != null) {
                    for (SignChiefVO person : resource.getData()) {
                        // Matches by id only, and an earlier pick with a null id never matches.
                        // With 5 staff and 2 earlier picks this makes 10 comparisons, and a person
                        // is checked if any pick shares its id.
                        for (SignChiefVO c : chosen == null ? new ArrayList<SignChiefVO>() : chosen) {
                            if (c.getId() != null && c.getId().equals(person.getId())) {
                                person.setCheck(true);
                            }
                        }
                    }
                    // The flags are set on the fetched objects before conversion, so the converted
                    // rows can carry them.
                    adapter.setData(OAPostDocConverter.toNextPointVmList(resource.getData()));
                }
            }
        });
        FlowNodeRangeStaffQO qo = new FlowNodeRangeStaffQO();
        qo.setNewAuditId(intent.getStringExtra("newAuditId"));
        PostDocRepository repository = new PostDocRepository(AppContext.getInstance());
        // The request posts its answers into staff, which the observer above already watches.
        repository.request(staff, repository.apiClient.create(OaService.class).queryOtherSectionChiefs(qo));
    }

    @Override
    public void onCheck(OAPostDocItemNextPointVm item) {
        // Flips the item's own flag; onConfirm reads these flags, so no separate selection list is
        // kept.
        item.check.set(!item.check.get());
    }

    @Override
    public void onConfirm() {
        List<OAPostDocItemNextPointVm> checked = new ArrayList<>();
        // Walks adapter.items in order, so the returned list keeps the screen order. With nothing
        // checked the result is still RESULT_OK, carrying the conversion of an empty list.
        for (OAPostDocItemNextPointVm item : adapter.items) {
            if (item.check.get()) {
                checked.add(item);
            }
        }
        Intent data = new Intent();
        data.putExtra("AUDITOR_COUNTERSIGN_LIST_STR_KEY", JsonUtils.toJson(OAPostDocConverter.toSignChiefVOList(checked)));
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
