/*
 * View model for one home entrance button. It keeps the DTO and publishes its name through the
 * title LiveData, set once in the constructor. Clicks are reported through EntranceClickListener
 * with the item.
 */
package app.module.learning.mvvm.entrance;

import androidx.lifecycle.MutableLiveData;

import com.calvera.learning.model.entity.LearningEntranceDTO;

/**
 * 首页的一个入口按钮
 */
public class EntranceItemVM {
    public final LearningEntranceDTO.ItemDTO dto;
    public final MutableLiveData<String> title = new MutableLiveData<>();

    public EntranceItemVM(LearningEntranceDTO.ItemDTO dto) {
        this.dto = dto;
        // LiveData.setValue must run on the main thread, so the item must be constructed there.
        title.setValue(dto.name);
    }

    public interface EntranceClickListener {
        void onEntranceClick(EntranceItemVM item);
    }
}
