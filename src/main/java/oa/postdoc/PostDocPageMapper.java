/*
 * Converts a page of AuditVO into a page of OAPostDocItemVm: index, next, first and hasMore are
 * copied unchanged into a new Page, and each item is mapped in order through PostDocItemMapper, so
 * the new list has the same size.
 */
package oa.postdoc;

import com.calvera.bind.model.Page;
import com.calvera.oa.hainan.data.model.AuditVO;
import com.calvera.oa.hainan.vm.OAPostDocItemVm;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class PostDocPageMapper implements Function {

    public PostDocPageMapper(PostDocService service) {
    }

    @Override
    public Object apply(Object o) throws Exception {
        Page<AuditVO> from = (Page<AuditVO>) o;
        PostDocItemMapper itemMapper = new PostDocItemMapper(this);
        Page<OAPostDocItemVm> to = new Page<>(from.getIndex(), from.getNext(), from.isFirst(), from.isHasMore());
        List<OAPostDocItemVm> list2 = new ArrayList<>();
        for (AuditVO item : from.getList()) {
            list2.add((OAPostDocItemVm) itemMapper.apply(item));
        }
        to.setList(list2);
        return to;
    }
}
