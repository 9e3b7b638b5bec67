package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app's mapper, which brings in its dependencies (the weather
 * module's mapper and the libraries' ones) through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only code in androidx.databinding can construct this mapper.
   */
  DataBinderMapperImpl() {
    addMapper(new com.weltenix.andsubwaypassagecode.DataBinderMapperImpl());
  }
}
