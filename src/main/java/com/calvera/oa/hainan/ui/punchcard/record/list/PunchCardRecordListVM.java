/*
 * Holds the state of the organization attendance list: yearMonth holds the query text,
 * recordsResult holds the raw DTO resource, and records converts each emission of recordsResult
 * into row view models for the fragment.
 */
package com.calvera.oa.hainan.ui.punchcard.record.list;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.oa.hainan.data.model.entity.PunchCardRecordDTO;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import oa.postdoc.PostDocRepository;
import oa.hainan.ui.punchcard.record.list.PunchCardRecordConverter;
import oa.hainan.ui.punchcard.record.list.PunchCardRecordVM;

import java.util.List;

/**
 * 考勤记录列表
 *
 */
public class PunchCardRecordListVM extends BaseVM<PostDocRepository> {

    public final MutableLiveData<Resource<List<PunchCardRecordDTO>>> recordsResult = new MutableLiveData<>();

    /**
     * Transformations.map runs only while records has an active observer; each emission builds a
     * new PunchCardRecordConverter, and this inside apply is the anonymous Function, not the view
     * model.
     */
    public final LiveData<Resource<List<PunchCardRecordVM>>> records = Transformations.map(recordsResult, new Function<Resource<List<PunchCardRecordDTO>>, Resource<List<PunchCardRecordVM>>>() {
        @Override
        public Resource<List<PunchCardRecordVM>> apply(Resource<List<PunchCardRecordDTO>> input) {
            return Resource.convertList(input, new PunchCardRecordConverter(this));
        }
    });

    /**
     * Written by the fragment as yyyy.MM.dd text; the fragment's observer queries whenever it
     * changes.
     */
    public final MutableLiveData<String> yearMonth = new MutableLiveData<>();

    public PunchCardRecordListVM(AppContext hc, PostDocRepository repository) {
        super(hc, repository);
    }

    /**
     * Implemented by the fragment, which opens a picker and writes the chosen date into yearMonth.
     */
    public interface DatePickerHost {
        void showDatePicker();
    }
}
