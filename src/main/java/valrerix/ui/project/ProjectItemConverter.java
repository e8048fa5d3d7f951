package valrerix.ui.project;

import com.calvera.valrerix.data.model.entity.ValrerixItemDTO;
import com.calvera.valrerix.ui.main.ValrerixMainVM;

import app.data.Converter;

/**
 * 项目列表子布局的子 ViewModel 转换器
 */
public class ProjectItemConverter implements Converter {

    public ProjectItemConverter(ValrerixMainVM handler) {
    }

    /**
     * Expects a ValrerixItemDTO or null; any other type throws ClassCastException.
     */
    @Override
    public Object convert(Object model) {
        return new ProjectItemViewModel((ValrerixItemDTO) model);
    }
}
