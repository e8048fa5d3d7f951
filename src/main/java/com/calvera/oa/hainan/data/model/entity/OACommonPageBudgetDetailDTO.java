/*
 * Budget detail page payload: the shared base fields plus one title String.
 */
package com.calvera.oa.hainan.data.model.entity;

public class OACommonPageBudgetDetailDTO extends BaseOACommonPageInfoDTO {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
