/*
 * Holds a single MutableLiveData loading flag for a document list; it starts with no value set.
 */
package app.ui.document.list.state;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

/**
 * 文档列表 loading 状态
 */
public class ListLoadingState {

    /**
     * 刷新
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public ListLoadingState() {
        new ArrayList<>();
    }

}
