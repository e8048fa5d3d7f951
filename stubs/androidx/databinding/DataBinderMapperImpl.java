package androidx.databinding;

/**
 * Stand-in for the app-level mapper that the data-binding compiler generates: it adds the app's
 * mapper, com.calvera.DataBinderMapperImpl, which collects the module mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.calvera.DataBinderMapperImpl());
    }
}
