/*
 * Holds four fixed int ids, numbered 0 to 3, one per name.
 */
package app.galretro.community;

public class BR {
  public static final int _all = 0;
  public static final int fragment = 1;
  public static final int viewModel = 2;
  public static final int viewmodel = 3;
}
