/*
 * Fragment that builds a three-column photo grid in code, fetches the conference's picture URLs
 * once each time the view is created, and fills the shared photos list from the reply. The adapter
 * reads photos through its fragment reference on every bind, so the list is refilled and
 * notifyDataSetChanged is called on the main thread, which observeOn ensures. Each cell's tag
 * holds its position in photos, and the click listener is built from the adapter. The pending
 * request is disposed in onDestroyView, so no reply reaches a destroyed view.
 */
package com.calvera.conference.mvvm.ui.photo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.conference.model.entity.ConferencePicture;
import com.calvera.conference.model.qo.ConferencePictureQO;

import java.util.ArrayList;

import app.common.image.ImageLoader;
import app.common.util.ToastUtils;
import app.core.base.net.model.ApiResponse;
import app.data.AppContext;
import conference.data.ConferenceApi;
import conference.photo.click.PhotoClickListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 会议的直播照片，点一张在图集中查看
 */
public class PhotoListFragment extends Fragment {
    /**
     * Final and shared with the adapter; it is cleared and refilled in place and never reassigned,
     * so the adapter always sees the current data.
     */
    public final ArrayList<String> photos = new ArrayList<>();
    /**
     * Created with the fragment's field initializers, before onCreateView, so the same adapter
     * survives when the view is re-created.
     */
    public final PhotoAdapter adapter = new PhotoAdapter(this);
    public RecyclerView list;
    /**
     * Kept so onDestroyView can cancel the request; it is null before the first view is created
     * and after onDestroyView.
     */
    private Disposable pictureRequest;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new RecyclerView(getContext());
        // Three columns; each cell is 240 pixels tall, as set in onCreateViewHolder.
        list.setLayoutManager(new GridLayoutManager(getContext(), 3));
        list.setAdapter(adapter);
        // Falls back to an empty Bundle, so the getString calls below return null instead of
        // failing when no arguments were passed.
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        // Sets the activity title only when a title argument exists and the fragment has an
        // activity.
        if (getActivity() != null && arguments.getString("title") != null) {
            getActivity().setTitle(arguments.getString("title"));
        }
        ConferencePictureQO qo = new ConferencePictureQO();
        // A missing conference_id argument leaves conferenceId null, and the query is still
        // issued.
        qo.setConferenceId(arguments.getString("conference_id"));
        // Runs the network call on the io scheduler and delivers the reply on the main thread,
        // where the adapter may be touched.
        pictureRequest = AppContext.getInstance().getApiClient().create(ConferenceApi.class).queryPicture(qo)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse<ConferencePicture>>() {
                    @Override
                    public void accept(ApiResponse<ConferencePicture> response) {
                        // On a failed response the toast shows the response's message, and the
                        // current photos stay as they were.
                        if (!response.isSuccessful()) {
                            ToastUtils.showToast(getContext(), response.getMessage(), 1);
                            return;
                        }
                        // Clearing first makes a reply replace the grid instead of adding to it:
                        // after a view re-creation, a reply with 5 urls following an earlier 3
                        // leaves 5 cells, not 8.
                        photos.clear();
                        // A null url list yields an empty grid rather than an exception from
                        // addAll.
                        if (response.getData().urls != null) {
                            photos.addAll(response.getData().urls);
                        }
                        // A full refresh, since the whole list was replaced.
                        adapter.notifyDataSetChanged();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Errors raised by the request arrive here on the main thread and are
                        // shown as a toast of the throwable's message.
                        ToastUtils.showToast(getContext(), throwable.getMessage(), 1);
                    }
                });
        return list;
    }

    @Override
    public void onDestroyView() {
        // Disposing stops a late reply from touching the adapter or getContext after the view is
        // gone; resetting to null lets a new onCreateView start afresh.
        if (pictureRequest != null) {
            pictureRequest.dispose();
            pictureRequest = null;
        }
        super.onDestroyView();
    }

    /**
     * 照片格子：每格的 tag 为它在 photos 中的序号
     */
    public static class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Back reference used to read photos on each bind; the adapter holds no list of its own.
         */
        public final PhotoListFragment fragment;

        public PhotoAdapter(PhotoListFragment fragment) {
            this.fragment = fragment;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView view = new ImageView(parent.getContext());
            // MATCH_PARENT width fills the grid column, and the height is a fixed 240 pixels.
            view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, 240));
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Built once per holder from this adapter, not on each bind; which photo a recycled
            // cell shows is carried by the tag set in onBindViewHolder.
            view.setOnClickListener(new PhotoClickListener(this));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Rewritten on every bind because holders are recycled; for example, a cell reused for
            // position 7 gets tag 7 before its image loads.
            holder.itemView.setTag(position);
            // Replaces whatever image a recycled cell showed with the URL at this position.
            ImageLoader.getInstance().displayImage(fragment.photos.get(position), (ImageView) holder.itemView, null);
        }

        @Override
        public int getItemCount() {
            // Counts photos directly, so the count matches what was last cleared and refilled.
            return fragment.photos.size();
        }
    }
}
