package app.type;

import com.normeto.nogihouse.R;

/**
 * One web link of the group screen's Links tab (weblink.WebLink is its other name): an id, the
 * string resource shown for it and the string resource of its URL. The entries are the app's own
 * link strings (the drawer's), each labelled with its drawer title.
 */
public enum ItemTextHolder {
    TWITTER(0, R.string.menu_twitter, R.string.twitter_url),
    FAN_CLUB(1, R.string.menu_fan_club, R.string.fan_club_url),
    HELP(2, R.string.menu_help, R.string.url_help_site),
    PRIVACY_POLICY(3, R.string.menu_privacy_policy, R.string.url_privacy_policy);

    public final int id;
    public final int textResId;
    public final int urlRes;

    ItemTextHolder(int id, int textResId, int urlRes) {
        this.id = id;
        this.textResId = textResId;
        this.urlRes = urlRes;
    }
}
