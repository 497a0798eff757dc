/*
 * Data-binding variable ids; presenter is id 1, the variable setPresenter binds.
 */
package com.shopping.gz;

public class BR {
  public static final int _all = 0;

  public static final int presenter = 1;
}
