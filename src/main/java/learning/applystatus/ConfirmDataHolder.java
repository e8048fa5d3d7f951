/*
 * Holds a name, a count, a detail and an extra string as observable values. The first three are
 * filled from the constructor arguments; extra is never set here and stays null.
 */
package learning.applystatus;

import androidx.lifecycle.MutableLiveData;

public class ConfirmDataHolder {
    public MutableLiveData<String> name = new MutableLiveData<>();

    public MutableLiveData<Integer> count;

    public MutableLiveData<String> detail = new MutableLiveData<>();

    public MutableLiveData<String> extra = new MutableLiveData<>();

    public ConfirmDataHolder(int count, String name, String detail) {
        this.count = new MutableLiveData<>();
        this.count.setValue(count);
        this.name.setValue(name);
        this.detail.setValue(detail);
    }

}
