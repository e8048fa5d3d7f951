/*
 * Shows the live page's sign-in state, watched time and sign-in photo, and enlarges the photo in a
 * dialog when it is tapped. When the view is created, it subscribes to SignInStateEvent and
 * WatchProgressEvent on the RxBus relay with delivery on the main thread. It takes the starting
 * state from a ConfLiveVideoActivity host and shows any photo set earlier. setSignInImage may be
 * called before or after the view exists. Subscriptions are kept in events and cleared in
 * onDestroyView.
 */
package com.calvera.conference.ui.fragement;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.conference.R;
import com.calvera.conference.ui.ConfLiveVideoActivity;

import app.common.image.ImageLoader;
import app.core.conference.bus.RxBus;
import app.core.conference.event.SignInStateEvent;
import app.core.conference.event.WatchProgressEvent;
import app.core.conference.util.TimeFormatUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

/**
 * 直播页的签到标签：本时间段的签到状态、已观看时长与签到照片（点击放大）
 */
public class ConfLiveSignFragment extends Fragment {
    /**
     * A new dialog is built on every tap of the photo and stored here.
     */
    public Dialog imagePreview;
    public Image signInImage;
    public TextView stateText;
    public TextView watchText;
    public ImageView imageView;
    private final CompositeDisposable events = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_conf_live_sign, container, false);
        stateText = view.findViewById(R.id.conf_live_sign_state);
        watchText = view.findViewById(R.id.conf_live_sign_watch);
        imageView = view.findViewById(R.id.conf_live_sign_image);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The photo view is visible only while signInImage is set, so a tap normally finds
                // an image to enlarge.
                imagePreview = new Dialog(requireContext());
                ImageView large = new ImageView(requireContext());
                ImageLoader.getInstance().displayImage(signInImage.getDefaultImage(), large, null);
                imagePreview.setContentView(large);
                imagePreview.show();
            }
        });
        // Delivery is moved to the main thread because the handlers write to TextViews.
        events.add(RxBus.Holder.INSTANCE.relay.ofType(SignInStateEvent.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SignInStateEvent>() {
                    @Override
                    public void accept(SignInStateEvent event) {
                        showSignInState(event.signedIn);
                    }
                }));
        events.add(RxBus.Holder.INSTANCE.relay.ofType(WatchProgressEvent.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WatchProgressEvent>() {
                    @Override
                    public void accept(WatchProgressEvent event) {
                        watchText.setText("已观看 " + TimeFormatUtils.formatDuration(event.totalTime));
                    }
                }));
        // For any other host, the state text keeps its layout default until the first
        // SignInStateEvent arrives.
        if (getActivity() instanceof ConfLiveVideoActivity) {
            showSignInState(((ConfLiveVideoActivity) getActivity()).hasSignedIn);
        }
        // Shows a photo passed to setSignInImage before the view existed.
        showSignInImage();
        return view;
    }

    private void showSignInState(boolean signedIn) {
        stateText.setText(signedIn ? "本时间段已签到" : "本时间段未签到");
    }

    public void setSignInImage(Image image) {
        signInImage = image;
        showSignInImage();
    }

    private void showSignInImage() {
        // Before onCreateView there is no view to update; the image is kept and shown when the
        // view is built.
        if (imageView == null) {
            return;
        }
        // With no photo, the view is GONE and takes no space or taps.
        imageView.setVisibility(signInImage == null ? View.GONE : View.VISIBLE);
        if (signInImage != null) {
            ImageLoader.getInstance().displayImage(signInImage.getDefaultImage(), imageView, null);
        }
    }

    @Override
    public void onDestroyView() {
        // clear disposes both subscriptions but leaves the container usable, so the next
        // onCreateView can add new ones; dispose would make it reject them.
        events.clear();
        super.onDestroyView();
    }
}
