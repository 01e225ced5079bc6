package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by reflection: it merges the app's mapper (which adds the
 * library mappers through collectDependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.pelvalin.model.pelvalin.DataBinderMapperImpl());
    }
}
