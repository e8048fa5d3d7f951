/*
 * Turns a loaded journal resource into display state on a shared ArticleDetailVM. It stores the
 * journal on the VM, posts the journal's content and a list of media view models to the VM's live
 * data, and returns the resource with the VM as its payload. Each call replaces the content, list
 * and flag that the previous call posted.
 */
package app.medicine.article.detail;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MutableLiveData;

import com.calvera.baselibrary.model.base.entity.Media;
import com.calvera.medicine.data.entity.Journal;
import com.calvera.medicine.ui.article.detail.ArticleDetailVM;
import com.calvera.medicine.ui.article.detail.MediaItemVM;

import app.modules.base.data.model.Resource;

import java.util.ArrayList;

/**
 * 期刊详情转换器。
 */
public class JournalDetailMapper implements Function {

    public final ArticleDetailVM detailVm;

    public JournalDetailMapper(ArticleDetailVM detailVm) {
        this.detailVm = detailVm;
    }


    @Override
    public Object apply(Object input) {
        // The input must be a Resource or null; any other type fails this unchecked cast.
        Resource<Journal> resource = (Resource<Journal>) input;
        if (resource != null) {
            if (resource.getData() != null) {
                // 赋值字段。
                detailVm.journal = resource.getData();
                // Both values start as null, so a journal with no media posts a null list and
                // hasMedia then posts false.
                String content = null;
                ArrayList<MediaItemVM> medias = null;
                try {
                    // 设置内容。
                    content = detailVm.journal.getContent();
                    // 设置多媒体。
                    if (detailVm.journal.getMedias() != null) {
                        medias = new ArrayList<>();
                        for (Media media : detailVm.journal.getMedias()) {
                            medias.add(new MediaItemVM(media));
                        }
                    }
                } catch (Exception ex) {
                    // 出错时保留已取得的内容与多媒体。
                }
                // 赋值属性。
                ((MutableLiveData) detailVm.content).postValue(content);
                ((MutableLiveData) detailVm.mediaList).postValue(medias);
                // The flag is true only when the list exists and has at least one item.
                detailVm.hasMedia.postValue(medias != null && medias.size() > 0);

                // The returned resource keeps the state of the input and carries the VM, which now
                // holds the journal.
                return Resource.convert(resource, detailVm);
            } else {
                // A resource that has no data gives a resource with a null payload, and the VM is
                // left as it was.
                return Resource.convert(resource, null);
            }
        } else
            return null;
    }


}
