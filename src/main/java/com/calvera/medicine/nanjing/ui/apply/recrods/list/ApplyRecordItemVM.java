/*
 * Builds one record row from a DTO, once, at construction. The type name and status text are
 * copied into LiveData, and the creation date is formatted behind a "申请时间：" prefix. Later changes
 * to the DTO are not reflected in these values.
 */
package com.calvera.medicine.nanjing.ui.apply.recrods.list;

import androidx.lifecycle.MutableLiveData;

import com.calvera.medicine.nanjing.data.model.entity.MedicineRecordItemDTO;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 申请记录列表中的一项
 *
 */
public class ApplyRecordItemVM{

    /**
     * 申请的项目
     */
    public MutableLiveData<String> typeName = new MutableLiveData<>();
    /**
     * 申请当前状态
     */
    public MutableLiveData<String> statusText = new MutableLiveData<>();
    /**
     * 申请时间
     */
    public MutableLiveData<String> createTime = new MutableLiveData<>();

    public MedicineRecordItemDTO dto;

    public final SimpleDateFormat dateFormat;

    public ApplyRecordItemVM(MedicineRecordItemDTO dto) {
        // 未被使用的状态对象
        new MutableLiveData<>();
        // The prefix is part of the pattern itself. Its characters are not ASCII pattern letters,
        // so they print literally, followed by year-month-day and a 24-hour time.
        this.dateFormat = new SimpleDateFormat("申请时间：yyyy-MM-dd HH:mm", Locale.getDefault());
        this.dto = dto;
        this.typeName.setValue(dto.getTypeName());
        this.statusText.setValue(dto.getStatusText());
        if (dto.getCreateDate() != null) {
            this.createTime.setValue(dateFormat.format(dto.getCreateDate()));
        } else {
            // A null date still shows the bare prefix, so the row keeps its label.
            this.createTime.setValue("申请时间：");
        }
    }

    /**
     * 申请列表中单个实例项被点击时的回调
     */
    public interface RecordClickListener {

        /**
         * 申请列表中单个实例项被点击时的回调
         */
        void onRecordClick(ApplyRecordItemVM viewModel);
    }
}
