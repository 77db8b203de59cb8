/*
 * Shows the member list of push settings in a recycler view and, when refreshSession returns true,
 * shows an alert instead. On first creation the fragment-scoped ContentViewModel starts loading
 * members. Once the view exists, its observers feed the list and raise toasts and member
 * selections. The activity-scoped ProfileViewModel carries the loading indicator, member taps and
 * follow events; a follow event makes the local model call updatePushSet. The alert reports back
 * through Callback.onAction, which leaves the screen.
 */
package com.normeto.sakamichihouse.interface_.fragment

import app.ui.adapter.ContentListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.normeto.nogihouse.R
import app.databinding.NoticeListBindingBase
import app.dialog.Callback
import app.dialog.PushSettingAlertDialogFragment
import app.fragment.BaseFragment
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import event.EventObserver
import app.blog.ContentViewModel
import app.blog.ProfileViewModel
import app.blog.appendMembers
import app.blog.refreshSession
import com.normeto.sakamichihouse.domain.model.Member
import widget.ItemDividerDecoration

class BlogPushSettingFragment : BaseFragment(), Callback {

    /**
     * Set in onCreateView and nulled in onDestroyView, so the !! uses below hold only while a view
     * exists.
     */
    private var binding: NoticeListBindingBase? = null
    private var adapter: ContentListAdapter? = null

    private val pushViewModel: ContentViewModel by viewModels()
    private val blogViewModel: ProfileViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a fresh creation starts loading; a recreated fragment keeps its viewModels()
        // instance, which already holds the members.
        if (savedInstanceState == null) {
            pushViewModel.run {
                // Loading is flagged before the coroutine starts, so the loading observer shows
                // the indicator as soon as it is registered.
                mutableLoading.value = true
                viewModelScope.launch { appendMembers() }
            }
        }

        // Raises the activity-wide indicator at once; the loading observer or the alert branch in
        // onViewCreated dismisses it.
        blogViewModel.showLoading()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = NoticeListBindingBase.inflate(inflater, container, false)

        binding!!.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(ItemDividerDecoration(context))
            // The adapter is kept in a field so the members and selected observers can reach it.
            adapter = ContentListAdapter(pushViewModel).also {
                this@BlogPushSettingFragment.adapter = it
            }
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        // Detaching the adapter before dropping the binding means neither the recycler view nor
        // the fragment keeps a destroyed view's rows.
        binding?.recyclerView?.adapter = null
        binding = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // refreshSession runs in the view's coroutine scope. On true, only the dialog is
        // shown and no observers are registered, so the list never fills.
        viewLifecycleOwner.lifecycleScope.launch {
            if (pushViewModel.refreshSession()) {
                blogViewModel.dismissLoading()
                // One alert at a time: a recreated view finds the restored one in the child
                // fragment manager.
                if (childFragmentManager.findFragmentByTag("BlogPushSettingFragment") == null) {
                    PushSettingAlertDialogFragment().show(
                        childFragmentManager, "BlogPushSettingFragment"
                    )
                }
                return@launch
            }

            pushViewModel.run {
                members.observe(viewLifecycleOwner) {
                    // A null members value leaves the current list as it is.
                    it ?: return@observe

                    adapter?.submitList(it as List<Any?>)
                }
                selected.observe(viewLifecycleOwner, EventObserver {
                    // Rebinds every row on a true selected event.
                    if (it == true) adapter?.notifyDataSetChanged()
                })
                error.observe(viewLifecycleOwner, EventObserver {
                    if (it == true)
                        toast(R.string.push_setting_text_error)
                })
                // A tapped member image opens the member image dialog (MainActivity's dialogEvent).
                memberClickEvent.observe(viewLifecycleOwner, EventObserver { member ->
                    (member as Member?)?.let { blogViewModel.selectMember(it.normalizedMemberId) }
                })
                loading.observe(viewLifecycleOwner) {
                    if (it == true) blogViewModel.showLoading()
                    else blogViewModel.dismissLoading()
                }
            }
            // Follow events come from the activity-scoped model, so a follow action elsewhere in
            // the activity also reaches this list's updatePushSet.
            blogViewModel.follow.observe(viewLifecycleOwner, EventObserver {
                if (it == true) pushViewModel.updatePushSet()
            })
        }
    }

    private fun toast(messageId: Int) =
        android.widget.Toast.makeText(requireContext(), messageId, android.widget.Toast.LENGTH_SHORT).show()

    /**
     * Called back from PushSettingAlertDialogFragment, whose action closes this screen through a
     * back press.
     */
    override fun onAction() {
        requireActivity().onBackPressed()
    }
}
