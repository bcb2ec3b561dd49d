package androidx.databinding;

/**
 * The merged mapper that the data binding compiler generates in the app module; DataBindingUtil
 * instantiates it and asks each added mapper in turn.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new app.galretro.community.DataBinderMapperImpl());
    addMapper(new app.galretro.carelycorelibrary.DataBinderMapperImpl());
  }
}
