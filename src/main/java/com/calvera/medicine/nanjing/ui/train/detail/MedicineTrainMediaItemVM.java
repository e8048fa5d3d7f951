/*
 * Turns one attachment into icon, title and size text for a media row. The constructor reads the
 * title, plus the suffix and size from the storage info map, inside nested try blocks so each
 * failure falls back to placeholder text instead of throwing. formatSize turns a byte count string
 * into MB or KB text.
 */
package com.calvera.medicine.nanjing.ui.train.detail;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calvera.baselibrary.model.base.entity.AttachFile;
import com.calvera.medicine.nanjing.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MedicineTrainMediaItemVM extends ViewModel {
    public MutableLiveData<String> iconUri = new MutableLiveData<>();
    public MutableLiveData<String> titleText = new MutableLiveData<>();
    public MutableLiveData<String> sizeText = new MutableLiveData<>();

    public AttachFile attachFile;

    public MedicineTrainMediaItemVM(AttachFile attachFile) {
        this.attachFile = attachFile;
        int iconResId = R.drawable.base_ic_resource_unknow;
        String title;
        String size;
        // Any exception while reading the title, for example with a null attachFile, gives both
        // placeholders and leaves the unknown icon.
        try {
            title = attachFile.getTitle();
            String suffix = null;
            try {
                suffix = (String) attachFile.getStorageInfoMap().get("suffix");
            } catch (Exception e) {
                // an unreadable suffix is treated as unknown
            }
            // The match is exact and case-sensitive: ".docx" or ".PDF" falls to the unknown icon.
            try {
                if (suffix == null) {
                    suffix = "";
                }
                switch (suffix) {
                    case ".doc" :
                        iconResId = R.drawable.base_ic_resource_doc;
                        break;
                    case ".xls" :
                        iconResId = R.drawable.base_ic_resource_excel;
                        break;
                    case ".ppt" :
                        iconResId = R.drawable.base_ic_resource_ppt;
                        break;
                    case ".pdf" :
                        iconResId = R.drawable.base_ic_resource_pdf;
                        break;
                    case ".html" :
                        iconResId = R.drawable.base_ic_resource_html;
                        break;
                    default:
                        iconResId = R.drawable.base_ic_resource_unknow;
                }
                // A size that is not a String throws ClassCastException; only the size becomes the
                // placeholder, and the chosen icon and title are kept.
                size = formatSize((String) attachFile.getStorageInfoMap().get("size"));
            } catch (Exception e) {
                size = "暂无";
            }
        } catch (Exception e) {
            title = "暂无标题";
            size = "暂无";
        }
        iconUri.postValue("drawable://" + iconResId);
        titleText.postValue(title);
        sizeText.postValue(size);
    }

    /**
     * Empty or non-numeric input gives the placeholder. Example: "3145728" gives 3145728/1048576 =
     * 3.00, shown as "3.0MB". "524288" gives 0.50 MB, which is not above 1, so it is shown as
     * 524288/1024 = "512.0KB". Exactly 1048576 gives 1.00, which is not above 1, so it is shown as
     * "1024.0KB".
     */
    public final String formatSize(String bytes) {
        if (TextUtils.isEmpty(bytes)) {
            return "暂无";
        }
        String size;
        try {
            long bite = Long.parseLong(bytes);
            BigDecimal a = new BigDecimal(bite);
            BigDecimal b = new BigDecimal(1024 * 1024);
            // Rounding up to two places means 1048577 bytes becomes 1.01 and is shown as "1.01MB".
            float megFloat = a.divide(b, 2, RoundingMode.UP).floatValue();
            if (megFloat > 1) {
                size = megFloat + "MB";
            } else {
                BigDecimal c = new BigDecimal(1024);
                size = a.divide(c, 2, RoundingMode.UP).floatValue() + "KB";
            }
        } catch (NumberFormatException e) {
            size="暂无";
        }
        return size;
    }

    public interface OnItemClickListener {
        void onItemClick(MedicineTrainMediaItemVM medicineTrainMediaItemVM);
    }
}
