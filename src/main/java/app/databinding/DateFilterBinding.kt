/*
 * Binds a date-and-filter screen layout to its view model and sends its clicks back into it. The
 * constructor maps the view tree into an index array, creates five click listeners and marks a
 * full rebind. executeBindings then copies the title, filter label and error state LiveData values
 * into three text views, re-reading only those whose dirty bits are set. onFieldChange sets those
 * bits under the object lock. onClick moves the selected month, posts values to the view model's
 * LiveData or loads members, depending on the listener id.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.blog.FetchMembersJob
import app.callback.ClickHandler
import app.dialog.MemberContainer
import app.model.ValueHolder
import com.google.android.material.datepicker.w_2
import com.normeto.nogihouse.R
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch

class DateFilterBinding private constructor(view: View, bindings: Array<Any?>) :
    ButtonsCoordinatorBinding(
        view,
        bindings[4] as Button,
        bindings[13] as CoordinatorLayout,
        bindings[2] as TextView,
        bindings[5] as Button,
        bindings[3] as ImageView,
        bindings[1] as ImageView,
        bindings[12] as RecyclerView),
    ClickHandler {
  // 0x1, 0x2 and 0x4 mark the observed LiveData fields, 0x10 a full rebind
  private var dirtyFlags = -1L
  private val prevMonthListener: w_2
  private val nextMonthListener: w_2
  private val applyListener: w_2
  private val selectDateListener: w_2
  private val selectRangeListener: w_2

  /**
   * mapBindings fills a 14-slot array for indices 0 to 13; slots 6 to 13 are placed by view id
   * through viewsWithIds.
   */
  constructor(view: View) : this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 14, null, viewsWithIds))

  init {
    bindings[7] as Barrier
    bindings[10] as Barrier
    bindings[8] as Space
    bindings[11] as Space
    bindings[6] as Space
    bindings[9] as Space
    leftButton.tag = null
    emptyText.tag = null
    (bindings[0] as ConstraintLayout).tag = null
    rightButton.tag = null
    nextImage.tag = null
    prevImage.tag = null
    view.setTag(R.id.dataBinding, this)
    // Each listener is created with one of the ids 1 to 5 that onClick switches on;
    // executeBindings decides which view gets which listener.
    applyListener = w_2(this, 5, 1)
    nextMonthListener = w_2(this, 3, 1)
    prevMonthListener = w_2(this, 1, 1)
    selectDateListener = w_2(this, 4, 1)
    selectRangeListener = w_2(this, 2, 1)
    synchronized(this) {
      // Starting at 0x10 makes the first executeBindings pass read all three values and attach the
      // listeners.
      dirtyFlags = 16L
    }
    requestRebind()
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  /**
   * localFieldId is the slot given to updateLiveDataRegistration: 0 for title, 1 for filter label,
   * 2 for error state; unknown slots report no change.
   */
  override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
    return when (localFieldId) {
      0 -> onChangeTitle(observable, fieldId)
      1 -> onChangeFilterLabel(observable, fieldId)
      2 -> onChangeErrorState(observable, fieldId)
      else -> false
    }
  }

  private fun onChangeTitle(observable: Any?, fieldId: Int): Boolean {
    // Only fieldId 0 counts as a change; any other id leaves the flags untouched and returns
    // false.
    if (fieldId != 0) {
      return false
    }
    synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }
    return true
  }

  private fun onChangeFilterLabel(observable: Any?, fieldId: Int): Boolean {
    if (fieldId != 0) {
      return false
    }
    synchronized(this) { dirtyFlags = dirtyFlags or 0x2L }
    return true
  }

  private fun onChangeErrorState(observable: Any?, fieldId: Int): Boolean {
    if (fieldId != 0) {
      return false
    }
    synchronized(this) { dirtyFlags = dirtyFlags or 0x4L }
    return true
  }

  override fun executeBindings() {
    var jTitle: String? = null
    var jErrorState: String? = null
    var jFilterLabel: String? = null
    var dirtyFlags: Long
    synchronized(this) {
      // Copying and clearing the flags under the lock means a change that arrives during binding
      // sets a fresh bit instead of being wiped by the reset.
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0L
    }
    val viewModel = this.mViewModel
    if ((dirtyFlags and 0x1fL) != 0L) {
      // Each mask includes one value bit and 0x10. For example, a title-only change leaves the
      // flags at 0x1: 0x1 and 0x19 is nonzero, so the title is re-read, while the 0x1c and 0x1a
      // checks fail and the other two views keep their text.
      if ((dirtyFlags and 0x19L) != 0L) {
        val yTitle = viewModel?.title
        updateLiveDataRegistration(0, yTitle)
        if (yTitle != null) {
          jTitle = yTitle.getValue() as String?
        }
      }
      if ((dirtyFlags and 0x1cL) != 0L) {
        val yErrorState = viewModel?.errorState
        updateLiveDataRegistration(2, yErrorState)
        if (yErrorState != null) {
          jErrorState = yErrorState.getValue() as String?
        }
      }
      if ((dirtyFlags and 0x1aL) != 0L) {
        val yFilterLabel = viewModel?.filterLabel
        updateLiveDataRegistration(1, yFilterLabel)
        if (yFilterLabel != null) {
          jFilterLabel = yFilterLabel.getValue() as String?
        }
      }
    }
    if ((dirtyFlags and 0x19L) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(leftButton, jTitle)
    }
    // Listeners are attached only on a full rebind, since the listener fields never change after
    // construction.
    if ((dirtyFlags and 0x10L) != 0L) {
      leftButton.setOnClickListener(selectDateListener)
      emptyText.setOnClickListener(selectRangeListener)
      rightButton.setOnClickListener(applyListener)
      nextImage.setOnClickListener(nextMonthListener)
      prevImage.setOnClickListener(prevMonthListener)
    }
    if ((dirtyFlags and 0x1cL) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(emptyText, jErrorState)
    }
    if ((dirtyFlags and 0x1aL) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(rightButton, jFilterLabel)
    }
  }

  override fun onClick(id: Int) {
    when (id) {
      1 -> {
        val viewModel = this.mViewModel
        if (viewModel != null) {
          val calendar = Calendar.getInstance()
          // The Date is cloned so the shift works on a copy and the view model's existing Date
          // object is not mutated; Calendar.add rolls the year, so January minus one month gives
          // December of the year before.
          calendar.time = viewModel.selectedDate.clone() as Date
          calendar.add(Calendar.MONTH, -1)
          viewModel.selectedDate = calendar.time
          // Clearing before reload drops the previous month's items before the new month is
          // requested.
          viewModel.clearItems()
          viewModel.reload()
        }
      }
      2 -> {
        val viewModel = this.mViewModel
        if (viewModel != null) {
          viewModel.monthMutable.setValue(ValueHolder(viewModel.selectedDate))
        }
      }
      3 -> {
        val viewModel = this.mViewModel
        if (viewModel != null) {
          val calendar = Calendar.getInstance()
          calendar.time = viewModel.selectedDate.clone() as Date
          calendar.add(Calendar.MONTH, 1)
          viewModel.selectedDate = calendar.time
          viewModel.clearItems()
          viewModel.reload()
        }
      }
      4 -> {
        val viewModel = this.mViewModel
        if (viewModel != null) {
          viewModel.dayMutable.setValue(ValueHolder(viewModel.filter))
        }
      }
      5 -> {
        val viewModel = this.mViewModel
        if (viewModel != null) {
          val memberMutable = viewModel.memberMutable
          @Suppress("UNCHECKED_CAST")
          val memberContainer = (memberMutable.getValue() as ValueHolder?)?.value as MemberContainer?
          if (memberContainer != null) {
            memberMutable.setValue(
                ValueHolder(MemberContainer(memberContainer.all, viewModel.selectedMembers)))
          } else {
            // Otherwise refreshing is set first, then FetchMembersJob runs in viewModelScope,
            // which is cancelled when the view model is cleared.
            viewModel.refreshingMutable.setValue(true)
            viewModel.viewModelScope.launch { FetchMembersJob(viewModel).invoke() }
          }
        }
      }
    }
  }

  companion object {
    // Views without bindings, mapped to their index in the bindings array
    private val viewsWithIds = SparseIntArray()

    init {
      viewsWithIds.put(R.id.top_space_on_barrier_between_date_and_filters, 6)
      viewsWithIds.put(R.id.barrier_between_date_and_filters, 7)
      viewsWithIds.put(R.id.bottom_space_on_barrier_between_date_and_filters, 8)
      viewsWithIds.put(R.id.top_space_on_barrier_between_filters_and_contents, 9)
      viewsWithIds.put(R.id.barrier_between_filters_and_contents, 10)
      viewsWithIds.put(R.id.bottom_space_on_barrier_between_filters_and_contents, 11)
      viewsWithIds.put(R.id.recyclerview, 12)
      viewsWithIds.put(R.id.coordinator_layout, 13)
    }
  }
}
