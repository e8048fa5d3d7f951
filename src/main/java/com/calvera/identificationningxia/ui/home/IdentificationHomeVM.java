/*
 * Holds the home grid's items and the application status for the home page. The grid starts as the
 * banner and the apply entry. When a status result arrives, resultState's mapping stores its data
 * in applyStatus and adds the personal info entry only when the status is "already". infoResult
 * holds the eligibility check that the fragment reads.
 */
package com.calvera.identificationningxia.ui.home;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.identificationningxia.model.entity.ExpertApplyStatusDTO;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import app.core.identification.expert.ExpertApplyModel;
import app.expert.model.ValueHolder;

import java.util.Arrays;
import java.util.List;

public class IdentificationHomeVM extends BaseVM<ExpertApplyModel> {
    public IdentificationHomeVM(AppContext appContext, ExpertApplyModel model) {
        super(appContext, model);
        // Field initializers run before this body, so bannerImages and applyEntry are already set.
        items.setValue(Arrays.asList(bannerImages, applyEntry));
    }

    public final MutableLiveData<Resource<ExpertApplyStatusDTO>> applyResult = new MutableLiveData<>();
    public final LiveData<Resource<IdentificationHomeVM>> resultState = Transformations.map(applyResult,
            new Function<Resource<ExpertApplyStatusDTO>, Resource<IdentificationHomeVM>>() {
        @Override
        public Resource<IdentificationHomeVM> apply(Resource<ExpertApplyStatusDTO> input) {
            // Failed results also update applyStatus and items, not only successful ones.
            if (null != input && (input.isSucceed() || input.isFailed())) {
                applyStatus = input.getData();
                String status = getStatus();
                if ("already".equals(status)) {
                    items.setValue(Arrays.asList(bannerImages, applyEntry, infoEntry));
                } else {
                    items.setValue(Arrays.asList(bannerImages, applyEntry));
                }
            }
            return Resource.convert(input, IdentificationHomeVM.this);
        }
    });
    public final MutableLiveData<Resource<Object>> infoResult = new MutableLiveData<>();
    public final MutableLiveData<List<Object>> items = new MutableLiveData<>();
    /**
     * Position 0 of items must be this list, since the adapter treats position 0 as the banner
     * header.
     */
    public final List<String> bannerImages = Arrays.asList("assets://identificationningxia/identification_home_banner.png");
    public final ValueHolder applyEntry = new ValueHolder("专家认证", "assets://identificationningxia/identification_home_ic_expert_apply.png");
    public final ValueHolder infoEntry = new ValueHolder("个人信息", "assets://identificationningxia/identification_home_ic_expert_info.png");

    public ExpertApplyStatusDTO applyStatus;

    /**
     * Null until a status result arrives, or when its data is null; the adapter routes a null
     * status to the status page.
     */
    public String getStatus() {
        return applyStatus != null ? applyStatus.status : null;
    }
}
