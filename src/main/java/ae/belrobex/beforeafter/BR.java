/*
 * Assigns each bindable property a small int id, with 0 meaning all properties; binding classes
 * compare these ids to route change events.
 */
package ae.belrobex.beforeafter;

public class BR {
  public static final int _all = 0;

  public static final int navDrawer = 1;

  public static final int afterTitle = 2;

  public static final int afterDate = 3;

  public static final int beforeTitle = 4;

  public static final int beforeDate = 5;

  public static final int gallery = 6;
}
