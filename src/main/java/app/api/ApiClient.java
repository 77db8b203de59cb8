package app.api;

/**
 * The client ProfileViewModel creates with its other services; the app calls none of its members
 * (the view model only constructs it).
 */
public final class ApiClient {
}
