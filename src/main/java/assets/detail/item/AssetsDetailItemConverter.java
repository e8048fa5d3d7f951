/*
 * Turns a source object into an AssetsDetailItemVM that holds that item's fields. The source must
 * be an AssetsDetailsItemDTO; any other type fails the cast with a ClassCastException.
 */
package assets.detail.item;

import com.calvera.oa.hainan.data.model.entity.AssetsDetailsItemDTO;
import com.calvera.oa.hainan.ui.asserts.detail.list.OAAssetsDetailsListVM;

import app.data.Converter;

public class AssetsDetailItemConverter implements Converter {

    public AssetsDetailItemConverter(Object itemClickCallback) {

    }

    @Override
    public Object convert(Object source) {
        AssetsDetailsItemDTO itemDTO = (AssetsDetailsItemDTO) source;
        return new AssetsDetailItemVM(itemDTO);
    }
}
