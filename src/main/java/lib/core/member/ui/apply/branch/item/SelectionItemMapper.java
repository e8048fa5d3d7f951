/*
 * Maps each specialty branch to a new SelectionItem with no selected value. The constructor
 * ignores its owner argument.
 */
package lib.core.member.ui.apply.branch.item;

import com.calvera.membership.data.model.entity.SpecialtyBranchDTO;

import app.data.Converter;

/**
 * 专科分会转为列表项
 */
public class SelectionItemMapper implements Converter<SelectionItem, SpecialtyBranchDTO> {

    public SelectionItemMapper(Object owner) {
    }

    @Override
    public SelectionItem convert(SpecialtyBranchDTO source) {
        return new SelectionItem(source);
    }
}
