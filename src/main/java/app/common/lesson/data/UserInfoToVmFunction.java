/*
 * Fills the given edit view model from a user info reply and returns that same instance. A failed
 * reply throws DataException before the model is touched.
 */
package app.common.lesson.data;

import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.plesson.data.model.command.ModifyUserInfoCommand;
import com.calvera.plesson.vm.PersonalInfoEditVM;

import io.reactivex.functions.Function;

/**
 * 个人信息填入页面；失败时为 DataException
 */
public class UserInfoToVmFunction implements Function<JSONResultO, PersonalInfoEditVM> {
    public final PlessonRepository repository;
    public final PersonalInfoEditVM viewModel;

    public UserInfoToVmFunction(PlessonRepository repository, PersonalInfoEditVM viewModel) {
        this.repository = repository;
        this.viewModel = viewModel;
    }

    @Override
    public PersonalInfoEditVM apply(JSONResultO resultO) throws Exception {
        if (!resultO.isSuccess()) {
            throw new DataException(resultO.getCode(), resultO.getMessage());
        }
        ModifyUserInfoCommand info = resultO.getObject(ModifyUserInfoCommand.class);
        // A successful reply with no object leaves the model unchanged.
        if (info != null) {
            viewModel.name.set(info.userName);
            viewModel.idCard.set(info.idCard);
            viewModel.gender.set(info.gender);
            viewModel.unitId.set(info.unitId);
            // The unit name comes from the same reply, parsed a second time as UnitName.
            viewModel.unitName.set(resultO.getObject(UnitName.class).unitName);
        }
        return viewModel;
    }

    /**
     * 单位名称
     */
    public static class UnitName {
        public String unitName;
    }
}
