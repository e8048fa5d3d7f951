/*
 * Turns each MedicineRecordItemDTO of an apply-record list into an ApplyRecordItemVM for display.
 */
package com.calvera.medicine.nanjing.ui.apply.recrods.list;

import com.calvera.medicine.nanjing.data.model.entity.MedicineRecordItemDTO;

import app.data.Converter;

/**
 * 将申请项数据转换为列表项的转换器
 *
 */
public class ApplyRecordConverter implements Converter {

    @SuppressWarnings("unused")
    public ApplyRecordConverter(MedicineApplyRecordsListVM.RecordsMapper clickListener) {
    }

    @Override
    public Object convert(Object source) {
        // The source must be a MedicineRecordItemDTO, otherwise the cast throws
        // ClassCastException.
        MedicineRecordItemDTO dto = (MedicineRecordItemDTO) source;
        return new ApplyRecordItemVM(dto);
    }
}
