/*
 * Shows the news settings screen, binding a fragment-scoped ReadyViewModel to the layout with the
 * view lifecycle as owner so its LiveData drive the switches. onCreate asks the activity-wide
 * ProfileViewModel to fetch. The binding is held only between onCreateView and onDestroyView.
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
import app.blog.ProfileViewModel
import app.databinding.SwitchCompatBinding
import app.fragment.BaseFragment
import app.fragment.lifecycleOwner
import app.fragment.ReadyViewModel

class NewsSettingFragment : BaseFragment() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    sharedViewModel.fetch()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val binding = DataBindingUtil.inflate<SwitchCompatBinding>(
      inflater,
      R.layout.fragment_news_setting,
      container,
      false
    ).apply {
      this@NewsSettingFragment.binding = this
      // Without a lifecycle owner, LiveData bound in the layout would not update the views.
      lifecycleOwner = viewLifecycleOwner
      mViewModel = settingViewModel
    }

    return binding.root
  }

  override fun onDestroyView() {
    binding = null

    super.onDestroyView()
  }

  /**
   * Fragment-scoped, so the setting state lasts across view recreation but ends with this
   * fragment.
   */
  private val settingViewModel by viewModels<ReadyViewModel>()

  private val sharedViewModel by activityViewModels<ProfileViewModel>()

  private var binding: SwitchCompatBinding? = null

}
