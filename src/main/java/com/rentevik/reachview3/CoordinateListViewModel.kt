/*
 * Holds the CRS list screen's types and its store. toAction turns each screen intent into the
 * matching action. reduce turns each action into a new CRSListState and sends one-off messages on
 * news. Load marks the state as loading and shows progress. Loaded fills in the list and the
 * selection and hides progress. The screen filters the loaded list itself.
 */
package com.rentevik.reachview3

import android.os.Parcel
import android.os.Parcelable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.subjects.PublishSubject

/** What the CRS list picks; see CRSListSelectionMode. */
sealed class SelectMode : CRSListSelectionMode() {
    object CoordinateSystem : SelectMode() {
        override fun toString() = "CoordinateSystem"
    }

    object CompoundPart : SelectMode() {
        override fun toString() = "CompoundPart"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CRSListSelectionMode> {
            // Reads one string from the parcel. "CompoundPart" and "Default" map to their own
            // objects, and any other string, null included, gives CoordinateSystem.
            override fun createFromParcel(source: Parcel): CRSListSelectionMode = when (source.readString()) {
                "CompoundPart" -> CompoundPart
                "Default" -> CRSListSelectionMode.Default.INSTANCE
                else -> CoordinateSystem
            }

            override fun newArray(size: Int): Array<CRSListSelectionMode?> = arrayOfNulls(size)
        }
    }
}

/** The CRS list screen's events. */
sealed class CoordinateListIntent : ImportEvent {
    data class Start(val mode: CRSListSelectionMode) : CoordinateListIntent()
    data class Select(val value: Optional2<NamePair>) : CoordinateListIntent()
    data class Back(val router: ScreenRouter) : CoordinateListIntent()
}

/** One-off messages from the CRS list's store to its screen. */
sealed class CoordinateListNews {
    data class ListLoaded(val list: List<CoordinateSystem>) : CoordinateListNews()
    data class LoadStateChanged(val state: ErrorType) : CoordinateListNews()
    data class ProgressChanged(val isVisible: Boolean) : CoordinateListNews()
    data class CodeSelected(val code: NamePair) : CoordinateListNews()
    data class ActionRequested(val code: NamePair, val type: ActionType) : CoordinateListNews()
}

/** The CRS list store's actions. */
sealed class CoordinateListAction : Action2 {
    data class Load(val mode: CRSListSelectionMode) : CoordinateListAction()
    data class Loaded(val list: List<CoordinateSystem>, val selected: Optional2<NamePair>) : CoordinateListAction()
    data class Select(val value: Optional2<NamePair>) : CoordinateListAction()
    data class Back(val router: ScreenRouter) : CoordinateListAction()
}

/**
 * Returns the value the Loadable holds, or null when it holds none, using its orNull.
 */
fun <T> Loadable<T>.toNullable(): T? = orNull()

/**
 * The coordinate system list's store: loads the systems the EPSG list offers (or the vertical
 * systems a compound can take), keeps the selected one and hands the selection to the CRS
 * selector (CoordinateListEffects). The screen searches the loaded list itself.
 */
class CoordinateListViewModel(private val effects: CoordinateListEffects, private val navigation: MapStateErrorHandler) :
    ReducerBase(CRSListState(), null) {

    // A PublishSubject replays nothing, so the screen only receives news sent after it subscribes.
    private val newsSubject = PublishSubject.create<CoordinateListNews>()
    val news: Observable<CoordinateListNews> = newsSubject

    fun bind(intents: Observable<CoordinateListIntent>) = processIntents(intents)

    // Any event that is not a CoordinateListIntent fails this cast. Each intent becomes the action
    // of the same name with the same payload.
    override fun toAction(event: ImportEvent): Action2 = when (val intent = event as CoordinateListIntent) {
        is CoordinateListIntent.Start -> CoordinateListAction.Load(intent.mode)
        is CoordinateListIntent.Select -> CoordinateListAction.Select(intent.value)
        is CoordinateListIntent.Back -> CoordinateListAction.Back(intent.router)
    }

    // The news is sent while the lambda runs, so the screen gets each message before the lambda
    // returns the new state.
    override fun reduce(action: Action2): ReducerEffect<CRSListState> = ReducerEffect { state ->
        when (action) {
            is CoordinateListAction.Load -> {
                newsSubject.onNext(CoordinateListNews.ProgressChanged(true))
                // Keeps the current list and selection, sets loading on, and records the mode that
                // was asked for.
                CRSListState(state.crsList, state.selectedAuthority, true, action.mode)
            }
            is CoordinateListAction.Loaded -> {
                newsSubject.onNext(CoordinateListNews.ListLoaded(action.list))
                newsSubject.onNext(CoordinateListNews.ProgressChanged(false))
                // The list is replaced as a whole, so three loaded systems become three
                // CRSListItems. The selection comes from the action, and the selection mode stays
                // as it was.
                CRSListState(action.list.map { CRSListItem(it) }, action.selected, false, state.selectionMode)
            }
            is CoordinateListAction.Select -> {
                // Only the selection changes; the list, the loading flag and the mode carry over.
                CRSListState(state.crsList, action.value, state.isLoading, state.selectionMode)
            }
            else -> state
        }
    }

    override fun getMiddlewares(): List<Reducer<*, *>> = listOf(effects, navigation)
}
