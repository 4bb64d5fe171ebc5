/*
 * Maps error-list events to actions and actions to effects. toAction turns a Start event into an
 * Init action carrying its payload. reduce maps Init to the identity transform, and maps Show to a
 * value transform carrying its source, errors and count. getMiddlewares exposes the injected
 * ErrorListEffect as the only middleware, and the base class is seeded with an initial state and a
 * Start event.
 */
package com.rentevik.reachview3;

import java.util.Collections;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class ConfigurationMapper extends ReducerBase {

  @Override
  public ReducerEffect reduce(Action2 action) {
    ReducerEffect effect;
    // The cast throws ClassCastException for any action that is not an ErrorListAction, and any
    // ErrorListAction other than Init or Show reaches the throw below.
    ErrorListAction listAction = (ErrorListAction)action;

    if (listAction instanceof ErrorListAction.Init) {
      effect = TransformAction.IdentityAction.INSTANCE;
    } else if (listAction instanceof ErrorListAction.Show) {
      effect = new TransformAction.ValueTransformAction(((ErrorListAction.Show)listAction).source,
          ((ErrorListAction.Show)listAction).errors, ((ErrorListAction.Show)listAction).count);
    } else {
      throw new NoWhenBranchMatchedException();
    }

    return effect;
  }

  @Override
  public Action2 toAction(ImportEvent intent) {
    Action2 evt;
    ErrorListEvent listEvent = (ErrorListEvent)intent;
    if (listEvent instanceof ErrorListEvent.Start) {
      evt = new ErrorListAction.Init(((ErrorListEvent.Start)listEvent).payload);
    } else {
      throw new NoWhenBranchMatchedException();
    }

    return evt;
  }

  @Override
  public List<Reducer<ErrorListAction, ImportErrorListState>> getMiddlewares() {
    // The list is immutable and holds exactly one element, so callers cannot add middlewares
    // through it.
    return Collections.singletonList(this.effect);
  }

  public final ErrorListEffect effect;

  public ConfigurationMapper(ErrorListEffect effect) {
    super(new ImportErrorListState(null, null, null, 7), new ErrorListEvent.Start(null, 1));

    this.effect = effect;
  }
}
