/*
 * Exposes the package's custom permission name as a compile-time string constant.
 */
package com.brasavan.onemovie;

public final class Manifest {

  public static final class permission {

    public static final String C2D_MESSAGE = "com.brasavan.onemovie.permission.C2D_MESSAGE";
  }
}
