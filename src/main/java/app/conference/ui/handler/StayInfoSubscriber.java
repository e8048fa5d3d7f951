/*
 * Receives the conference stay information for the sign-up screen and shows or hides the stay info
 * view from the result. Errors and unsuccessful responses change nothing.
 */
package app.conference.ui.handler;

import android.view.View;

import app.core.base.net.model.ApiResponse;
import com.calvera.conference.model.dto.ConferenceStayDTO;
import com.calvera.conference.ui.SignupInformationActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class StayInfoSubscriber implements Observer {

    private final SignupInformationActivity activity;

    public StayInfoSubscriber(SignupInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object apiResponse) {
        ApiResponse response = (ApiResponse) apiResponse;
        // Failed responses keep the previous stayInfo and the view's current visibility.
        if (response.isSuccessful()) {
            // Assigned before needStayInfo() is asked, so the decision is made after the new data
            // is stored on the activity.
            this.activity.stayInfo = (ConferenceStayDTO) response.getData();
            if (this.activity.needStayInfo()) {
                this.activity.stayInfoView.setVisibility(View.VISIBLE);
            } else {
                this.activity.stayInfoView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
