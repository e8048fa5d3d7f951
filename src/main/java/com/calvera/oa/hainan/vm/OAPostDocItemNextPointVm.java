/*
 * Holds one person offered for a next node: id and name, whether the person is checked, whether
 * they are chosen by default, and a showTop flag. All flags start false, and the check and remove
 * callbacks receive the item itself.
 */
package com.calvera.oa.hainan.vm;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * 下一节点的一个办理人或会签人
 */
public class OAPostDocItemNextPointVm {
    public final ObservableField<String> id = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableBoolean check = new ObservableBoolean();
    public final ObservableBoolean defaultChoose = new ObservableBoolean();
    public final ObservableBoolean showTop = new ObservableBoolean();

    public interface ItemCheckListener {
        void onCheck(OAPostDocItemNextPointVm item);
    }

    public interface OnItemActionListener {
        void onRemoveItem(OAPostDocItemNextPointVm item);
    }
}
