/*
 * Mapper whose package-private constructor registers the app's layout mapper. d_2 creates and
 * holds the one instance.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads (the data-binding compiler writes it for each app): it merges
 * the app's layout mapper, which brings in the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.ixmero.spottour.DataBinderMapperImpl());
    }
}
