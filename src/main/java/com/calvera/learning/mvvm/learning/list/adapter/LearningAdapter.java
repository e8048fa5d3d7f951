/*
 * Binds LearningItemVM items into the learning_item_list row layout for a list adapter. The
 * constructor sets per-app display flags from the package name. It also keeps isDoctor in step
 * with the current user by adding the user LiveData as a MediatorLiveData source. onBindItem wires
 * each binding to its item, the click listener and the lifecycle owner, then formats the price. It
 * also rebuilds the row of free-VIP icons on every bind, because row views are reused.
 */
package com.calvera.learning.mvvm.learning.list.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.calvera.baselibrary.model.user.entity.CommonVIP;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.learning.R;
import com.calvera.learning.databinding.LearningItemListBinding;
import com.google.android.flexbox.FlexboxLayout;

import app.data.AppContext;
import app.common.image.ImageLoader;
import app.common.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class LearningAdapter extends BaseBindAdapter {

    /**
     * True when the user type is doctor or medical_worker. The user LiveData source only feeds it
     * while isDoctor itself has an active observer.
     */
    public MediatorLiveData<Boolean> isDoctor = new MediatorLiveData<>();
    public Context context;
    public LearningItemVM.ItemClickListener listener;
    public LifecycleOwner lifecycleOwner;

    /**
     * 按应用包名决定是否显示
     */
    public boolean showVipTag = true;
    public int leftMargin;
    public int verticalGap;

    public LearningAdapter(Context context, LifecycleOwner lifecycleOwner, AppContext appContext, LearningItemVM.ItemClickListener listener) {
        super();
        this.context = context;
        this.listener = listener;
        this.lifecycleOwner = lifecycleOwner;

        // Seeds the value from the current user, because the added source may not deliver until
        // isDoctor is observed. postValue sets it asynchronously on the main thread.
        updateDoctorState(appContext.getUser());
        isDoctor.addSource(appContext.userLiveData, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                updateDoctorState((User) o);
            }
        });

        leftMargin = context.getResources().getDimensionPixelSize(R.dimen.global_padding_text);
        verticalGap = context.getResources().getDimensionPixelSize(R.dimen.global_padding_text);

        // Two specific app package names hide the VIP tag; every other package shows it.
        if (TextUtils.equals(this.context.getPackageName(), "com.calvera.yancheng") ||
                TextUtils.equals(this.context.getPackageName(), "com.calvera.jiaozuo")) {
            showVipTag = false;
        } else {
            showVipTag = true;
        }
    }

    @Override
    public void onBindItem(BaseBindViewHolder holder, Object o) {
        LearningItemVM viewModel = (LearningItemVM) o;
        if (holder.binding instanceof LearningItemListBinding) {
            LearningItemListBinding dataBinding = (LearningItemListBinding) holder.binding;
            dataBinding.setLifecycleOwner(lifecycleOwner);
            dataBinding.setVm(viewModel);
            dataBinding.setListener(listener);
            // The position comes from the item's place in the adapter's items, not from the
            // holder.
            int index = items.indexOf(viewModel);
            dataBinding.setPosition(index);
            dataBinding.setShowVipTag(showVipTag);
            // The first two children of flexVip are kept and everything after them is removed.
            // This stops icons added by an earlier bind of this reused view from piling up; for
            // example, 5 children are cut back to 2.
            final int count = dataBinding.flexVip.getChildCount();
            if (count > 2) {
                dataBinding.flexVip.removeViews(2, count - 2);
            }
            List<CommonVIP> freeList = viewModel.learning.getFreeList();
            // A missing free list is treated as empty, which also sets hasFreeVip to false below.
            if (freeList == null) {
                freeList = new ArrayList<>();
            }
            // priceText is non-null here, because the item constructor runs bind, which always
            // assigns it starting from an empty string.
            String priceStr = viewModel.priceText;
            SpannableString spannableString = new SpannableString(priceStr);
            int color = ContextCompat.getColor(context, R.color.text_global_price);
            // The whole price is struck through after highlighting only for one specific package,
            // and only when the item has free-VIP entries.
            if (TextUtils.equals(context.getPackageName(), "com.calvera.huaian") && !freeList.isEmpty()) {
                spannableString = CommonUtils.highlightText(priceStr, color, spannableString);
                spannableString.setSpan(new StrikethroughSpan(), 0, priceStr.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                dataBinding.tvPrice.setText(spannableString);
            } else {
                CommonUtils.highlightText(priceStr, color, spannableString);
                dataBinding.tvPrice.setText(spannableString);
            }

            int imageHeight = context.getResources().getDimensionPixelSize(R.dimen.learning_text_item_vip);
            // Each free-VIP entry adds one icon with a fixed height and a width taken from its
            // image through adjustViewBounds. Icons are spaced by leftMargin on the left and half
            // the vertical gap above and below.
            for (CommonVIP commonVip : freeList) {
                FlexboxLayout.LayoutParams imageParams = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, imageHeight);
                imageParams.setMargins(leftMargin, verticalGap / 2, 0, verticalGap / 2);
                ImageView imageView = new ImageView(context);
                imageView.setLayoutParams(imageParams);
                imageView.setAdjustViewBounds(true);
                dataBinding.flexVip.addView(imageView);
                ImageLoader.getInstance().displayImage(commonVip.getBgIcon(), imageView, null);
            }
            dataBinding.setHasFreeVip(!freeList.isEmpty());
            // Extra info is hidden only for one specific package.
            dataBinding.setShowExtraInfo(!"com.calvera.jilin".equals(context.getPackageName()));
        }
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.learning_item_list;
    }

    public final void updateDoctorState(User user) {
        String userType = null;
        if (user != null) {
            userType = user.getUserType();
        }
        // A null user or any other type gives false, since TextUtils.equals returns false when
        // compared against null.
        isDoctor.postValue(TextUtils.equals(userType, "doctor")
                || TextUtils.equals(userType, "medical_worker"));
    }
}
