/*
 * Maps each item, which must be a NoticeDTO, to a new NoticeItemVM for the notice list.
 */
package app.home.notice.list;

import com.calvera.home.mvvm.data.model.entity.NoticeDTO;

import app.data.Converter;

public class NoticeItemConverter implements Converter {

    public NoticeItemConverter(Object callback) {
    }

    @Override
    public Object convert(Object o) {
        NoticeDTO noticeDTO = (NoticeDTO) o;
        return new NoticeItemVM(noticeDTO);
    }
}
