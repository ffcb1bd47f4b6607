package androidx.databinding;

/**
 * Left to the app by databinding-runtime, as the Data Binding compiler generates it: DataBindingUtil
 * asks this mapper, which hands on to the app's own.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ae.belrobex.beforeafter.DataBinderMapperImpl());
  }
}
