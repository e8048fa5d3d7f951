/*
 * Fills the detail screen of an ActiveDetailActivity from a successful response, writing straight
 * into the activity's public views and fields. The text fields, like state and content are set
 * first. Then the image carousel is rebuilt: old dots and views are cleared, and the pager list is
 * laid out as a copy of the last image, every real image, then a copy of the first image. A fresh
 * adapter is attached, and an ActivePageChangeListener takes over the wrap-around jumps and dot
 * updates. A failed request only shows the server message in a short toast.
 */
package app.active.listener;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.calvera.activity.R;
import com.calvera.activity.model.entity.VolunteerActivity;
import com.calvera.activity.ui.ActiveDetailActivity;
import com.calvera.activity.ui.adapter.ActivePagerAdapter;
import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.view.ScaleImageView;

import app.core.base.utils.ScreenUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class ActiveDetailListener extends NetResponseListener {

    /**
     * Every callback mutates this activity's fields directly, so the activity must have its views
     * bound before a response arrives.
     */
    public final ActiveDetailActivity activity;

    public ActiveDetailListener(ActiveDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO r) {
        Toast.makeText(activity, r.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        // A null entity skips all updates, leaving the screen as it was.
        VolunteerActivity volunteerActivity = resultO.getObject(VolunteerActivity.class);
        if (volunteerActivity != null) {
            activity.tvTitle.setText(volunteerActivity.getTitle());//title

            // One pattern formats both timestamps, so holding time and publish date render alike,
            // for example 2024-05-01 09:30.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            activity.tvHoldingTime.setText(sdf.format(volunteerActivity.getHoldingTime()));//Start

            activity.tvSponsor.setText(volunteerActivity.getSponsor());//organiser

            activity.tvAddress.setText(volunteerActivity.getAddress().getDetail());//address

            activity.tvCreateDate.setText(sdf.format(volunteerActivity.getCreateDate()));//published

            // The praised flag is stored on the activity as well as shown on the view, because
            // PraiseListener reads and flips this same state later.
            activity.praised = volunteerActivity.getPraiseStatus();
            activity.tvPraiseNum.setText(""+volunteerActivity.getPraiseNum());//likes
            activity.praiseView.setSelected(activity.praised);


            activity.content = volunteerActivity.getContent();
            // The content must be stored on the activity before showContent reads it.
            activity.showContent(true);

            // images
            if (volunteerActivity.getImages() != null) {
                activity.images = volunteerActivity.getImages();
                // Dots, views, adapter views and dot children are cleared first, so a repeated
                // response rebuilds the carousel rather than adding to it.
                activity.dots.clear();
                activity.imageViews.clear();
                if (activity.pagerAdapter != null) {
                    if (activity.pagerAdapter.views != null) {
                        activity.pagerAdapter.views.clear();
                    }
                    activity.pagerAdapter.notifyDataSetChanged();
                }
                activity.dotLayout.removeAllViews();
                // Index 1 is the first real image, because index 0 holds the copy of the last
                // image.
                activity.currentIndex = 1;

                if (activity.images != null && activity.images.size() != 0) {
                    String url_start = activity.getImageUrl(0);
                    String url_end = activity.getImageUrl(activity.images.size() - 1);

                    activity.imageViews = new ArrayList<>();

                    ViewGroup.LayoutParams imageParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    // Dots are 5 dp squares with 5 dp side margins, converted with the screen
                    // density; at density 2.0 each dot is 10 px with 10 px margins.
                    LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams((int) (ScreenUtils.density * 5.0F), (int) (ScreenUtils.density * 5.0F));
                    dotParams.leftMargin = (int) (ScreenUtils.density * 5.0F);
                    dotParams.rightMargin = (int) (ScreenUtils.density * 5.0F);

                    // Add the last image in front, for looping
                    ImageView iv_end = new ImageView(activity);
                    iv_end.setLayoutParams(imageParams);
                    iv_end.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    if (!TextUtils.isEmpty(url_end)) {
                        ImageLoader.getInstance().displayImage(url_end, iv_end, activity.imageOptions);
                    } else {
                        iv_end.setImageResource(R.drawable.ic_default_image_stub);
                    }
                    // The copy is tagged with the same image object it duplicates, so a tag lookup
                    // gives the same data on the real page and on its copy.
                    iv_end.setTag(activity.images.get(activity.images.size() - 1));
                    activity.imageViews.add(iv_end);

                    // Add a normal picture
                    for (int i = 0; i < activity.images.size(); i++) {
                        String picUrl = activity.getImageUrl(i);
                        ImageView iamgeView = new ImageView(activity);
                        iamgeView.setLayoutParams(imageParams);
                        iamgeView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        if (!TextUtils.isEmpty(picUrl)) {
                            ImageLoader.getInstance().displayImage(picUrl, iamgeView, activity.imageOptions);
                        } else {
                            iamgeView.setImageResource(R.drawable.ic_default_image_stub);
                        }
                        iamgeView.setTag(activity.images.get(i));
                        activity.imageViews.add(iamgeView);

                        // Indicator dot
                        View dot = new View(activity);
                        dot.setLayoutParams(dotParams);
                        dot.setBackgroundResource(R.drawable.base_dot_selector);
                        activity.dotLayout.addView(dot);
                        activity.dots.add(dot);
                        // Only the dot for currentIndex - 1, here dot 0, starts selected, since
                        // dots are indexed without the leading copy.
                        if (i == activity.currentIndex - 1) {
                            dot.setSelected(true);
                        } else {
                            dot.setSelected(false);
                        }
                    }

                    // Add the first image at the end, for looping
                    ImageView iv_start = new ImageView(activity);
                    iv_start.setLayoutParams(imageParams);
                    iv_start.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    if (!TextUtils.isEmpty(url_start)) {
                        ImageLoader.getInstance().displayImage(url_start, iv_start, activity.imageOptions);
                    } else {
                        iv_start.setImageResource(R.drawable.ic_default_image_stub);
                    }
                    iv_start.setTag(activity.images.get(0));
                    activity.imageViews.add(iv_start);

                    // For N images the list now holds N + 2 views; with 3 images that is [copy of
                    // image 3, 1, 2, 3, copy of image 1].
                    activity.pagerAdapter = new ActivePagerAdapter(activity, activity.imageViews);
                    activity.viewPager.setAdapter(activity.pagerAdapter);

                    // The jump is guarded by the adapter count, so the pager moves to the first
                    // real image only when that index exists.
                    if (activity.pagerAdapter.getCount() > activity.currentIndex) {
                        activity.viewPager.setCurrentItem(activity.currentIndex);
                    }

                    activity.startAutoPlay();
                    // Earlier page listeners are removed before the new one is added, so a second
                    // response does not leave two listeners each doing the jump.
                    activity.viewPager.clearOnPageChangeListeners();
                    activity.viewPager.addOnPageChangeListener(new ActivePageChangeListener(activity));
                } else {
                    // With an empty list the pager still ends with a fresh adapter over imageViews.
                    activity.pagerAdapter = new ActivePagerAdapter(activity, activity.imageViews);
                    activity.viewPager.setAdapter(activity.pagerAdapter);
                }
            } else {
                // Use the default image
                ImageView iv_aty = new ScaleImageView(activity, 2.0f);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                iv_aty.setLayoutParams(params);
                iv_aty.setImageResource(R.drawable.activity_default_img);
                activity.imageViews.add(iv_aty);
                activity.pagerAdapter = new ActivePagerAdapter(activity, activity.imageViews);
                activity.viewPager.setAdapter(activity.pagerAdapter);
            }
        }
    }
}
