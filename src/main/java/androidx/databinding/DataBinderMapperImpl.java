package androidx.databinding;

/**
 * The mapper DataBindingUtil creates; it hands each layout to the app's mapper and, through its
 * dependencies, to the library mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dramelio.recopos.DataBinderMapperImpl());
  }
}
