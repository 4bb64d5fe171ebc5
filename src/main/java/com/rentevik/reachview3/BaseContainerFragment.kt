/*
 * Hosts one child screen in R.id.base_container and drives its navigation through a view-model
 * that turns a merged stream of navigation events into states, which ContainerStateRenderer draws.
 * Each container keeps its router entry in the shared RouterStoreHolder map, keyed by the name
 * read from the arguments in onCreate, so those arguments must carry containerNameKey before the
 * fragment is created. onStart subscribes the renderer, feeds the view-model an Idle event
 * followed by router and navigation events, and posts a Start event only when no child screen
 * exists yet. onResume hands the router to the store's queue, and onPause calls onCleared on that
 * queue.
 */
package com.rentevik.reachview3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The base container fragment for the application's screens.
 *
 * Provides a workflow for screen transition and screen state handling.
 */
abstract class BaseContainerFragment : Fragment(), BackPressHandler, RouterProvider {
    private var router: ResultsListener? = null
    private var containerName = ""

    private val navigator: StateMapper by viewModel()
    private val routerStoreHolder: RouterStoreHolder by inject()

    /** The holder entry of this container, created on first access. */
    val store: bz3<fz3>
        get() {
            val holder = routerStoreHolder
            // The entry is created on first access; before onCreate sets containerName, the key is
            // the empty string.
            if (!holder.containers.containsKey(containerName)) {
                holder.containers[containerName] = bz3(fz3())
            }
            return holder.containers[containerName]!!
        }

    private val disposables = i03()
    private val navigationEvents = o53<NavigationEvent>()
    private val routerEvents = o53<NavigationEvent>()

    abstract fun createRouter(): ResultsListener
    abstract fun createStartScreen(): BackTarget

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (router == null) {
            router = createRouter()
        }
        // Missing arguments throw, while a missing name silently falls back to the empty key.
        val args = arguments ?: throw Throwable("You need to define container name in arguments!")
        containerName = args.getString(containerNameKey) ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_base_container, container, false)
    }

    /**
     * The router is the a field of this container's store entry, so it is shared by every fragment
     * that uses the same container name.
     */
    override fun getRouter(): fz3 = store.a

    fun v0() = requireActivity()
    fun r() = FragmentHost(childFragmentManager)
    fun B0(args: Bundle?) { arguments = args }

    override fun handleBackPress(): Boolean {
        val child = childFragmentManager.findFragmentById(R.id.base_container)

        // The child screen handles back first; only if it declines is a Back event emitted.
        if (child is BackPressHandler) {
            if (child.handleBackPress()) return true
        }

        (activity as RouterProvider).getRouter().let {
            routerEvents.b(NavigationEvent.Back(it))
        }

        // Returns true on every path, so back presses never propagate past this container.
        return true
    }

    override fun onPause() {
        super.onPause()
        store.a.queue.onCleared()
    }

    override fun onResume() {
        super.onResume()
        store.a.queue.onEvent(router)
    }

    override fun onStart() {
        super.onStart()

        disposables.c(
            navigator.stateStream.G(ContainerStateRenderer(this), a13.e, a13.c, a13.d)
        )

        navigator.handleEvents(
            xz2.A(
                listOf(
                    xz2.x(NavigationEvent.Idle),
                    routerEvents, navigationEvents
                )
            )
        )

        // A child restored by the fragment manager suppresses the Start event, so the first screen
        // is not pushed twice.
        if (childFragmentManager.findFragmentById(R.id.base_container) == null) {
            val screen = createStartScreen()

            navigationEvents.b(NavigationEvent.Start(screen, getRouter()))
        }
    }

    override fun onStop() {
        disposables.e()
        super.onStop()
    }

    companion object {
        /**
         * Falls back to an empty key when the class has no canonical name.
         */
        @JvmField val containerNameKey = BaseContainerFragment::class.java.canonicalName ?: ""
    }
}
