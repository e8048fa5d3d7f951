/*
 * View model that holds a Retrofit-created ExpertApplyApi client and a helper for building
 * required, always-editable form fields. Its init and release hooks do nothing.
 */
package app.core.identification.expert;

import com.calvera.baselibrary.model.common.AuthFieldDTO;

import app.data.AppContext;
import app.modules.mvvm.base.data.BaseViewModel;

public class ExpertApplyModel extends BaseViewModel {

    public ExpertApplyApi api;

    public ExpertApplyModel(AppContext application) {
        super(application);
        // The api is created from the app context's client in the constructor, so it is usable
        // right after construction.
        api = appContext.getApiClient().create(ExpertApplyApi.class);
    }

    @Override
    public void init() {

    }

    @Override
    public void release() {

    }

    /**
     * 构建必填且可编辑的认证字段
     */
    public final AuthFieldDTO buildField(String fieldNameKey,
                                             String fieldNameValue,
                                             String tip) {
        AuthFieldDTO dto = new AuthFieldDTO();
        dto.setFieldNameKey(fieldNameKey);
        dto.setFieldNameValue(fieldNameValue);
        dto.setEssential(true);
        dto.setDisplay(true);
        // The tip is used as a prefix: tip "Enter " with value "name" gives "Enter name".
        dto.setTip(tip + fieldNameValue);
        dto.setCanEditWhenNotNull(true);
        dto.setCanEditWhenNull(true);
        return dto;
    }


}
