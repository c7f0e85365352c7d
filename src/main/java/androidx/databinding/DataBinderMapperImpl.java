package androidx.databinding;

/**
 * The mapper the data-binding runtime's DataBindingUtil creates by name. It joins the app's mapper,
 * which in turn brings in the base adapters' mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new in.velnebex.autometricsfortransporters.DataBinderMapperImpl());
  }
}
