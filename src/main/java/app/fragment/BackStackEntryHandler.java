/*
 * Zero-argument callback that holds an owner, an index and a selector, all fixed at construction.
 * a() sends selectors 0, 1 and 2 through findBackStackEntry. Every other selector reads element
 * index of the owner's Z() list instead.
 */
package app.fragment;

public final class BackStackEntryHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

  /**
   * Picks the branch in a(). Values 0 to 2 share one path.
   */
  public final int selector;

  public final Object owner;

  public final int index;

  @Override
  public final Object a() {
    int selector = this.selector;
    Object owner = this.owner;

    switch (selector) {
      case 0:
      case 1:
      case 2:
        return findBackStackEntry();
      default:
        Object parameter =
            ((bf.c_2) owner).Z().get(index);

        // Throws if the element is null, so this branch never returns null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parameter, "descriptor.valueParameters[i]");
        return (bf.n0_2) parameter;
    }
  }

  /**
   * Each case makes the same call on the owner with index. The result depends only on owner and
   * index, not on which of these selectors is set.
   */
  public final o1.n_2 findBackStackEntry() {
    int selector = this.selector;
    int index = this.index;

    switch (selector) {
      case 0:
        return n7.n0_2.l(((g1.y_2) owner))
            .g(index);
      case 1:
        return n7.n0_2.l(((g1.y_2) owner))
            .g(index);
      default:
        return n7.n0_2.l(((g1.y_2) owner))
            .g(index);
    }
  }

  /**
   * Parameters map out of order: obj becomes owner, i becomes index and i2 becomes selector.
   * super(0) declares the arity of Function0.
   */
  public BackStackEntryHandler(Object obj, int i, int i2) {
    super(0);

    this.selector = i2;
    this.owner = obj;
    this.index = i;
  }
}
