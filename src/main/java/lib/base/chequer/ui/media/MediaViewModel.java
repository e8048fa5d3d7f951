/*
 * One media row: a title as LiveData for binding, a plain url, and a presenter callback for row
 * clicks.
 */
package lib.base.chequer.ui.media;

import androidx.lifecycle.MutableLiveData;

/**
 * 指南影像列表的一项：标题与地址
 */
public class MediaViewModel {
    public final MutableLiveData<String> title = new MutableLiveData<>();
    public String url;

    public interface MediaPresenter {
        void onItemClick(MediaViewModel item);
    }
}
