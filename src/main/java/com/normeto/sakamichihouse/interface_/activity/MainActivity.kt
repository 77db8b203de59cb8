/*
 * Hosts the main navigation UI and wires three activity-scoped view models to it. onCreate
 * inflates the data-binding layout, loads a banner ad, attaches MainEventHandler observers to the
 * view models' LiveData, registers a Firebase auth listener, starts a profile fetch, and connects
 * the toolbar, drawer and bottom bar to the NavController. A push notification arrives as a
 * serialized PushNotificationData extra, is read in both onStart and onNewIntent, and opens either
 * a viewer screen or a URL destination. The binding, ad view and auth listener are created in
 * onCreate and released in onDestroy, so they must not be used after the activity is destroyed.
 */
package com.normeto.sakamichihouse.interface_.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import app.data.AuthStateHandler
import callback.ActivityResultHandler
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.firebase.auth.FirebaseAuth
import com.normeto.nogihouse.R
import com.normeto.sakamichihouse.domain.model.Blog
import com.normeto.sakamichihouse.domain.model.News
import app.databinding.MainActivityBindingBase
import app.navigation.args.ActionGlobalNavigationBlogViewer
import app.navigation.args.ActionGlobalNavigationNewsViewer
import event.EventObserver as LiveDataObserverWrapper
import kotlinx.coroutines.launch
import listener.ClickHandler
import app.main.DestinationVisibilityListener
import app.main.MainActivityCallbacks
import main.MainDrawerListener
import app.main.MainEventHandler
import app.model.PermissionCheckEvent
import app.model.PushNotificationData
import androidx.lifecycle.Observer
import app.blog.BlogImageViewModel
import app.blog.FetchProfileJob
import app.blog.ProfileViewModel
import app.blog.SelectionViewModel2

class MainActivity : AppCompatActivity() {
    /**
     * Obtained through viewModels(), so the instance is scoped to this activity and survives
     * configuration changes. It is bound into the layout as navViewModel and also supplies the
     * auth holder, the profile fetch and both viewer settings.
     */
    val blogImageViewModel: BlogImageViewModel by viewModels()

    /**
     * Bound into the layout as mainViewModel, and its LiveData streams feed MainEventHandler
     * indices 3 to 11.
     */
    val mainActivityViewModel: ProfileViewModel by viewModels()

    val selectionViewModel: SelectionViewModel2 by viewModels()

    var permissionCheckEvent: PermissionCheckEvent? = null

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED. The cast matches the Boolean result that RequestPermission
     * produces.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        MainActivityCallbacks(this, 2) as ActivityResultCallback<Boolean>
    )

    /**
     * Launched from onCreate only on API 33 and above, and only when POST_NOTIFICATIONS is not yet
     * granted.
     */
    private val requestPostNotificationsPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        ActivityResultHandler(18)
    )

    /**
     * OpenDocument delivers the picked document's Uri, or null when the picker is cancelled, to
     * MainActivityCallbacks index 3.
     */
    val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.OpenDocument(),
        MainActivityCallbacks(this, 3) as ActivityResultCallback<Uri>
    )

    /**
     * Nullable so that onDestroy can drop the view hierarchy. Every binding!! in this class
     * therefore assumes that onCreate has run and onDestroy has not.
     */
    @JvmField
    var binding: MainActivityBindingBase? = null

    /**
     * Same AdView as binding.adView, kept separately so that onPause, onResume and onDestroy can
     * drive its lifecycle with null-safe calls.
     */
    var _adView: AdView? = null

    /** The current screen's state view (empty or error view), whose visibility signOutEvent sets. */
    @JvmField
    var stateView: android.view.View? = null

    /**
     * Set in onCreate and read by onSupportNavigateUp, so Up handling before onCreate would throw.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration

    /**
     * Kept so that onDestroy can unregister it. FirebaseAuth.getInstance() is process-wide, so
     * without removal each recreated activity would leave another handler registered.
     */
    private var authStateListener: FirebaseAuth.AuthStateListener? = null

    companion object {
        /**
         * Extras key that handleIntentPushNotification reads and clears.
         */
        const val PUSH_NOTIFICATION_DATA_KEY = "DATA"
        const val DEFAULT_INDEX = 0
        const val INIT_MARKER = 0
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(
            savedInstanceState
        )
        // setLifecycleOwner lets binding expressions that read LiveData update on their own, tied
        // to this activity's lifecycle.
        binding = (MainActivityBindingBase.inflate(
            layoutInflater
        )).apply {
            setLifecycleOwner(
                this@MainActivity
            )
            navViewModel = blogImageViewModel
            mainViewModel = mainActivityViewModel
        }
        setContentView(
            binding!!.root
        )
        binding!!.adView.also { adView ->
            adView.loadAd(
                AdRequest.Builder().build()
            )
            _adView = adView
        }
        // Every observer uses this activity as lifecycle owner, so LiveData delivers only while
        // the activity is at least STARTED and removes the observers on destroy. Each observer
        // gets its own integer in MainEventHandler. bookmarkedNews and isSignedIn pass the raw
        // value through a plain Observer, while the others go through the EventObserver wrapper.
        blogImageViewModel.apply {
            bookmarkedNews.observe(
                this@MainActivity,
                Observer { MainEventHandler(this@MainActivity, 0).invoke(it) }
            )
            bookmarkedBlog.observe(
                this@MainActivity,
                LiveDataObserverWrapper(MainEventHandler(this@MainActivity, 1))
            )
            isFirstLaunch.observe(
                this@MainActivity,
                LiveDataObserverWrapper(MainEventHandler(this@MainActivity, 2))
            )
        }
        mainActivityViewModel.apply {
            isOpenedBrowserTab.observe(
                this@MainActivity,
                LiveDataObserverWrapper(MainEventHandler(this@MainActivity, 3))
            )
            uiState.observe(
                this@MainActivity,
                LiveDataObserverWrapper(MainEventHandler(this@MainActivity, 4))
            )
            toolbarTitle.observe(
                this@MainActivity,
                LiveDataObserverWrapper(MainEventHandler(this@MainActivity, 5))
            )
            isSignedIn.observe(
                this@MainActivity,
                Observer { MainEventHandler(this@MainActivity, 6).invoke(it) }
            )
            navigateEvent.observe(
                this@MainActivity,
                LiveDataObserverWrapper(MainEventHandler(this@MainActivity, 7))
            )
            messageEvent.observe(
                this@MainActivity,
                LiveDataObserverWrapper(MainEventHandler(this@MainActivity, 8))
            )
            dialogEvent.observe(
                this@MainActivity,
                LiveDataObserverWrapper(MainEventHandler(this@MainActivity, 9))
            )
            browserEvent.observe(
                this@MainActivity,
                LiveDataObserverWrapper(MainEventHandler(this@MainActivity, 10))
            )
            signOutEvent.observe(
                this@MainActivity,
                LiveDataObserverWrapper(MainEventHandler(this@MainActivity, 11))
            )
        }
        selectionViewModel.apply {
            selectedItem.observe(
                this@MainActivity,
                LiveDataObserverWrapper(MainEventHandler(this@MainActivity, 12))
            )
            selectedGroup.observe(
                this@MainActivity,
                LiveDataObserverWrapper(MainEventHandler(this@MainActivity, 13))
            )
            selectedMember.observe(
                this@MainActivity,
                LiveDataObserverWrapper(MainEventHandler(this@MainActivity, 14))
            )
        }
        // The holder is assigned to cache.api before AuthStateHandler is registered, so any
        // auth-state callback finds it set. holder!! throws if the view model has no holder.
        blogImageViewModel.let { viewModel ->
            val authCallback = viewModel.holder!!
            val syncTask = viewModel.cache
            syncTask.api = authCallback
            val listener: FirebaseAuth.AuthStateListener = AuthStateHandler(syncTask)
            authStateListener = listener
            FirebaseAuth.getInstance().addAuthStateListener(
                listener
            )
        }
        // Runs in viewModelScope, so the fetch outlives a configuration change but is cancelled
        // once the view model is cleared. Each onCreate launches a new one.
        blogImageViewModel.let { viewModel ->
            viewModel.viewModelScope.launch(
                block = FetchProfileJob(viewModel, null)
            )
        }
        setSupportActionBar(
            binding!!.toolbar
        )
        // These five ids are top-level, so they show the drawer toggle instead of an Up arrow.
        // Passing drawerLayout makes navigateUp on them open the drawer.
        appBarConfiguration = AppBarConfiguration(
            setOf(
                R.id.navigation_blog_list,
                R.id.navigation_curation,
                R.id.navigation_news_list,
                R.id.navigation_web_news,
                R.id.navigation_group
            ),
            binding!!.drawerLayout
        )
        val navController = navController()
        setupActionBarWithNavController(
            navController,
            appBarConfiguration
        )
        binding!!.bottomNav.setupWithNavController(
            navController
        )
        binding!!.navView.setupWithNavController(
            navController
        )
        navController().addOnDestinationChangedListener(
            DestinationVisibilityListener(this)
        )
        // setupWithNavController already installed an item-selected listener on navView. Because
        // NavigationView keeps only one, this call replaces it.
        binding!!.navView.setNavigationItemSelectedListener(
            MainActivityCallbacks(this, 0)
        )
        binding!!.drawerLayout.addDrawerListener(
            MainDrawerListener(this)
        )
        binding!!.fab.setOnClickListener(
            ClickHandler(this, 3)
        )
        // The reselect listener is separate from the selection listener that
        // setupWithNavController installs, so both stay active.
        binding!!.bottomNav.setOnItemReselectedListener(
            MainActivityCallbacks(this, 1)
        )

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // check. The request repeats on every onCreate while the permission is denied.
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                requestPostNotificationsPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    /**
     * Unregisters the auth listener and destroys the ad before super.onDestroy, then nulls the
     * fields so the destroyed view tree is not held.
     */
    override fun onDestroy() {
        authStateListener?.let { FirebaseAuth.getInstance().removeAuthStateListener(it) }
        authStateListener = null
        _adView?.destroy()
        _adView = null
        binding = null
        super.onDestroy()
    }

    /**
     * setIntent makes getIntent return this intent. A following onStart then reads the same
     * intent, whose push extras the handler has already cleared.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntentPushNotification(
            intent = intent
        )
    }

    /**
     * Pauses the ad before the activity pauses, mirroring onResume, which resumes it after super.
     */
    override fun onPause() {
        _adView?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        _adView?.resume()
    }

    /**
     * Handles a push that launched or reopened the activity. Because handled extras are removed,
     * returning to the foreground does not navigate again.
     */
    override fun onStart() {
        super.onStart()
        handleIntentPushNotification(
            intent = intent
        )
    }

    /**
     * Falls back to the default Up handling when the NavController cannot navigate up.
     */
    override fun onSupportNavigateUp(): Boolean {
        return navController().navigateUp(
            appBarConfiguration
        ) || super.onSupportNavigateUp()
    }

    /**
     * Looks the host fragment up on every call. The cast throws if no NavHostFragment is found, so
     * this is valid only after setContentView in onCreate.
     */
    fun navController(): NavController {
        return (supportFragmentManager.findFragmentById(
            R.id.nav_host_fragment_activity_main
        ) as NavHostFragment).navController
    }

    /**
     * Reads a PushNotificationData from the DATA extra and navigates by the ordinal of its
     * category. A null intent, no extras, or a value of another type leaves the intent untouched.
     * Example: ordinal 1 with a Blog value opens ActionGlobalNavigationBlogViewer(blog) when
     * settingsStore.isViewer() is true, and otherwise a destination built from
     * blog.url.toString().
     */
    fun handleIntentPushNotification(
        intent: Intent?
    ) {
        intent?.let { notNullIntent ->
            notNullIntent.extras?.let { bundle ->
                bundle.getSerializable(
                    PUSH_NOTIFICATION_DATA_KEY
                ).let { serializable ->
                    serializable as? PushNotificationData
                }?.let { pushNotificationData ->
                    val content = pushNotificationData.value
                    // 0: plain URL, 1: blog, 2: news
                    when (pushNotificationData.category.ordinal) {
                        // The value must be a String, and any other type skips navigation.
                        0 -> {
                            (content as? String)?.let { url ->
                                navController().navigate(
                                    com.bumptech.glide.d_2.q0(url)
                                )
                            }
                        }

                        1 -> {
                            (content as? Blog)?.let { blog ->
                                navController().navigate(
                                    when (blogImageViewModel.settingsStore.isViewer()) {
                                        true -> {
                                            ActionGlobalNavigationBlogViewer(
                                                blog
                                            )
                                        }

                                        else -> {
                                            com.bumptech.glide.d_2.q0(
                                                blog.url.toString()
                                            )
                                        }
                                    }
                                )
                            }
                        }

                        // Mirrors the blog branch but checks newsSettings instead of
                        // settingsStore, and needs a News value.
                        2 -> {
                            (content as? News)?.let { news ->
                                navController().navigate(
                                    when (blogImageViewModel.newsSettings.isViewer()) {
                                        true -> {
                                            ActionGlobalNavigationNewsViewer(
                                                news
                                            )
                                        }

                                        else -> {
                                            com.bumptech.glide.d_2.q0(
                                                news.url.toString()
                                            )
                                        }
                                    }
                                )
                            }
                        }
                    }
                    // Runs for every PushNotificationData read, even when the ordinal is above 2
                    // or the value has the wrong type, so the same notification is not handled
                    // twice. The null cast selects the Bundle overload of replaceExtras.
                    notNullIntent.replaceExtras(
                        null as Bundle?
                    )
                    setIntent(
                        notNullIntent
                    )
                }
            }
        }
    }
}
