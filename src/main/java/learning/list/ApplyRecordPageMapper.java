/*
 * Function that converts a paged Resource of application records into a page of learning item VMs
 * by handing it to Resource.convertPage with an ApplyRecordItemConverter. A null input yields
 * null, and the list VM argument is unused.
 */
package learning.list;

import androidx.arch.core.util.Function;

import com.calvera.learning.mvvm.learning.list.LearningListVM;

import app.modules.base.data.model.Resource;

/**
 * 学习申请分页数据映射
 */
public class ApplyRecordPageMapper implements Function {

    public ApplyRecordPageMapper(LearningListVM learningListVM) {

    }

    @Override
    public Object apply(Object input) {
        Resource res = (Resource) input;
        if (res == null) {
            return null;
        }
        return Resource.convertPage(res, new ApplyRecordItemConverter(this));
    }
}
