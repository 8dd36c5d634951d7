package co.brivedex.azhmanteb.Models.profile;

/**
 * Event posted on the app event bus when a date is picked in the calendar sheet. The time screen
 * shows the date text as it is.
 */
public class ProfileModel {

    private final String date;

    public ProfileModel(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }
}
