package androidx.databinding;

/**
 * The mapper that DataBindingUtil instantiates (written by the data-binding compiler in a Gradle
 * build): it merges the app's mapper and those of its libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.melmezo.sm.DataBinderMapperImpl());
  }
}
