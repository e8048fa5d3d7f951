/*
 * Turns a list of RemarkVO into opinion view models one to one and in the same order, keeping only
 * each remark's text; an empty list gives an empty list, and a null list throws from the loop.
 */
package oa.postdoc;

import com.calvera.oa.hainan.data.model.RemarkVO;
import com.calvera.oa.hainan.vm.OAPostDocItemOpinionVm;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class PostDocOpinionMapper implements Function {

    public PostDocOpinionMapper(PostDocService postDocService) {
    }

    @Override
    public Object apply(Object o) throws Exception {
        List<RemarkVO> remarkVOList = (List<RemarkVO>) o;
        List<OAPostDocItemOpinionVm> nextPointVmList = new ArrayList<>();
        for (RemarkVO remarkVO : remarkVOList) {
            OAPostDocItemOpinionVm vm = new OAPostDocItemOpinionVm();
            vm.remark.set(remarkVO.getRemark());
            nextPointVmList.add(vm);
        }
        return nextPointVmList;
    }
}
