/*
 * Holds the three selections that make up a document number (name, year and number), each with its
 * own option list, plus the page count. The selection callbacks receive the whole view model, and
 * because the lists are final they are refilled in place.
 */
package com.calvera.oa.hainan.vm;

import androidx.databinding.ObservableField;

import com.calvera.oa.hainan.data.model.SimpleVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 取文号：文件名称、年份、编号三级选择与文件页数
 */
public class OAPostDocGetNumberVm {
    public String auditId;
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> year = new ObservableField<>();
    public final ObservableField<String> number = new ObservableField<>();
    /**
     * Kept as a String, so any conversion to a number is up to the caller.
     */
    public final ObservableField<String> pageNumber = new ObservableField<>();
    public final List<SimpleVO> nameList = new ArrayList<>();
    public final List<SimpleVO> yearList = new ArrayList<>();
    public final List<SimpleVO> numberList = new ArrayList<>();

    public interface ActionListener {
        void onConfirm(OAPostDocGetNumberVm vm);

        void onSelectName(OAPostDocGetNumberVm vm);

        void onSelectYear(OAPostDocGetNumberVm vm);

        void onSelectNumber(OAPostDocGetNumberVm vm);

        void onNoNumber(OAPostDocGetNumberVm vm);

        void onBack(OAPostDocGetNumberVm vm);
    }
}
