/*
 * Holds the state of one person's attendance list: personId and yearMonth feed the fragment's
 * query, recordsResult receives the raw DTO resource, and records converts it into row view
 * models.
 */
package com.calvera.oa.hainan.ui.punchcard.record.self;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.oa.hainan.data.model.entity.PunchCardSelfRecordDTO;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import oa.postdoc.PostDocRepository;
import oa.hainan.ui.punchcard.record.self.PunchCardSelfRecordConverter;
import oa.hainan.ui.punchcard.record.self.PunchCardSelfRecordVM;

import java.util.List;

/**
 * 个人考勤记录
 *
 */
public class PunchCardSelfRecordListVM extends BaseVM<PostDocRepository> {

    /**
     * Set by the fragment from the oa_user_id extra before yearMonth is seeded and copied into
     * each personal query; null when that extra is absent.
     */
    public String personId;

    public final MutableLiveData<Resource<List<PunchCardSelfRecordDTO>>> recordsResult = new MutableLiveData<>();

    /**
     * Transformations.map converts only while records has an active observer; each emission gets a
     * new PunchCardSelfRecordConverter, and this inside apply is the anonymous Function, not the
     * view model.
     */
    public final LiveData<Resource<List<PunchCardSelfRecordVM>>> records = Transformations.map(recordsResult, new Function<Resource<List<PunchCardSelfRecordDTO>>, Resource<List<PunchCardSelfRecordVM>>>() {
        @Override
        public Resource<List<PunchCardSelfRecordVM>> apply(Resource<List<PunchCardSelfRecordDTO>> input) {
            return Resource.convertList(input, new PunchCardSelfRecordConverter(this));
        }
    });

    /**
     * Holds yyyy.MM text; the fragment requests data each time the value changes.
     */
    public final MutableLiveData<String> yearMonth = new MutableLiveData<>();

    public PunchCardSelfRecordListVM(AppContext hc, PostDocRepository repository) {
        super(hc, repository);
    }

    /**
     * Implemented by the fragment, which opens a year-and-month picker and writes the result into
     * yearMonth.
     */
    public interface DatePickerHost {
        void showDatePicker();
    }
}
