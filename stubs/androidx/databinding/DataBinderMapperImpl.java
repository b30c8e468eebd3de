// Stand-in for the class that the data binding compiler generates into every app that uses data
// binding (no annotation processor runs here): DataBindingUtil creates it by this name. As the
// generated one does, it hands each layout to the app's own mapper, com.quatatra.app.DataBinderMapperImpl.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.quatatra.app.DataBinderMapperImpl());
  }
}
