package app.blog;

/**
 * Payload of the shared view model's uiState event (ProfileViewModel.getUiState): a screen that
 * uses the floating action button posts one to show it again (MainEventHandler kind 4).
 */
public final class Event {
}
