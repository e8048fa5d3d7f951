/*
 * Abstract binding for the training detail screen: it holds every view the layout exposes by id,
 * the view model and the button listener, and inflate creates the concrete binding via
 * DataBindingUtil. The concrete subclass fills the texts, image, visibilities and button from
 * LiveData fields of MedicineTrainDetailVM and sends taps on the exam button to the listener. The
 * views are final and set once in the constructor; the getters return the stored references only.
 */
package com.calvera.medicine.nanjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calvera.medicine.nanjing.R;

/**
 * Binding of medicinenanjing_train_detail_fragment: a training: its facts, its exam, its attachments and the exam button.
 */
public abstract class MedicinenanjingTrainDetailFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.LinearLayout detailContent;
    @NonNull
    public final android.widget.ImageView detailImage;
    @NonNull
    public final android.widget.TextView detailTitle;
    @NonNull
    public final android.widget.TextView detailOrganizer;
    @NonNull
    public final android.widget.TextView detailBegin;
    @NonNull
    public final android.widget.TextView detailEnd;
    @NonNull
    public final android.widget.TextView detailCreate;
    /**
     * Shown only while the view model's exam LiveData holds Boolean.TRUE; otherwise it is GONE.
     */
    @NonNull
    public final android.widget.LinearLayout examInfo;
    @NonNull
    public final android.widget.TextView examCount;
    @NonNull
    public final android.widget.TextView examQualifiedScore;
    @NonNull
    public final android.widget.TextView examTimes;
    @NonNull
    public final android.widget.TextView examResult;
    /**
     * Attachment list; the concrete binding shows it only while hasMedias holds TRUE and sets no
     * adapter on it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Its text comes from buttonName, it is shown with the same exam flag as examInfo, and taps
     * call the listener's onEvent.
     */
    @NonNull
    public final android.widget.Button examButton;
    /**
     * Source of all displayed values; with null, the next pass empties the texts and hides the
     * exam section, the list and the button.
     */
    @Nullable
    protected com.calvera.medicine.nanjing.ui.train.detail.MedicineTrainDetailVM mVm;
    /**
     * The concrete binding reads this at tap time, not at bind time, so a new listener applies
     * from the next tap.
     */
    @Nullable
    protected com.calvera.medicine.nanjing.ui.train.detail.MedicineTrainDetailVM.Listener mListener;

    /**
     * localFieldCount is the number of LiveData slots the subclass may observe; the concrete
     * binding passes 14.
     */
    protected MedicinenanjingTrainDetailFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, android.widget.LinearLayout detailContent, android.widget.ImageView detailImage, android.widget.TextView detailTitle, android.widget.TextView detailOrganizer, android.widget.TextView detailBegin, android.widget.TextView detailEnd, android.widget.TextView detailCreate, android.widget.LinearLayout examInfo, android.widget.TextView examCount, android.widget.TextView examQualifiedScore, android.widget.TextView examTimes, android.widget.TextView examResult, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.Button examButton) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.detailContent = detailContent;
        this.detailImage = detailImage;
        this.detailTitle = detailTitle;
        this.detailOrganizer = detailOrganizer;
        this.detailBegin = detailBegin;
        this.detailEnd = detailEnd;
        this.detailCreate = detailCreate;
        this.examInfo = examInfo;
        this.examCount = examCount;
        this.examQualifiedScore = examQualifiedScore;
        this.examTimes = examTimes;
        this.examResult = examResult;
        this.recyclerView = recyclerView;
        this.examButton = examButton;
    }

    /**
     * Setting either variable makes the concrete binding re-read every LiveData on its next pass.
     */
    public abstract void setVm(@Nullable com.calvera.medicine.nanjing.ui.train.detail.MedicineTrainDetailVM vm);

    @Nullable
    public com.calvera.medicine.nanjing.ui.train.detail.MedicineTrainDetailVM getVm() {
        return mVm;
    }

    public abstract void setListener(@Nullable com.calvera.medicine.nanjing.ui.train.detail.MedicineTrainDetailVM.Listener listener);

    @Nullable
    public com.calvera.medicine.nanjing.ui.train.detail.MedicineTrainDetailVM.Listener getListener() {
        return mListener;
    }

    public static MedicinenanjingTrainDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.medicinenanjing_train_detail_fragment, root, attachToRoot);
    }
}
