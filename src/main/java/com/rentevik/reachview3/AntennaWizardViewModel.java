/*
 * Runs the antenna wizard as a reducer store: toAction turns screen events into actions, reduce
 * folds Applied and Connected into SurveyProjectAntennaWizardState, and the middlewares answer
 * actions with follow-up streams or navigation. Initial becomes Idle, which both the effect
 * handler and the connection watcher react to; Save becomes Pending; Cancel becomes Reset, which
 * closes the screen. The state starts fresh, and Initial is handed to ReducerBase as the starting
 * event.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.AntennaSettings;
import com.rentevik.reachview3.entities.device.DeviceType;

import io.reactivex.ObservableSource;

import java.util.Arrays;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

/**
 * The antenna wizard's store (built as AntennaSettingsViewModel by its definition): Initial loads
 * the stored settings and follows the receiver's connection, Save stores the edited settings.
 */
public final class AntennaWizardViewModel extends ReducerBase {
  public final AntennaSettingsEffectHandler effectHandler;
  public final DeviceStatusStore deviceStatusStore;
  public final AntennaSettingsSource settingsSource;
  /**
   * Same container as the base class's disposables, under another name.
   */
  public final CompositeDisposable pendingUpdates = disposables;

  /** Follows the receiver's connection once the screen has asked for its settings. */
  public final Reducer<Action2, State> connectionWatcher = new Reducer<Action2, State>() {
    @Override
    public ObservableSource<? extends Action2> reduce(State state, State newState, Action2 action) {
      // Only Idle returns a stream; for every other action this middleware gives null.
      if (!(action instanceof AntennaState.Idle)) {
        return null;
      }
      return deviceStatusStore.connectedDeviceType().map(new Mapper<Loadable<DeviceType>, Action2>() {
        @Override
        public Action2 apply(Loadable<DeviceType> device) {
          // A loaded device type counts as connected; anything without a record maps to false.
          return new AntennaState.Connected(device.hasRecord());
        }
      });
    }
  };

  /** Save and cancel end in Reset: the wizard leaves the Survey tab's container. */
  public final Reducer<Action2, State> closer = new Reducer<Action2, State>() {
    @Override
    public ObservableSource<? extends Action2> reduce(State state, State newState, Action2 action) {
      if (action instanceof AntennaState.Reset) {
        // The navigator is looked up in the root scope each time Reset arrives. When no router is
        // registered under ROUTER_KEY, nothing happens.
        ErrorListViewModel navigator = (ErrorListViewModel) KoinGlobal.application.koin.getRootScope().c(fc3.a(ErrorListViewModel.class), null, null);
        ScreenRouter router = navigator.findRouter(Destinations.ROUTER_KEY);
        if (router != null) {
          router.exit();
        }
      }
      // Returns null for every action, so this middleware only navigates and never emits actions.
      return null;
    }
  };

  public AntennaWizardViewModel(AntennaSettingsEffectHandler effectHandler, DeviceStatusStore deviceStatusStore, AntennaSettingsSource settingsSource) {
    super(new SurveyProjectAntennaWizardState(), AntennaWizardAction.Initial.INSTANCE);
    this.effectHandler = effectHandler;
    this.deviceStatusStore = deviceStatusStore;
    this.settingsSource = settingsSource;
  }

  @Override
  public Action2 toAction(ImportEvent event) {
    if (event instanceof AntennaWizardAction.Initial) {
      return AntennaState.Idle.INSTANCE;
    } else if (event instanceof AntennaWizardAction.Save) {
      return new AntennaState.Pending(((AntennaWizardAction.Save) event).settings);
    } else if (event instanceof AntennaWizardAction.Cancel) {
      return AntennaState.Reset.INSTANCE;
    }
    // An event of any other subtype throws.
    throw new NoWhenBranchMatchedException();
  }

  @Override
  public ReducerEffect reduce(Action2 action) {
    if (action instanceof AntennaState.Applied) {
      final AntennaSettings settings = ((AntennaState.Applied) action).settings;
      return new ReducerEffect<SurveyProjectAntennaWizardState>() {
        @Override
        public SurveyProjectAntennaWizardState reduce(SurveyProjectAntennaWizardState state) {
          // Mask 2 follows Kotlin's data-class copy rule: the set bit keeps connected from state,
          // so only the settings change and the false passed here is unused.
          return SurveyProjectAntennaWizardState.copy$default(state, settings, false, 2);
        }
      };
    } else if (action instanceof AntennaState.Connected) {
      final boolean connected = ((AntennaState.Connected) action).connected;
      return new ReducerEffect<SurveyProjectAntennaWizardState>() {
        @Override
        public SurveyProjectAntennaWizardState reduce(SurveyProjectAntennaWizardState state) {
          // Mask 1 keeps settings from state, so the null passed here is unused and only the
          // connected flag changes.
          return SurveyProjectAntennaWizardState.copy$default(state, null, connected, 1);
        }
      };
    }
    // Idle, Pending and Reset leave the state as it is; the effect handler answers them.
    return new ReducerEffect<SurveyProjectAntennaWizardState>() {
      @Override
      public SurveyProjectAntennaWizardState reduce(SurveyProjectAntennaWizardState state) {
        return state;
      }
    };
  }

  @Override
  public List<? extends Reducer> getMiddlewares() {
    return Arrays.asList(effectHandler, connectionWatcher, closer);
  }
}
