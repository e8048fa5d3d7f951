package app.learning.expert;

import androidx.lifecycle.MutableLiveData;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.learning.R;
import com.calvera.learning.model.entity.LearningExpertItemDTO;

public class ExpertItemViewModel {

    public final MutableLiveData<String> headImageUrl = new MutableLiveData<>();

    public final MutableLiveData<String> name = new MutableLiveData<>();

    public final MutableLiveData<String> title = new MutableLiveData<>();

    public final MutableLiveData<String> workUnit = new MutableLiveData<>();

    /**
     * Starts as true, but the constructor always overwrites it with the DTO's flag.
     */
    public boolean authorized = true;

    public LearningExpertItemDTO expert;

    public ExpertItemViewModel(LearningExpertItemDTO expert) {

        this.expert = expert;

        if (expert == null) expert = new LearningExpertItemDTO();

        name.setValue(expert.name);
        workUnit.setValue(expert.workUnit);
        title.setValue(expert.title);


        String headImageUrl = null;
        Image headImage = expert.headImage;
        if (headImage != null) {
            headImageUrl = headImage.getDefaultImage();
        }
        if (headImageUrl == null) {
            headImageUrl = "drawable://" + R.drawable.photo_account_head_default;
        }
        this.headImageUrl.setValue(headImageUrl);

        authorized = expert.authorized;
    }

    public interface ExpertItemCallback {

        public void onExpertSelected(ExpertItemViewModel expertItemViewModel);
    }
}
