/*
 * Runs the side effects for the coordinate list. Load works out the rows to show and the current
 * selection from CrsSelector, then emits them as Loaded. Select writes the chosen value back into
 * CrsSelector and emits nothing. In compound-part mode, Load emits a single Loaded. Otherwise it
 * emits one Loaded for each non-empty list that coordinateSystems produces. Any other action
 * returns null, which means no follow-up action.
 */
package com.rentevik.reachview3

import io.reactivex.Observable

class CoordinateListEffects(
        private val store: CrsSelector
) : EventHandler<CoordinateListAction, CRSListState> {

    override fun handle(
            oldState: CRSListState,
            state: CRSListState,
            action: CoordinateListAction
    ): Observable<out CoordinateListAction>? = when (action) {
        is CoordinateListAction.Load -> {
            // The mode comes from the Load action itself, whereas Select below reads the mode from
            // the current state.
            val isCompoundPart = action.mode is SelectMode.CompoundPart
            val selected = when {
                // In compound-part mode, the selection is the first element of the stored pair, or
                // NONE if nothing is stored. Otherwise it is the selected code, falling back to
                // the default authority.
                isCompoundPart -> store.selectedCompoundPart.value?.first ?: NoneOption.NONE as Optional2<NamePair>
                else -> Some(store.selectedCode.value ?: CRSDefaults.DEFAULT_AUTHORITY)
            }
            if (isCompoundPart)
                // The rows are the components of the currently selected code, so with no selected
                // code the list is empty. The cast assumes that code resolves to a compoundable
                // reference.
                Observable.just(CoordinateListAction.Loaded(
                        store.selectedCode.value?.let { code ->
                            (SpatialReference.fromCode(code) as CompoundableSpatialReference)
                                    .components()
                                    // the custom VITEL2014H component is not offered
                                    .filterNot { component ->
                                        val componentCode = component.code
                                        componentCode != null &&
                                                componentCode.authority == "CUSTOM" &&
                                                componentCode.code == "VITEL2014H"
                                    }
                        } ?: emptyList(),
                        selected
                ))
            else store.coordinateSystems
                    .filter { it.isNotEmpty() }
                    .map { CoordinateListAction.Loaded(it, selected) }
        }
        is CoordinateListAction.Select -> {
            // A compound part is stored paired with false. A coordinate system is only selected
            // when the optional holds a value, so an empty selection changes nothing.
            when (state.selectionMode) {
                is SelectMode.CompoundPart -> store.selectedCompoundPart.onNext(Pair2(action.value, false))
                is SelectMode.CoordinateSystem -> action.value.toNullable()?.run(store::select)
            }
            null
        }
        else -> null
    }
}
