/*
 * Binds a training's details to the detail screen. setVm and setListener store their argument and
 * invalidate, and executeBindings reads fourteen LiveData fields of the view model into the image,
 * texts, visibilities and button. Each LiveData gets its own slot, so a change to any of them
 * reaches onFieldChange, which sets the single dirty bit; returning true there lets the base class
 * schedule a full rebind. LiveData changes arrive only while the binding has a lifecycle owner.
 */
package com.calvera.medicine.nanjing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calvera.medicine.nanjing.R;

public class MedicinenanjingTrainDetailFragmentBindingImpl extends MedicinenanjingTrainDetailFragmentBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.detail_content, 2);
        sViewsWithIds.put(R.id.detail_image, 3);
        sViewsWithIds.put(R.id.detail_title, 4);
        sViewsWithIds.put(R.id.detail_organizer, 5);
        sViewsWithIds.put(R.id.detail_begin, 6);
        sViewsWithIds.put(R.id.detail_end, 7);
        sViewsWithIds.put(R.id.detail_create, 8);
        sViewsWithIds.put(R.id.exam_info, 9);
        sViewsWithIds.put(R.id.exam_count, 10);
        sViewsWithIds.put(R.id.exam_qualified_score, 11);
        sViewsWithIds.put(R.id.exam_times, 12);
        sViewsWithIds.put(R.id.exam_result, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
        sViewsWithIds.put(R.id.exam_button, 15);
    }
    public long mDirtyFlags = -1L;

    public MedicinenanjingTrainDetailFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root at index 0 and the fifteen ids of the table at indexes 1 to 15,
        // in the order the constructor's casts expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private MedicinenanjingTrainDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 matches LiveData slots 0 to 13 used in executeBindings; slot indexes must stay below
        // this count.
        super(bindingComponent, root, 14, (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1], (android.widget.LinearLayout) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.LinearLayout) bindings[9], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[13], (androidx.recyclerview.widget.RecyclerView) bindings[14], (android.widget.Button) bindings[15]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses; any nonzero value means a full rebind is
            // pending.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setVm(@Nullable com.calvera.medicine.nanjing.ui.train.detail.MedicineTrainDetailVM vm) {
        this.mVm = vm;
        invalidateAll();
    }

    @Override
    public void setListener(@Nullable com.calvera.medicine.nanjing.ui.train.detail.MedicineTrainDetailVM.Listener listener) {
        this.mListener = listener;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // The changed slot and field are ignored: any LiveData change sets the same bit, so
            // all views are rewritten on the next pass.
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the LiveData are read, so a change that arrives during this
            // pass sets the bit again and is not lost.
            mDirtyFlags = 0;
        }
        // With mVm null every lookup below yields null, which drops any observer in that slot,
        // empties the texts and hides the views tied to Boolean flags.
        androidx.lifecycle.LiveData<?> live0 = mVm == null ? null : mVm.image;
        updateLiveDataRegistration(0, live0);
        Object value0 = live0 == null ? null : live0.getValue();
        // The image LiveData must hold a String or null; any other type makes this cast throw
        // ClassCastException.
        app.common.image.ImageLoader.getInstance().displayImage((String) value0, this.detailImage, null);
        androidx.lifecycle.LiveData<?> live1 = mVm == null ? null : mVm.title;
        updateLiveDataRegistration(1, live1);
        Object value1 = live1 == null ? null : live1.getValue();
        // Text LiveData may hold any CharSequence, for example a String; another type makes the
        // cast throw.
        this.detailTitle.setText((CharSequence) value1);
        androidx.lifecycle.LiveData<?> live2 = mVm == null ? null : mVm.organizer;
        updateLiveDataRegistration(2, live2);
        Object value2 = live2 == null ? null : live2.getValue();
        this.detailOrganizer.setText((CharSequence) value2);
        androidx.lifecycle.LiveData<?> live3 = mVm == null ? null : mVm.beginTimeText;
        updateLiveDataRegistration(3, live3);
        Object value3 = live3 == null ? null : live3.getValue();
        this.detailBegin.setText((CharSequence) value3);
        androidx.lifecycle.LiveData<?> live4 = mVm == null ? null : mVm.endTimeText;
        updateLiveDataRegistration(4, live4);
        Object value4 = live4 == null ? null : live4.getValue();
        this.detailEnd.setText((CharSequence) value4);
        androidx.lifecycle.LiveData<?> live5 = mVm == null ? null : mVm.createTimeText;
        updateLiveDataRegistration(5, live5);
        Object value5 = live5 == null ? null : live5.getValue();
        this.detailCreate.setText((CharSequence) value5);
        androidx.lifecycle.LiveData<?> live6 = mVm == null ? null : mVm.exam;
        updateLiveDataRegistration(6, live6);
        Object value6 = live6 == null ? null : live6.getValue();
        // Only Boolean.TRUE shows the section; false, null or a missing view model give GONE, not
        // INVISIBLE, so it takes no space.
        this.examInfo.setVisibility(Boolean.TRUE.equals(value6) ? View.VISIBLE : View.GONE);
        androidx.lifecycle.LiveData<?> live7 = mVm == null ? null : mVm.examCountText;
        updateLiveDataRegistration(7, live7);
        Object value7 = live7 == null ? null : live7.getValue();
        this.examCount.setText((CharSequence) value7);
        androidx.lifecycle.LiveData<?> live8 = mVm == null ? null : mVm.qualifiedScoreText;
        updateLiveDataRegistration(8, live8);
        Object value8 = live8 == null ? null : live8.getValue();
        this.examQualifiedScore.setText((CharSequence) value8);
        androidx.lifecycle.LiveData<?> live9 = mVm == null ? null : mVm.examTimesText;
        updateLiveDataRegistration(9, live9);
        Object value9 = live9 == null ? null : live9.getValue();
        this.examTimes.setText((CharSequence) value9);
        androidx.lifecycle.LiveData<?> live10 = mVm == null ? null : mVm.resultText;
        updateLiveDataRegistration(10, live10);
        Object value10 = live10 == null ? null : live10.getValue();
        this.examResult.setText((CharSequence) value10);
        androidx.lifecycle.LiveData<?> live11 = mVm == null ? null : mVm.hasMedias;
        updateLiveDataRegistration(11, live11);
        Object value11 = live11 == null ? null : live11.getValue();
        this.recyclerView.setVisibility(Boolean.TRUE.equals(value11) ? View.VISIBLE : View.GONE);
        // The same exam LiveData as slot 6 is registered again in slot 12, so examInfo and
        // examButton appear and vanish together.
        androidx.lifecycle.LiveData<?> live12 = mVm == null ? null : mVm.exam;
        updateLiveDataRegistration(12, live12);
        Object value12 = live12 == null ? null : live12.getValue();
        this.examButton.setVisibility(Boolean.TRUE.equals(value12) ? View.VISIBLE : View.GONE);
        androidx.lifecycle.LiveData<?> live13 = mVm == null ? null : mVm.buttonName;
        updateLiveDataRegistration(13, live13);
        Object value13 = live13 == null ? null : live13.getValue();
        // A null buttonName leaves the button with empty text.
        this.examButton.setText((CharSequence) value13);
        // A new listener object is set on each pass; it reads mListener when tapped, so with a
        // null listener taps do nothing.
        this.examButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onEvent();
                }
            }
        });
    }
}
