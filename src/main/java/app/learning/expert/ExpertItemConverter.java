/*
 * Turns each raw expert list entry into an ExpertItemViewModel for display. An input that is not a
 * LearningExpertItemDTO fails the cast, while null passes through and yields an item built from
 * empty defaults.
 */
package app.learning.expert;

import com.calvera.learning.model.entity.LearningExpertItemDTO;
import com.calvera.learning.mvvm.expert.list.LearningExpertListVM;

import app.data.Converter;

/**
 * 专家item 转换器
 */

public class ExpertItemConverter implements Converter {

    public ExpertItemConverter(LearningExpertListVM.ExpertListLoader listener) {
    }

    @Override
    public Object convert(Object o) {
        LearningExpertItemDTO expert = (LearningExpertItemDTO) o;
        return new ExpertItemViewModel(expert);
    }
}
