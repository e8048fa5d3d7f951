/*
 * Holds the doctor-certification API client and a LiveData of major-type lists. The client is
 * built once in the constructor, and clearMajors resets the list.
 */
package exam.apply;

import androidx.lifecycle.MutableLiveData;

import com.calvera.baselibrary.model.base.entity.DoctorMajorType;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import exam.api.DoctorApi;
import app.modules.mvvm.base.data.BaseViewModel;

import java.util.List;

/**
 * 医生认证申请的数据源。
 */
public class DoctorApplyViewModel extends BaseViewModel {

    /**
     * 接口
     */
    public DoctorApi doctorApi;

    /**
     * 专业类型列表
     */
    public final MutableLiveData<Resource<List<DoctorMajorType>>> majorsLiveData = new MutableLiveData<>();

    public DoctorApplyViewModel(AppContext app) {
        super(app);
        doctorApi = appContext.getApiClient().create(DoctorApi.class);
    }

    @Override
    public void release() {
    }

    public void clearMajors() {
        // postValue delivers the change on the main thread later, so observers receive a null
        // Resource and must treat null as having no list.
        majorsLiveData.postValue(null);
    }
}
