/*
 * Holds one asset detail row as four observable strings, each filled once from a DTO when the
 * object is built. Later changes to the DTO are not reflected.
 */
package assets.detail.item;

import androidx.lifecycle.MutableLiveData;

import com.calvera.oa.hainan.data.model.entity.AssetsDetailsItemDTO;

public class AssetsDetailItemVM {
    public MutableLiveData<String> uniqueCode = new MutableLiveData<>();
    public MutableLiveData<String> name = new MutableLiveData<>();
    public MutableLiveData<String> type = new MutableLiveData<>();
    public MutableLiveData<String> status = new MutableLiveData<>();

    /**
     * LiveData.setValue has to run on the main thread, so this constructor must be called there. A
     * null DTO throws on the first getter.
     */
    public AssetsDetailItemVM(AssetsDetailsItemDTO itemVM) {
        this.uniqueCode.setValue(itemVM.getUniqueCode());
        this.name.setValue(itemVM.getName());
        this.type.setValue(itemVM.getType());
        this.status.setValue(itemVM.getStatus());
    }
}
