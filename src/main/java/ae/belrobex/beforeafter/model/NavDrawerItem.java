package ae.belrobex.beforeafter.model;

/**
 * One navigation drawer row: a drawable resource id and its title.
 */
public class NavDrawerItem {
    private int icon;
    private String title;

    public NavDrawerItem(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
