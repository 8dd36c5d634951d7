package co.brivedex.azhmanteb.data.main;

/**
 * Event posted on the app event bus after the user's data changed. With changed true, the main
 * screen reloads the app menu and the select-address screen reloads the addresses.
 */
public class AddressChangeEvent {

    private final boolean changed;
    private final boolean deleted;

    public AddressChangeEvent(boolean changed, boolean deleted) {
        this.changed = changed;
        this.deleted = deleted;
    }

    public boolean isChanged() {
        return changed;
    }
}
