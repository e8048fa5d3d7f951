/*
 * Wraps one TrainItemDTO and fills five LiveData strings for a list row in its constructor: title,
 * image URL, organizer, and labelled begin and end times. It reads each field once, so later
 * changes to the DTO do not show until a new VM is built.
 */
package app.medicine.train.list;

import androidx.lifecycle.MutableLiveData;

import com.calvera.medicine.nanjing.data.model.entity.TrainItemDTO;

import app.support.collection.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 类型VM
 */
public class TrainItemVM {

    public interface TrainItemListener {

        void onTrainBound(TrainItemVM trainItemVM);

    }

    // Observabled fields.

    public TrainItemDTO train;

    public MutableLiveData<String> title;
    public MutableLiveData<String> imageUrl;
    public MutableLiveData<String> organizer;
    public MutableLiveData<String> beginDateText;
    public MutableLiveData<String> endDateText;
    /**
     * Each instance has its own formatter in the device locale; for example 5 March at 14:30
     * formats as "03-05 14:30", with no year.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());


    /**
     * The train must be non-null, and because setValue is used the VM has to be built on the main
     * thread.
     */
    public TrainItemVM(TrainItemDTO train) {
        title = new MutableLiveData<>();
        imageUrl = new MutableLiveData<>();
        organizer = new MutableLiveData<>();
        beginDateText = new MutableLiveData<>();
        endDateText = new MutableLiveData<>();

        this.train = train;

        title.setValue(train.getTitle());
        // A missing image gives a null URL instead of failing on getDefaultImage.
        if (train.getImage() != null) {
            imageUrl.setValue(train.getImage().getDefaultImage());
        } else {
            imageUrl.setValue(null);
        }
        organizer.setValue(train.getOrganizer());
        // A date of 5 March 14:30 gives "开始时间：03-05 14:30"; a null date leaves only the label
        // prefix, so the row still shows its caption.
        if (train.getBeginDate() != null) {
            beginDateText.setValue(StringUtils.newBuilder("开始时间：").append(dateFormat.format(train.getBeginDate())).toString());
        } else {
            beginDateText.setValue("开始时间：");
        }
        // The end time follows the same rule as the begin time: formatted after its label, or only
        // the label when the date is null.
        if (train.getEndDate() != null) {
            endDateText.setValue(StringUtils.newBuilder("结束时间：").append(dateFormat.format(train.getEndDate())).toString());
        } else {
            endDateText.setValue("结束时间：");
        }

    }

}
