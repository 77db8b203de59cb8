/*
 * Maps review error codes -1 and -2 to a readable message and a constant name, in two static maps
 * filled once at class load; any other code has no entry and looks up as null.
 */
package app.review.error;

import java.util.HashMap;

/** Messages and names of the review error codes. */
public abstract class ReviewErrorCodes {

  public static final HashMap<Integer, String> errorMessages = new HashMap<>();
  public static final HashMap<Integer, String> errorCodeNames = new HashMap<>();

  static {
    errorMessages.put(-1, "The Play Store app is either not installed or not the official version.");
    errorMessages.put(-2, "Call first requestReviewFlow to get the ReviewInfo.");
    errorCodeNames.put(-1, "PLAY_STORE_NOT_FOUND");
    errorCodeNames.put(-2, "INVALID_REQUEST");
  }
}
