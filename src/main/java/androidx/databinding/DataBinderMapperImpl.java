package androidx.databinding;

/**
 * The merged mapper the data binding runtime loads by this name (generated per app by the build):
 * it hands every layout to the app's mapper, which brings in its modules' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.obravex.video.DataBinderMapperImpl());
  }
}
