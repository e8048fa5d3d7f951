/*
 * Turns a paged JSON result into a Page of AuditVO. It reads the payload as a PaginationO, takes
 * its list as AuditVO items, and copies the paging fields across.
 */
package app.oa.api;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.bind.model.Page;
import com.calvera.oa.hainan.data.model.AuditVO;

import java.util.List;

import app.mobile.net.converter.BaseResultConverter;

public final class AuditPageParser extends BaseResultConverter {

    @Override
    public Object convert(JSONResultO baseJson) throws Exception {
        PaginationO pagination = baseJson.getObject(PaginationO.class);
        List<AuditVO> list = pagination.getList(AuditVO.class);
        // The fifth argument is the negation of isLastPage, so the last page passes false there
        // and any earlier page passes true.
        Page<AuditVO> page = new Page<>(list, pagination.getPageNo(),
                pagination.getNextPage(), pagination.isFirstPage(), !pagination.isLastPage());
        return page;
    }
}
