/*
 * Acts as a raw RxJava Observer for the pending-count query and publishes the outcome to a
 * LiveData as a Resource. On a successful response it adds up the count of every DocumentCountDTO
 * in the list and posts that total. A stream error is posted as an error Resource. Subscribe and
 * completion do nothing, so no Disposable is kept.
 */
package app.audit;

import androidx.lifecycle.MutableLiveData;

import com.calvera.oa.yancheng.data.model.dto.DocumentCountDTO;

import app.core.base.net.model.ApiResponse;
import app.modules.base.data.model.Resource;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class AuditCountObserver implements Observer {

    public final MutableLiveData liveData;

    /**
     * The view model argument is not stored; only the LiveData is kept.
     */
    public AuditCountObserver(AuditViewModel viewModel, MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object object) {
        ApiResponse response = (ApiResponse) object;
        if (response.isSuccessful()) {
            List<DocumentCountDTO> countList = (List<DocumentCountDTO>) response.getData();
            int count;
            // A null list or a null count adds zero; for example, counts [3, null, 2] post 5.
            if (countList != null) {
                count = 0;
                for (DocumentCountDTO documentCount : countList) {
                    Integer temp = documentCount.count;
                    count += (temp != null ? temp : 0);
                }
            } else {
                count = 0;
            }
            liveData.postValue(Resource.success(count));
        } else {
            // A non-success response posts a failure with no count, only the response code and message.
            liveData.postValue(new Resource<>(Resource.FAILED, null, response.getCode(), response.getMessage()));
        }
    }

    @Override
    public void onError(Throwable e) {
        liveData.postValue(Resource.error(e));
    }

    @Override
    public void onComplete() {

    }
}
