/*
 * A ViewModel with no fields or methods of its own.
 */
package app.blog;

import androidx.lifecycle.ViewModel;

public final class EmptyViewModel extends ViewModel {
}
