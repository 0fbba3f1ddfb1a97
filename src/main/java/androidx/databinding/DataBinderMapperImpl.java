package androidx.databinding;

/**
 * The root mapper that DataBindingUtil creates: it hands each layout to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dorrefen.live.f8.helper.DataBinderMapperImpl());
  }
}
