/*
 * Hosts a ViewPager2 whose pages come from a ViewerPagerAdapter fed by a NewsViewModel, opening on
 * the page given in the navigation arguments. The start page is stored in a fragment-scoped
 * DataViewModel in onCreate, applied once when the view is built, then cleared. The list model is
 * scoped to the back-stack entry of the graph named by the navGraphId argument, so this pager
 * shares it with other fragments under that entry. The activity-wide ProfileViewModel is asked to
 * fetch on every resume.
 */
package com.normeto.sakamichihouse.interface_.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.NavArgsLazy
import com.normeto.nogihouse.R
import app.blog.DataViewModel
import app.blog.NewsViewModel
import app.blog.ProfileViewModel
import app.fragment.BaseFragment
import app.fragment.EmptyPageChangeListener
import app.fragment.NewsPagerFragmentArgs
import app.databinding.ViewPagerBinding
import app.ui.adapter.ViewerPagerAdapter

class NewsPagerFragment : BaseFragment() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // This runs on every onCreate, so initialPage is reset to startItem whenever the fragment is
    // created.
    pagerViewModel.initialPage = args.startItem
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val binding = DataBindingUtil.inflate<ViewPagerBinding>(
      inflater, R.layout.fragment_news_pager, container, false
    ).apply {
      this@NewsPagerFragment.binding = this
    }

    binding.viewPager.run {
      adapter = ViewerPagerAdapter(
        childFragmentManager,
        viewLifecycleOwner.lifecycle,
        listViewModel
      )

      registerOnPageChangeCallback(pageChangeCallback)

      // The page is applied once and then cleared, so a later rebuild of the view (e.g. after
      // returning from the back stack) does not jump back to the start page.
      pagerViewModel.initialPage?.let {
        // false skips the scroll animation, so the pager opens directly on the page.
        setCurrentItem(it.toInt(), false)
        pagerViewModel.initialPage = null
      }
    }

    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()

    binding?.viewPager?.run {
      adapter = null
      // The callback is unregistered on teardown so the same field can be registered again on the
      // next view.
      unregisterOnPageChangeCallback(pageChangeCallback)
    }

    binding = null
  }

  override fun onResume() {
    super.onResume()
    sharedViewModel.fetch()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    pagerViewModel.selectedPage.observe(viewLifecycleOwner, ::onRefreshChanged)
    // Creates the list view model together with the view
    listViewModel
  }

  private fun onRefreshChanged(value: Any?) {

  }

  /**
   * Arguments are parsed from requireArguments, which throws if the fragment has none.
   */
  private val args by NavArgsLazy(NewsPagerFragmentArgs::class) { requireArguments() }

  private val pagerViewModel by viewModels<DataViewModel>()

  // Scoped to the navigation graph whose id is passed in the arguments
  private val listViewModel: NewsViewModel by run {
    // Lazy, so the navigation controller is only looked up on first use of listViewModel, i.e.
    // after the view exists rather than at construction.
    val backStackEntry by lazy {
      // getBackStackEntry needs that graph to be on the back stack, otherwise it throws.
      NavHostFragment.findNavController(this).getBackStackEntry(requireArguments().getInt("navGraphId"))
    }
    createViewModelLazy(
      NewsViewModel::class,
      { backStackEntry.viewModelStore },
      factoryProducer = { backStackEntry.defaultViewModelProviderFactory }
    )
  }

  private val sharedViewModel by activityViewModels<ProfileViewModel>()

  private val pageChangeCallback = EmptyPageChangeListener()

  private var binding: ViewPagerBinding? = null

}
