package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name. The data-binding compiler generates it for the application
 * module: it hands every layout on to the app's own mapper, which collects the mappers of the other modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.weldelin.dabang.DataBinderMapperImpl());
  }
}
