/*
 * Holds one list entry's name, address, coordinates, phone and copy text as observable fields that
 * start empty. The coordinates are Double, so an unset one reads as null, not zero.
 * ItemActionListener lets the list report clicks, long clicks, checks and copy taps, passing the
 * entry itself.
 */
package com.calvera.demonstration.vm;

import androidx.databinding.ObservableField;

/**
 * 会员提示列表的一项：机构名称、地址、坐标、电话与可复制的文字
 */
public class ItemMemberHintVM {
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> address = new ObservableField<>();
    public final ObservableField<Double> latitude = new ObservableField<>();
    public final ObservableField<Double> longitude = new ObservableField<>();
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> copyText = new ObservableField<>();

    public interface ItemActionListener {
        void onItemClick(ItemMemberHintVM vm);

        void onItemLongClick(ItemMemberHintVM vm);

        void onItemChecked(ItemMemberHintVM vm);

        void onCopy(ItemMemberHintVM vm);
    }
}
