/*
 * Expert list state. load builds a list query from expertType and hands it to the repository
 * together with experts as the target; expertItems is a mapped view of experts in which every
 * result is converted to item view models.
 */
package com.calvera.learning.mvvm.expert.list;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.learning.model.entity.LearningExpertItemDTO;
import com.calvera.learning.model.qo.LearningExpertQO;

import java.util.List;

import app.data.AppContext;
import app.learning.expert.ExpertItemConverter;
import app.learning.expert.ExpertItemViewModel;
import app.learning.repository.LearningApi;
import app.learning.repository.LearningViewModel;
import app.modules.base.data.model.Resource;

/**
 * 专家列表：按专家类型查询，每位专家换成条目
 */
public class LearningExpertListVM extends BaseVM<LearningViewModel> {
    public String expertType;
    public final MutableLiveData<Resource<List<LearningExpertItemDTO>>> experts = new MutableLiveData<>();
    /**
     * Transformations.map runs the loader for each new value of experts, but only while
     * expertItems has an active observer.
     */
    public final LiveData<Resource<List<ExpertItemViewModel>>> expertItems = Transformations.map(experts, new ExpertListLoader());

    public LearningExpertListVM(AppContext appContext, LearningViewModel repository) {
        super(appContext, repository);
    }

    public void load() {
        LearningExpertQO qo = new LearningExpertQO();
        // A list result type, so the response holds many experts.
        qo.setResultType(BaseQO.RESULT_TYPE_LIST);
        qo.expertType = expertType;
        model.request(experts, appContext.getApiClient().create(LearningApi.class).queryExperts(qo));
    }

    /**
     * 一列专家换成一列条目
     */
    public class ExpertListLoader implements Function<Resource<List<LearningExpertItemDTO>>, Resource<List<ExpertItemViewModel>>> {
        @Override
        public Resource<List<ExpertItemViewModel>> apply(Resource<List<LearningExpertItemDTO>> input) {
            // A null input stays null, which the fragment's observer skips; otherwise convertList
            // builds the matching Resource using an ExpertItemConverter.
            return input == null ? null : Resource.convertList(input, new ExpertItemConverter(this));
        }
    }
}
