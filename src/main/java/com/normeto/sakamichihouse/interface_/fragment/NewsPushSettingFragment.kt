/*
 * Shows the news push setting screen, binding a fragment-scoped TabViewModel to the layout as its
 * presenter. Once the view exists it loads preferences in the view's coroutine scope and, when the
 * result is true, shows a PushSettingAlertDialogFragment as a child dialog. That dialog reports
 * back through the Callback interface, and onAction then goes back from the screen.
 */
package com.normeto.sakamichihouse.interface_.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.fragment.app.activityViewModels
import com.normeto.nogihouse.R
import app.dialog.PushSettingAlertDialogFragment
import app.blog.ProfileViewModel
import app.blog.TabViewModel
import app.blog.loadPreferences
import app.databinding.SwitchBinding
import app.fragment.BaseFragment
import app.dialog.Callback
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class NewsPushSettingFragment : BaseFragment(), Callback {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // fetch is requested once per fragment creation.
    sharedViewModel.fetch()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val binding = DataBindingUtil.inflate<SwitchBinding>(
      inflater,
      R.layout.fragment_news_push_setting,
      container,
      false
    ).apply {
      this@NewsPushSettingFragment.binding = this
      mPresenter = pushViewModel
    }

    return binding.root
  }

  override fun onDestroyView() {
    binding = null

    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val pushViewModel = pushViewModel
    // loadPreferences runs in the view's coroutine scope, so the main thread is not blocked.
    viewLifecycleOwner.lifecycleScope.launch {
      val value = pushViewModel.loadPreferences()
      // The tag check matters because a dialog restored by the child fragment manager after
      // recreation would otherwise be shown twice.
      if (value && childFragmentManager.findFragmentByTag(TAG) == null) {
        // While the loaded value is true, the alert is shown on view creation unless one is
        // already hosted in the child fragment manager.
        PushSettingAlertDialogFragment().show(childFragmentManager, TAG)
      }
    }
  }

  override fun onAction() {
    // Leaves this screen through the activity's back handling, in the same way as a back press.
    requireActivity().onBackPressed()
  }

  private val pushViewModel by viewModels<TabViewModel>()

  private val sharedViewModel by activityViewModels<ProfileViewModel>()

  private var binding: SwitchBinding? = null

  companion object {
    private val TAG = "NewsPushSettingFragment"
  }
}
