/*
 * Function that turns a paged Resource of learnings into a page of item VMs through
 * Resource.convertPage and LearningPageItemConverter; the list VM argument is unused.
 */
package learning.list;

import androidx.arch.core.util.Function;

import com.calvera.learning.mvvm.learning.list.LearningListVM;

import app.modules.base.data.model.Resource;

public class LearningPageMapper implements Function {

    public LearningPageMapper(LearningListVM learningListVM) {

    }

    @Override
    public Object apply(Object input) {
        Resource res = (Resource) input;
        // A null Resource is passed through as null rather than converted into an empty page.
        if (res == null) {
            return null;
        }
        return Resource.convertPage(res, new LearningPageItemConverter(this));
    }
}
