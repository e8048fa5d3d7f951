/*
 * Holds the next-node query result and maps it into row view models for FlowNodeListFragment,
 * which fills sourceResult through the repository and observes items.
 */
package com.calvera.oa.hainan.simple.ui.flow.node;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.oa.hainan.simple.data.model.dto.SimpleFlowNodeDTO;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import app.data.remote.simple.SimpleAuditViewModel;
import app.ui.flow.node.item.FlowNodeItemConverter;
import app.ui.flow.node.item.FlowNodeItemViewModel;

import java.util.List;

public class FlowNodeListVM extends BaseVM<SimpleAuditViewModel> {

    /**
     * Set by the fragment from the bundle before the request is made; it is not read in this
     * class.
     */
    public String nextNodeId;

    public final MutableLiveData<Resource<List<SimpleFlowNodeDTO>>> sourceResult = new MutableLiveData<>();
    /**
     * The mapping runs each time sourceResult changes while items is observed, rebuilding the row
     * list from the new resource.
     */
    public final LiveData<Resource<List<FlowNodeItemViewModel>>> items = Transformations.map(sourceResult, new Function<Resource<List<SimpleFlowNodeDTO>>, Resource<List<FlowNodeItemViewModel>>>() {
        @Override
        public Resource<List<FlowNodeItemViewModel>> apply(Resource<List<SimpleFlowNodeDTO>> input) {
            if (input == null) {
                return null;
            }

            // The converter receives this view model, so the rows it builds can reach its fields.
            return Resource.convertList(input, new FlowNodeItemConverter(FlowNodeListVM.this));
        }
    });

    public FlowNodeListVM(AppContext appContext, SimpleAuditViewModel arc) {
        super(appContext, arc);

    }
}
