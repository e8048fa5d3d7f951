/*
 * Shows the detail of one training as observable text for a screen. The caller sets trainId and
 * calls loadDetail, which asks the presenter to fill detailResult from queryTrain. The detail
 * mapping reacts to each new result: when the result carries data, updateByDTO copies that data
 * into the LiveData fields, and the result is rewrapped around this view model. Because
 * Transformations.map only runs while detail has an active observer, the fields are filled only
 * when something is observing detail.
 */
package com.calvera.medicine.nanjing.ui.train.detail;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.calvera.baselibrary.model.base.entity.AttachFile;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.medicine.nanjing.data.model.entity.TrainDTO;
import com.calvera.medicine.nanjing.data.model.qo.TrainQO;

import app.support.collection.util.StringUtils;
import app.data.AppContext;
import app.modules.base.data.model.Resource;
import com.calvera.medicine.nanjing.api.MedicinePresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MedicineTrainDetailVM extends BaseVM<MedicinePresenter> {

    /**
     * Must be set before loadDetail; while it is null, loadDetail returns without sending a
     * request.
     */
    public String trainId;

    public final MutableLiveData<String> title = new MutableLiveData<>();
    public final MutableLiveData<String> image = new MutableLiveData<>();
    public final MutableLiveData<String> organizer = new MutableLiveData<>();
    public final MutableLiveData<String> beginTimeText = new MutableLiveData<>();
    public final MutableLiveData<String> endTimeText = new MutableLiveData<>();
    public final MutableLiveData<String> createTimeText = new MutableLiveData<>();
    public final MutableLiveData<String> examCountText = new MutableLiveData<>();
    public final MutableLiveData<String> qualifiedScoreText = new MutableLiveData<>();
    public final MutableLiveData<String> examTimesText = new MutableLiveData<>();
    public final MutableLiveData<String> resultText = new MutableLiveData<>();
    public final MutableLiveData<String> buttonName = new MutableLiveData<>();
    public final MutableLiveData<Boolean> buttonEnabled = new MutableLiveData<>();
    /**
     * Plain fields rather than LiveData, so views do not see changes to them; updateByDTO
     * refreshes them along with the observable button state.
     */
    public String buttonKey = null;
    public String buttonTip = null;

    public String mediasTip = null;
    public final MutableLiveData<Boolean> exam = new MutableLiveData<>();

    /**
     * Kept as raw Date values next to the formatted text so callers can compare times without
     * parsing the labels again.
     */
    public Date beginDate;
    public Date endDate;

    public final MutableLiveData<Resource<TrainDTO>> detailResult = new MutableLiveData<>();
    /**
     * A null input maps to null. Data present: this view model's fields are updated and the
     * returned Resource carries this instance. Data absent: the status is kept and the data is
     * null, so failures and loading states still reach observers.
     */
    public LiveData<Resource<MedicineTrainDetailVM>> detail = Transformations.map(detailResult, new Function<Resource<TrainDTO>, Resource<MedicineTrainDetailVM>>() {
        @Override
        public Resource<MedicineTrainDetailVM> apply(Resource<TrainDTO> input) {
            Resource<MedicineTrainDetailVM> result = null;
            if (input != null) {
                if (input.getData() != null) {
                    MedicineTrainDetailVM.this.updateByDTO(input.getData());
                    result = Resource.convert(input, MedicineTrainDetailVM.this);
                } else {
                    result = Resource.convert(input, null);
                }
            }
            return result;
        }
    });

    public MutableLiveData<Boolean> hasMedias = new MutableLiveData<>();
    public MutableLiveData<List<MedicineTrainMediaItemVM>> mediaItems = new MutableLiveData<>();

    /**
     * Minute precision on a 24-hour clock in the device's default locale; it is shared by every
     * formatDate call on this instance.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    public MedicineTrainDetailVM(AppContext appContext, MedicinePresenter presenter) {
        super(appContext, presenter);
    }

    /**
     * Returns an empty string for null, so a time label then ends right after its colon.
     */
    public final String formatDate(Date date) {
        if (date == null) {
            return "";
        } else {
            return dateFormat.format(date);
        }
    }

    /**
     * Returns the label unchanged when the value is null; otherwise it uses the label as the
     * pattern for StringUtils.format.
     */
    public final String formatLabel(String label, Object value) {
        if (value == null) {
            return label;
        } else {
            return StringUtils.format(label, value);
        }
    }

    /**
     * Builds the media rows first, then fills every field. mediaItems and hasMedias use postValue,
     * so they arrive on a later main-thread pass than the fields set directly with setValue. A
     * missing sub-object is replaced by a fresh empty instance so that reading its fields does not
     * throw.
     */
    private MedicineTrainDetailVM updateByDTO(TrainDTO trainDTO) {
        ArrayList<MedicineTrainMediaItemVM> items = new ArrayList<>();
        if (trainDTO.getMedias() != null) {
            for (AttachFile media : trainDTO.getMedias()) {
                items.add(new MedicineTrainMediaItemVM(media));
            }
        }
        this.exam.setValue(trainDTO.getExam());
        this.mediasTip = trainDTO.getMediasTip();
        this.mediaItems.postValue(items);
        this.hasMedias.postValue(items.size() > 0);

        this.title.setValue(trainDTO.getTitle());

        // When there is no image, the previous image value is left in place instead of being
        // cleared.
        if(trainDTO.getImage()!=null){
            this.image.setValue(trainDTO.getImage().getDefaultImage());
        }

        TrainDTO.BasicInfoDTO basicInfo = trainDTO.getBasicInfoDTO();
        if (basicInfo == null) {
            basicInfo = new TrainDTO.BasicInfoDTO();
        }
        this.beginDate = basicInfo.beginDate;
        this.endDate = basicInfo.endDate;
        this.organizer.setValue(StringUtils.newBuilder("主办单位：").append(basicInfo.organizer).toString());
        this.beginTimeText.setValue(StringUtils.newBuilder("开始时间：").append(formatDate(this.beginDate)).toString());
        this.endTimeText.setValue(StringUtils.newBuilder("结束时间：").append(formatDate(this.endDate)).toString());
        this.createTimeText.setValue(StringUtils.newBuilder("创建时间：").append(formatDate(basicInfo.createDate)).toString());

        TrainDTO.ExamInfoDTO examInfo = trainDTO.getExamInfoDTO();
        if (examInfo == null) {
            examInfo = new TrainDTO.ExamInfoDTO();
        }
        this.examCountText.setValue(formatLabel("试题数量：", examInfo.count));
        this.qualifiedScoreText.setValue(formatLabel("合格分数：", examInfo.qualifiedScore));
        this.examTimesText.setValue(formatLabel("可补考次数：", examInfo.examTimes));
        this.resultText.setValue(formatLabel("考核结果：", examInfo.result));

        TrainDTO.ButtonInfoDTO buttonInfo = trainDTO.getButtonInfoDTO();
        if (buttonInfo == null) {
            buttonInfo = new TrainDTO.ButtonInfoDTO();
        }
        this.buttonKey = buttonInfo.key;
        this.buttonName.setValue(buttonInfo.name);
        this.buttonEnabled.setValue(buttonInfo.canClick);
        this.buttonTip = buttonInfo.tip;

        return this;
    }

    public void loadDetail() {
        if (this.trainId == null) {
            return;
        }
        // Skips the call while a request is still loading, so repeated taps do not stack requests;
        // a finished or failed result allows a reload.
        if (this.detailResult.getValue() != null && this.detailResult.getValue().isLoading()) {
            return;
        }
        TrainQO qo = new TrainQO();
        qo.setId(this.trainId);
        // Asks for a single record rather than a page.
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        this.presenter.load(this.detailResult, this.presenter.api.queryTrain(qo));
    }

    public interface Listener {

        void onEvent();

    }

}
