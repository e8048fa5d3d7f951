/*
 * Maps one apply-record DTO to display values for a study-record row. Score type, score and
 * effective date get label prefixes, and the status code becomes text plus a passed flag.
 * Everything is set once in the constructor. RecordItemListener declares a callback that receives
 * the row model.
 */
package valrerix.ui.record;

import androidx.lifecycle.MutableLiveData;

import com.calvera.valrerix.data.model.entity.ValrerixApplyRecordDTO;

/**
 * 我的学习子布局 ViewModel
 */
public class RecordItemViewModel {

    public interface RecordItemListener {

        void onRecordBound(RecordItemViewModel model);
    }

    public RecordItemViewModel(ValrerixApplyRecordDTO valrerixRecord) {
        // The field keeps the original argument, so it is null when null is passed; the local
        // variable becomes an empty DTO so the getters below do not throw.
        record = valrerixRecord;
        if (valrerixRecord == null) {
            valrerixRecord = new ValrerixApplyRecordDTO();
        }

        // 项目名称
        projectName.setValue(valrerixRecord.getProjectName());

        // 学分类型文字
        scoreTypeText.setValue(new StringBuilder("学分类型：")
                .append(valrerixRecord.getScoreType())
                .toString());

        // 学分文字
        scoreText.setValue(new StringBuilder("学分：")
                .append(valrerixRecord.getScore())
                .toString());

        // 有效期文字
        effectiveDateText.setValue(new StringBuilder("有效时间：")
                .append(valrerixRecord.getEffectiveDate())
                .toString());

        // 统一处理状态信息
        String status = valrerixRecord.getStatus();
        // A switch on a null String throws NullPointerException, so null is mapped to "", which
        // then falls through to the default case.
        if (status == null) {
            status = "";
        }
        // These defaults cover unknown codes: passed stays false and the status text is empty.
        boolean own = false;
        String content = "";
        switch (status) {
            // Only "applied" sets passed to true; for example, "learning" gives the status text
            // "学习中" with passed false.
            case "applied":
                own = true;
                content = "学分申请成功";
                break;
            case "finish":
                content = "学习完毕";
                break;
            case "learning":
                content = "学习中";
                break;
            case "not_learn":
                content = "未学习";
                break;
            default:
                // 不操作
        }
        // Both values are always set, even for unknown codes, so observers never see null here.
        passed.setValue(own);
        statusText.setValue(content);
    }

    public ValrerixApplyRecordDTO record;

    /**
     * 项目名称
     */
    public MutableLiveData<String> projectName = new MutableLiveData<>();

    /**
     * 学分类型
     */
    public MutableLiveData<String> scoreTypeText = new MutableLiveData<>();

    /**
     * 学分
     */
    public MutableLiveData<String> scoreText = new MutableLiveData<>();

    /**
     * 有效时间
     */
    public MutableLiveData<String> effectiveDateText = new MutableLiveData<>();

    /**
     * 学分是否申请成功
     */
    public MutableLiveData<Boolean> passed = new MutableLiveData<>();

    /**
     * 学习状态文字
     */
    public MutableLiveData<String> statusText = new MutableLiveData<>();

}
