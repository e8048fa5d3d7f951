/*
 * Keeps an observable loading flag. It starts with no value (null) until something sets it.
 */
package assets.detail.list;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

public class AssetsDetailListVM {

    public MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public AssetsDetailListVM() {
        new ArrayList<>();
    }
}
