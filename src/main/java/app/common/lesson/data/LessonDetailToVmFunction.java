/*
 * Maps a lesson detail into a new page view model. Plain fields are copied, observable fields are
 * set, and each resource becomes an item view model in list order.
 */
package app.common.lesson.data;

import com.calvera.plesson.data.model.entity.PublicLessonDetail;
import com.calvera.plesson.vm.detail.PublicLessonDetailVm;
import com.calvera.plesson.vm.detail.PublicLessonItemVm;

import io.reactivex.functions.Function;

/**
 * 课程详情换成页面数据
 */
public class LessonDetailToVmFunction implements Function<PublicLessonDetail, PublicLessonDetailVm> {
    public final PlessonRepository repository;

    public LessonDetailToVmFunction(PlessonRepository repository) {
        this.repository = repository;
    }

    @Override
    public PublicLessonDetailVm apply(PublicLessonDetail lesson) {
        PublicLessonDetailVm vm = new PublicLessonDetailVm();
        vm.lessonId = lesson.id;
        vm.applyInList = lesson.applyInList;
        vm.needApply = lesson.needApply;
        vm.price = lesson.price;
        vm.credit = lesson.credit;
        vm.title.set(lesson.title);
        vm.cover.set(lesson.cover);
        vm.status.set(lesson.status);
        // postValue lets this mapping run off the main thread; the value is delivered later on the
        // main thread.
        vm.detail.postValue(lesson.detail);
        // With no resources, no items are added.
        if (lesson.resources != null) {
            for (PublicLessonDetail.Resource resource : lesson.resources) {
                PublicLessonItemVm item = new PublicLessonItemVm();
                item.resourceId = resource.id;
                item.mediaId = resource.mediaId;
                item.url = resource.url;
                item.title.set(resource.title);
                item.unlockState.set(resource.unlockState);
                vm.items.add(item);
            }
        }
        return vm;
    }
}
