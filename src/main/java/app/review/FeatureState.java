package app.review;

/** A setting that is default, enabled or disabled. */
public enum FeatureState {
  /**
   * Codes 0 to 2 are explicit and stay fixed independently of ordinal().
   */
  DEFAULT(0),
  ENABLED(1),
  DISABLED(2);

  public final int value;

  FeatureState(int value) {
    this.value = value;
  }

}
