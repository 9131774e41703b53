package androidx.databinding;

/**
 * DataBindingUtil creates this class by name; it merges the app's mapper and the ones it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.bn.mitemp2.DataBinderMapperImpl());
  }
}
