// Stand-in for the Udesk SDK: one navigation item (name and id) above the chat input.
package cn.udesk.model;

public class NavigationMode {

    private final String name;
    private final int id;

    public NavigationMode(String name, int id) {
        this.name = name;
        this.id = id;
    }
}
