/*
 * Holds the LiveData that OASimpleMainActivity and its data-bound layouts share. The repository
 * fills the four Resource streams, and the activity's observers turn them into imageUrl and the
 * two badge strings for the layouts.
 */
package com.calvera.oa.hainan.ui.main.simple;

import androidx.lifecycle.MutableLiveData;

import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.oa.hainan.data.model.OAEntrance;
import com.calvera.oa.hainan.data.model.OaTodoCount;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import oa.postdoc.PostDocRepository;

import java.util.List;

/**
 * The repository is a PostDocRepository. The activity calls it directly to load entrances and
 * counts into these streams.
 */
public class OASimpleMainVM extends BaseVM<PostDocRepository> {

    /**
     * 入口请求结果
     */
    public MutableLiveData<Resource<OAEntrance>> entranceResult = new MutableLiveData<>();

    /**
     * 首页操作结果
     */
    public MutableLiveData<Resource<Object>> actionResult = new MutableLiveData<>();

    /**
     * 待处理数量结果
     */
    public MutableLiveData<Resource<List<OaTodoCount>>> todoCountsResult = new MutableLiveData<>();

    /**
     * 专科分会待处理数量结果
     */
    public MutableLiveData<Resource<List<OaTodoCount>>> specialtyTodoCountsResult = new MutableLiveData<>();

    /**
     * 图片地址
     */
    public MutableLiveData<String> imageUrl = new MutableLiveData<>();

    /**
     * 待处理数量
     */
    public final MutableLiveData<String> todoBadge = new MutableLiveData<>();
    /**
     * 专科分会待处理数量
     */
    public final MutableLiveData<String> specialtyBadge = new MutableLiveData<>();

    /**
     * @param appContext app上下文
     * @param repository 仓库
     */
    public OASimpleMainVM(AppContext appContext, PostDocRepository repository) {
        // There is no no-argument constructor, so instances must come from the factory the
        // activity passes to ViewModelProviders.
        super(appContext, repository);
    }

    /***
     * 导航器
     */
    public interface Navigator {

        /**
         * Implemented by OASimpleMainActivity, which binds itself as listener so layouts can call
         * these methods.
         */
        void openAlreadyDoneList();

        void openPendingList();

        void openStartedList();

        /**
         * Only the two simple-list methods are blocked when the audit check has failed.
         */
        void openDoneSimpleList();

        void openPendingSimpleList();
    }
}
