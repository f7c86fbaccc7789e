package app.rensator.com;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  /**
   * Generated from the manifest; the permission name is prefixed with the app package.
   */
  public static final class permission {
    public static final String JPUSH_MESSAGE = "app.rensator.com.permission.JPUSH_MESSAGE";
  }
}
