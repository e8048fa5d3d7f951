/*
 * Base grid adapter for the home page, where position 0 is a banner header and every later
 * position is a tappable entry. onCreateViewHolder picks the header or entry binding by the view
 * type from getItemViewType. bind fills the view by binding class, casting the data to a list of
 * image paths for the header or to a ValueHolder for an entry. Sizes come from the screen width,
 * cached on first bind, and from the screen height. Subclasses supply onValueChanged, which each
 * entry binding receives as its listener.
 */
package com.calvera.identificationningxia.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calvera.baselibrary.base.Adapter;
import com.calvera.identificationningxia.databinding.IdentificationningxiaHomeHeadBinding;
import com.calvera.identificationningxia.databinding.IdentificationningxiaHomeItemEntryBinding;

import app.core.base.utils.ScreenUtils;
import app.common.image.ImageLoader;
import app.expert.model.ValueHolder;


import java.util.List;

public abstract class HomeAdapter extends Adapter<Object> implements Adapter.Binder<Object>,
        ValueHolder.ValueListener {
    public LayoutInflater inflater;
    public int cachedWidth = 0;
    public LifecycleOwner lifecycleOwner;

    public HomeAdapter(LifecycleOwner lifecycleOwner, LayoutInflater inflater) {
        super();
        this.lifecycleOwner = lifecycleOwner;
        this.inflater = inflater;
    }

    @Override
    @NonNull
    public VH<Object> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Only the header binding gets the lifecycle owner, so LiveData expressions in the header
        // layout can update.
        if (viewType == 0) {
            IdentificationningxiaHomeHeadBinding b = IdentificationningxiaHomeHeadBinding.inflate(inflater, parent, false);
            b.setLifecycleOwner(lifecycleOwner);
            return new VH<>(b, this);
        } else if (viewType == 1) {
            IdentificationningxiaHomeItemEntryBinding b = IdentificationningxiaHomeItemEntryBinding.inflate(inflater, parent, false);
            return new VH<>(b, this);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // The item at position 0 must be the banner path list, since bind casts the data by
        // binding type.
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Must match the grid's span count, because it sets entry height and how many spans the header
     * takes.
     */
    public int spanCount = 3;

    @Override
    public void bind(@Nullable ViewDataBinding binding, int position, Object data) {

        if (binding == null) {
            return;
        }
        // Read once from the first bound view's resources and reused for all later binds.
        if (cachedWidth == 0) {
            cachedWidth = binding.getRoot().getResources().getDisplayMetrics().widthPixels;
        }

        if (binding instanceof IdentificationningxiaHomeItemEntryBinding) {    // item_entry

            IdentificationningxiaHomeItemEntryBinding b = (IdentificationningxiaHomeItemEntryBinding) binding;
            ValueHolder model = (ValueHolder) data;
            b.setItem(model);

            // set display height
            int h = ScreenUtils.screenHeight / spanCount;
            // With spanCount 3 each entry is a third of the screen height, e.g. 640 px on a 1920
            // px tall screen.
            b.container.getLayoutParams().height = h;

            // load image
            ViewGroup.LayoutParams vl = b.icon.getLayoutParams();
            // Icons are square at one twelfth of the screen width, e.g. 90 px on a 1080 px wide
            // screen.
            vl.width = cachedWidth / 12 ;
            vl.height = cachedWidth / 12;
            b.icon.setLayoutParams(vl);
            ImageLoader.getInstance().displayImage(model.extra, b.icon, null);

            b.setListener(this);

        } else if (binding instanceof IdentificationningxiaHomeHeadBinding) {                // banner header

            IdentificationningxiaHomeHeadBinding b = (IdentificationningxiaHomeHeadBinding) binding;

            // Adapts the banner library's loader to the app's ImageLoader, so each path must be a
            // String.
            b.banner.setImageLoader(new com.youth.banner.loader.ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    ImageLoader.getInstance().displayImage((String) path, imageView, null);
                }
            });
            b.banner.setBannerStyle(0);
            b.banner.setDelayTime(3000);
            b.banner.setIndicatorGravity(6);

            ViewGroup.LayoutParams vl = b.banner.getLayoutParams();
            vl.width = cachedWidth;
            // The banner is full width and one third as tall, so a 1080 px wide screen gives a 360
            // px banner.
            vl.height = cachedWidth / 3;
            b.banner.setLayoutParams(vl);

            List<String> images = (List<String>) data;
            b.banner.setImages(images);
            b.banner.start();
        }
    }
}
