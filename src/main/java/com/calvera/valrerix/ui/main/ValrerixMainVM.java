/*
 * Holds the list screen's search keyword and its paged results. The repository writes raw DTO
 * pages into pageResult. pageState turns each page into item view models through a
 * ProjectItemConverter created with this VM, and the fragment observes pageState.
 */
package com.calvera.valrerix.ui.main;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.valrerix.data.model.entity.ValrerixItemDTO;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import valrerix.api.ValrerixRepository;
import valrerix.ui.project.ProjectItemConverter;
import valrerix.ui.project.ProjectItemViewModel;

/**
 * 主页VM
 */
public class ValrerixMainVM extends BaseVM<ValrerixRepository> {

    public MutableLiveData<String> keyword = new MutableLiveData<>();

    /**
     * Whitespace-only input such as "  " counts as a keyword here, even though trimmedKeyword
     * turns it into null.
     */
    public LiveData<Boolean> hasKeyword = Transformations.map(keyword, (input) -> {
        return !TextUtils.isEmpty(input);
    });

    public MutableLiveData<Resource<Pagination<ValrerixItemDTO>>> pageResult = new MutableLiveData<>();

    public LiveData<Resource<Pagination<ProjectItemViewModel>>> pageState = Transformations.map(pageResult,
            // 转换返回结果
            input -> Resource.convertPage(input, new ProjectItemConverter(this)));


    public ValrerixMainVM(AppContext application, ValrerixRepository naviRepo) {
        super(application, naviRepo);
    }

    /**
     * 获取关键字
     */
    public final String trimmedKeyword() {
        // " abc " becomes "abc". "   ", "" and null all become null, so the request carries no
        // filter.
        String k = keyword.getValue();
        if (k != null) {
            k = k.trim();
        }
        return TextUtils.isEmpty(k) ? null : k;
    }

    /**
     * 加载第一页数据
     */
    public void loadFirstPage() {
        // Page numbers start at 1 in this request.
        repository.loadProjects(pageResult, trimmedKeyword(), 1);
    }

    public interface SearchListener {

        void search();
        void clearSearch();
        void reload();
    }
}
