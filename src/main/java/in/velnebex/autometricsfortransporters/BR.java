package in.velnebex.autometricsfortransporters;

/**
 * The binding variable ids of this module's layouts, as DataBinderMapperImpl names them.
 */
public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int heroadapter = 2;

  public static final int viewModel = 3;

  public static final int viewmodel = 4;
}
