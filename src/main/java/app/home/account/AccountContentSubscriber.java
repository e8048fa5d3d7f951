/*
 * Receives a boolean from an RxJava stream and stores it on the account content fragment as
 * gzhTaskChecked. Once the stream completes, it shows a popup if that flag is false. Because the
 * flag lives on the fragment, onComplete reads whatever the last onNext wrote, or the flag's
 * earlier value if nothing arrived.
 */
package app.home.account;

import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import blockslot.Blockslot;

import com.calvera.home.ui.account.AccountContentFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AccountContentSubscriber implements Observer {

    public final AccountContentFragment fragment;

    public AccountContentSubscriber(AccountContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {}

    @Override
    public void onNext(@NonNull Object o) {
        fragment.gzhTaskChecked = (boolean) o;
    }

    /**
     * RxJava does not call onComplete after onError, so a failed stream never shows the popup.
     */
    @Override
    public void onError(@NonNull Throwable e) {}

    @Override
    public void onComplete() {
        if (!fragment.gzhTaskChecked) {
            PopupWindow gzhTaskDialog = (PopupWindow) Blockslot.newInstance("setting#gzhTaskDialog", fragment.getView(), fragment.getActivity());
            Blockslot.invoke(gzhTaskDialog, "setting#gzhTaskDialogShow");
        }
    }
}
