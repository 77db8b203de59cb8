package app.blog;

/**
 * The payload of the shared view model's menu event (ProfileViewModel.getUiState, also named
 * getMenuEvent): the fab menu a screen offers (MenuType). A non-null one shows the main screen's
 * floating action button (MainEventHandler kind 4).
 */
public interface Event {
}
