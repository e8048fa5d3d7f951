/*
 * Turns one project item DTO into display values for a list row: name, score type, score, image
 * URL, a validity label and the intro text. All values are computed once in the constructor, so
 * later changes to the DTO are not reflected.
 */
package valrerix.ui.project;

import androidx.lifecycle.MutableLiveData;

import com.calvera.valrerix.data.model.entity.ValrerixItemDTO;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 华医项目的项目列表子布局 ViewModel
 */
public class ProjectItemViewModel {

    public interface ProjectItemListener {

        void onItemClick(ProjectItemViewModel model);
    }

    public ProjectItemViewModel(ValrerixItemDTO valrerixItem) {
        // 创建后未被使用
        new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // The field keeps the original argument, which is null when null is passed; the local
        // variable is replaced by an empty DTO so the getters below do not throw.
        item = valrerixItem;
        if (valrerixItem == null) {
            valrerixItem = new ValrerixItemDTO();
        }
        projectName.setValue(valrerixItem.getProjectName());
        scoreType.setValue(valrerixItem.getScoreType());
        score.setValue(valrerixItem.getScore());
        // Without an image object, the image LiveData is left unset and keeps its initial null.
        if (valrerixItem.getImage() != null) {
            image.setValue(valrerixItem.getImage().getDefaultImage());
        }
        // A range needs both dates: begin A and end B give "有效时间：A~B". If either date is missing,
        // only the label prefix is shown.
        if (valrerixItem.getBeginDate() != null && valrerixItem.getEndDate() != null) {
            validity.setValue(new StringBuilder("有效时间：")
                    .append(valrerixItem.getBeginDate())
                    .append("~")
                    .append(valrerixItem.getEndDate())
                    .toString());
        } else {
            validity.setValue("有效时间：");
        }

        // A plain field rather than LiveData, so views read it once instead of observing it.
        projectIntro = valrerixItem.getProjectIntro();
    }

    public ValrerixItemDTO item;

    /**
     * 项目名称
     */
    public MutableLiveData<String> projectName = new MutableLiveData<>();

    /**
     * 学分类型
     */
    public MutableLiveData<String> scoreType = new MutableLiveData<>();

    /**
     * 学分
     */
    public MutableLiveData<String> score = new MutableLiveData<>();

    /**
     * 有效时间
     */
    public MutableLiveData<String> validity = new MutableLiveData<>();

    /**
     * 项目简介
     */
    public String projectIntro = null;

    /**
     * 项目图片
     */
    public MutableLiveData<String> image = new MutableLiveData<>();
}
