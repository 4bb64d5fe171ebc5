package com.rentevik.reachview3

import com.rentevik.reachview3.CompositeDisposable
import timber.log.Timber

/**
 * Keeps the published source, target and vertical CRS consistent with each other. The Boolean in
 * the vertical pair is true when the vertical CRS was taken from a compound source.
 */
class CrsSelector(
    private val outSourceCrs: StateChannel<NamePair>,
    private val outTargetCrs: StateChannel<NamePair>,
    private val outVerticalCrs: StateChannel<Pair2<Optional2<NamePair>, Boolean>>
) {

    /**
     * Must be assigned before it is read, or UninitializedPropertyAccessException is thrown.
     */
    lateinit var allCrsToSelect: List<CoordinateSystem>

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
                .subscribe(VerticalListConsumer(this))
        )

        inVerticalCsListVisibilityChanged.accept(false)
        outSourceCrs.accept(NoneSystem.NONE)
        outTargetCrs.accept(NoneSystem.NONE)
        outVerticalCrs.accept(Pair2(NoneOption.NONE, false))
    }

    private fun resolveCompoundCrs(
        horizontalCrsName: NamePair,
        verticalCrsName: NamePair?
    ): CoordinateSystem? {

        var horizontalCrs = CoordinateSystem.findByName(horizontalCrsName)

        // Composes only when a vertical name is given. The casts throw if the named systems are
        // not of those kinds.
        if (horizontalCrs !is CompoundCrsResolver && verticalCrsName != null) {
            horizontalCrs = CompoundCrsResolver.compose(
                null,
                horizontalCrs as CompoundableSpatialReference,
                CoordinateSystem.findByName(verticalCrsName) as VerticalSpatialReference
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
            val verticalCrsValue = resolvedCrs.vertical.identifier.toOptional()
            outVerticalCrs.accept(Pair2(verticalCrsValue, true))
        } else {
            outVerticalCrs.value?.let { verticalState ->
                when (verticalState.second) {
                    // The vertical CRS came from the previous compound source, so it is cleared.
                    true -> outVerticalCrs.accept(Pair2(NoneOption.NONE, false))
                    // A vertical CRS chosen by the user is kept only if the new horizontal CRS
                    // lists it among its vertical references.
                    false -> verticalState.first.valueOrNull()?.let { verticalCsName ->
                        try {
                            val isHorizontalCsContainsVerticalCsName =
                                (resolvedCrs as CompoundableSpatialReference).verticalReferences
                                    .any { it.identifier == verticalCsName }
                            if (!isHorizontalCsContainsVerticalCsName) {
                                outVerticalCrs.accept(Pair2(NoneOption.NONE, false))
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
            is CompoundCrsResolver -> resolvedCrs.horizontal.baseReference.lazyAxis
            is CompoundableSpatialReference -> resolvedCrs.baseReference.lazyAxis
            else -> null
        }
        // If the CRS has no horizontal axis, the previous target stays in place.
        targetCrsHorizontalAxis?.identifier?.let { outTargetCrs.accept(it) }
    }
}
