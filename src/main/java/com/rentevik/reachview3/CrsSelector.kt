package com.rentevik.reachview3

import com.rentevik.reachview3.CompositeDisposable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber

/**
 * Keeps the published source, target and vertical CRS consistent with each other. The Boolean in
 * the vertical pair is true when the vertical CRS was taken from a compound source.
 */
class CrsSelector @JvmOverloads constructor(
    private val outSourceCrs: ActionBus<NamePair>,
    private val outTargetCrs: ActionBus<NamePair>,
    private val outVerticalCrs: ActionBus<Pair2<Optional2<NamePair>, Boolean>>,
    /** The stored grid files, for the wizard's check of the chosen systems. */
    private val grids: (() -> GeoidFileCache)? = null
) {

    /**
     * Must be assigned before it is read, or UninitializedPropertyAccessException is thrown.
     */
    lateinit var allCrsToSelect: List<CoordinateSystem>

    /** The offered systems in list order; ListConsumer sets it, then signals loadedSubject. */
    @JvmField
    var sortedReferences: MutableList<CoordinateSystem> = mutableListOf()

    @JvmField
    val loadedSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /** The offered systems once loaded. */
    val coordinateSystems: Observable<List<CoordinateSystem>>
        get() = loadedSubject.filter { it }.map { sortedReferences.toList() }

    /** The chosen system and the chosen compound part, as the CRS list reads and sets them. */
    val selectedCode get() = outSourceCrs
    val selectedCompoundPart get() = outVerticalCrs

    /** A system picked from the CRS list. */
    fun select(code: NamePair) = onSourceChanged(code)

    /**
     * The last used system the project wizard restores while none is picked: the wizard starts
     * again (Init) on its return from the CRS list, and the pick stays.
     */
    fun setTargetAuthority(code: NamePair) {
        val chosen = outSourceCrs.value
        if (chosen == null || chosen === NoneSystem.NONE || chosen === DefaultCrs.DEFAULT) onSourceChanged(code)
    }

    /** The project's system: the horizontal one, compound with the vertical one if given. */
    fun createCoordinateSystem(horizontal: NamePair, vertical: NamePair?) = resolveCompoundCrs(horizontal, vertical)

    fun findGrid(horizontal: NamePair, vertical: NamePair?) = resolveCompoundCrs(horizontal, vertical)

    /** The kind of system whose grid files are not stored yet, or null when nothing is missing. */
    fun getMissingGrid(crs: CoordinateSystem?): ActionType? =
        if (crs != null && grids?.invoke()?.needsGeoid(crs) == true) classifyCrs(crs) else null

    /** The vertical system as the wizard and its effects read and set it. */
    @JvmField
    val verticalAuthority = outVerticalCrs

    private val disposables = CompositeDisposable()
    private val inVerticalCsListVisibilityChanged = StateChannel<Boolean>()

    init {
        // Subscribed before the initial values below are pushed.
        disposables.add(
            inVerticalCsListVisibilityChanged
                .filter(NegatingPredicate.INSTANCE)
                .observeOn(AppSchedulers.background)
                .map(VisibilityMapper.INSTANCE)
                .retryWhen(RetryHandler.INSTANCE)
                .subscribe(ListConsumer<Any>(this))
        )

        inVerticalCsListVisibilityChanged.accept(false)
        outSourceCrs.accept(NoneSystem.NONE)
        outTargetCrs.accept(NoneSystem.NONE)
        outVerticalCrs.accept(Pair2<Optional2<NamePair>, Boolean>(NoneOption.NONE as Optional2<NamePair>, false))
    }

    fun resolveCompoundCrs(
        horizontalCrsName: NamePair,
        verticalCrsName: NamePair?
    ): CoordinateSystem? {

        var horizontalCrs = CoordinateSystem.FACTORY.fromIdentifier(horizontalCrsName)

        // Composes only when a vertical name is given. The casts throw if the named systems are
        // not of those kinds.
        if (horizontalCrs !is CompoundCrsResolver && verticalCrsName != null) {
            horizontalCrs = CompoundCrsResolver.FACTORY.create(
                null,
                horizontalCrs as CompoundableSpatialReference,
                CoordinateSystem.FACTORY.fromIdentifier(verticalCrsName) as VerticalSpatialReference
            )
        }
        return horizontalCrs
    }

    private fun classifyCrs(crs: CoordinateSystem?): ActionType? =
        when (crs) {
            is CompoundCrsResolver -> ActionType.COMPOUND_CRS
            is VerticalSpatialReference -> ActionType.VERTICAL_CRS
            is CompoundableSpatialReference -> ActionType.COMPOUNDABLE_CRS
            else -> null
        }

    /**
     * Publishes the new source CRS, updates or resets the vertical CRS to match it
     * and publishes the horizontal part of the resolved CRS as the target CRS.
     */
    fun onSourceChanged(sourceCrsValue: NamePair) {
        outSourceCrs.accept(sourceCrsValue)
        val resolvedCrs = resolveCompoundCrs(sourceCrsValue, null)

        // A compound source fixes the vertical CRS, so it is published with the true flag.
        if (resolvedCrs is CompoundCrsResolver) {
            val verticalCrsValue = Some(resolvedCrs.vertical.identifier)
            outVerticalCrs.accept(Pair2<Optional2<NamePair>, Boolean>(verticalCrsValue, true))
        } else {
            outVerticalCrs.value?.let { verticalState ->
                when (verticalState.second) {
                    // The vertical CRS came from the previous compound source, so it is cleared.
                    true -> outVerticalCrs.accept(Pair2<Optional2<NamePair>, Boolean>(NoneOption.NONE as Optional2<NamePair>, false))
                    // A vertical CRS chosen by the user is kept only if the new horizontal CRS
                    // lists it among its vertical references.
                    false -> verticalState.first.orNull()?.let { verticalCsName ->
                        try {
                            val isHorizontalCsContainsVerticalCsName =
                                (resolvedCrs as CompoundableSpatialReference).verticalReferences
                                    .any { it.identifier == verticalCsName }
                            if (!isHorizontalCsContainsVerticalCsName) {
                                outVerticalCrs.accept(Pair2<Optional2<NamePair>, Boolean>(NoneOption.NONE as Optional2<NamePair>, false))
                            }
                        } catch (e: ClassCastException) {
                            // A source that is not compoundable leaves the vertical CRS unchanged.
                            // It is logged only when a Timber tree is planted.
                            if (Timber.treeCount() > 0) {
                                Timber.d(e, "TARGET CRS: $resolvedCrs")
                            }
                        }
                    }
                }
            }
        }

        val targetCrsHorizontalAxis = when (resolvedCrs) {
            is CompoundCrsResolver -> resolvedCrs.horizontal.baseReference
            is CompoundableSpatialReference -> resolvedCrs.baseReference
            else -> null
        }
        // If the CRS has no horizontal axis, the previous target stays in place.
        targetCrsHorizontalAxis?.identifier?.let { outTargetCrs.accept(it) }
    }
}
