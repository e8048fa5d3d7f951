/*
 * Fills the password screen's account field from a response carrying a string. A successful
 * response shows its data; an unsuccessful response or a stream error empties the field.
 */
package app.user.ui.listener;

import com.calvera.user.ui.common.PasswordModifyActivity;

import app.core.base.net.model.ApiResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PasswordSubscriber implements Observer {

    public final PasswordModifyActivity activity;

    public PasswordSubscriber(PasswordModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        // The item must be an ApiResponse of String; any other type fails this cast.
        ApiResponse<String> response = (ApiResponse<String>) o;
        if (response.isSuccessful()) {
            activity.accountView.setText(response.getData());
        } else {
            activity.accountView.setText("");
        }
    }

    @Override
    public void onError(Throwable e) {

        activity.accountView.setText("");
    }

    @Override
    public void onComplete() {

    }
}
