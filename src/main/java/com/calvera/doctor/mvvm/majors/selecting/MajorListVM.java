/*
 * Runs a keyword search for doctor major types and publishes the outcome into the
 * DoctorApplyViewModel passed in as repository. The view writes keyword, reads hasKeyword and
 * calls search. Each reply replaces repository.majorsLiveData with either a success list or an
 * error that carries the server message.
 */
package com.calvera.doctor.mvvm.majors.selecting;

import android.text.TextUtils;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.DoctorMajorType;
import com.calvera.baselibrary.model.base.qo.DoctorMajorTypeQO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.bind.base.mvvm.BaseVM;

import java.util.List;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import exam.apply.DoctorApplyViewModel;
import exam.prefs.ApiPaths;

/**
 * 专业类别搜索：按关键字查询，结果在 repository.majorsLiveData
 */
public class MajorListVM extends BaseVM<DoctorApplyViewModel> {
    public final MutableLiveData<String> keyword = new MutableLiveData<>();
    /**
     * Recomputed on every keyword change. Null or "" gives false and anything else gives true, so
     * a keyword of only spaces counts as present.
     */
    public final LiveData<Boolean> hasKeyword = Transformations.map(keyword, new Function<String, Boolean>() {
        @Override
        public Boolean apply(String input) {
            return !TextUtils.isEmpty(input);
        }
    });

    public interface Listener {
        void onBack();

        void onSearch();

        void onClear();

        void onSubmit();
    }

    public MajorListVM(AppContext appContext, DoctorApplyViewModel repository) {
        super(appContext, repository);
    }

    public void search() {
        DoctorMajorTypeQO qo = new DoctorMajorTypeQO();
        qo.setResultType(BaseQO.RESULT_TYPE_LIST);
        // A null or empty keyword sends no name filter. Otherwise surrounding spaces are trimmed,
        // so " heart " is sent as "heart" and "   " is sent as an empty string.
        qo.name = TextUtils.isEmpty(keyword.getValue()) ? null : keyword.getValue().trim();
        // 关键字在子类的字段里，按声明的 BaseQO 发出时会丢掉，故以实际对象发出
        PostEngine.requestObject(ApiPaths.doctorMajorTypeQueryList, qo, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                // LiveData.setValue must run on the main thread, so these callbacks have to arrive
                // there.
                repository.majorsLiveData.setValue(Resource.success(resultO.getList(DoctorMajorType.class)));
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                repository.majorsLiveData.setValue(Resource.<List<DoctorMajorType>>error(new Exception(resultO.getMessage())));
            }
        });
    }
}
