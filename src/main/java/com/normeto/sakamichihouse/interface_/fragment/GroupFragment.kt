/*
 * Hosts a ViewPager2 of MainPagerAdapter pages and keeps a TabLayout in step with it through a
 * TabLayoutMediator. onCreateView inflates the layout and looks up the pager and tab views by hand
 * into a PreferenceStore holder, failing at once when either is absent. onViewCreated then
 * attaches the pager adapter and the mediator, and onDestroyView detaches both before dropping the
 * holder. The adapter and mediator therefore live only as long as the view, and onViewCreated
 * depends on the holder built in onCreateView.
 */
package com.normeto.sakamichihouse.interface_.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.binding.PreferenceStore
import app.blog.EmptyViewModel
import app.blog.ProfileViewModel
import app.fragment.BaseFragment
import app.fragment.GroupTabConfigurationStrategy
import app.fragment.IntegerIgnoringLambda
import app.fragment.MainPagerAdapter
import event.EventObserver as LiveDataObserverWrapper
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.normeto.nogihouse.R

class GroupFragment : BaseFragment() {

    private var binding: PreferenceStore? = null
    private var tabLayoutMediator: TabLayoutMediator? = null

    private val groupViewModel by viewModels<EmptyViewModel>()
    private val sharedViewModel by activityViewModels<ProfileViewModel>()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_group, container, false)
        // Tracks which required child view is being looked up, for the error message
        var id = R.id.pager
        val pager = view.findViewById<ViewPager2>(R.id.pager)
        // Lookups run in sequence: id switches to the tab layout only after the pager is found, so
        // the exception names the first missing view.
        if (pager != null) {
            id = R.id.tab_layout
            val tabLayout = view.findViewById<TabLayout>(R.id.tab_layout)
            if (tabLayout != null) {
                // The layout's root must be a LinearLayoutCompat for this cast to succeed.
                binding = PreferenceStore(view as LinearLayoutCompat, pager, tabLayout)
                // The shared loading state is shown only when both required views were found.
                sharedViewModel.showLoading()
                return binding!!.root
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        // Clears the adapter and detaches the mediator before the holder is nulled, so neither
        // stays bound to the destroyed view.
        binding?.pager?.adapter = null
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter gets childFragmentManager and the view's lifecycle rather than the
        // fragment's own.
        binding!!.pager.adapter = MainPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        // attach() has to run after the adapter assignment above, because TabLayoutMediator throws
        // when the pager has no adapter at attach time.
        tabLayoutMediator =
            TabLayoutMediator(binding!!.tabLayout, binding!!.pager, GroupTabConfigurationStrategy(this)).apply {
                attach()
            }
        sharedViewModel.data.observe(viewLifecycleOwner, LiveDataObserverWrapper(IntegerIgnoringLambda.INSTANCE))
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
