package app.fragment;

/** The tabs of the group screen, in page order (MainPagerAdapter makes one page per value). */
public enum MainTab {
    MEMBER_LIST,
    SCHEDULE,
    SHOWROOM,
    WEB_LINK
}
