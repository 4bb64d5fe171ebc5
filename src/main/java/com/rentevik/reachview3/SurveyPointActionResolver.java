/*
 * A Reducer that turns survey events into follow-up events by consulting the survey point store.
 * Text input or a text update for a point id loads that point and emits its position, name and
 * selection. Selecting a point emits the names of its next and previous points. Name and
 * description changes step to the next or previous point and request a dismiss. Neighbours are
 * found by opening the default Realm, ordering the project's points by metadata.createdAt with
 * wrap-around at either end, and copying the match out before closing. Null is returned whenever
 * nothing applies or a lookup fails.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.survey.SurveyPoint;
import com.rentevik.reachview3.entities.survey.SurveyPointMetadata;
import com.rentevik.reachview3.realm.repositories.RepositoryEntryNotFoundException;

import io.realm.Realm;
import io.realm.Sort;

import java.util.Arrays;

import kotlin.NoWhenBranchMatchedException;

public final class SurveyPointActionResolver implements Reducer {
   @Override
   public ActionResult reduce(State oldState, State newState, Action2 action) {
      MapState prevState = (MapState) oldState;
      MapState currentState = (MapState) newState;
      SurveyEvent e = (SurveyEvent) action;

      if (e instanceof SurveyEvent.TextInput) {
         String id = ((SurveyEvent.TextInput) e).value;

         // TextInput and TextUpdate are handled alike: both rebuild the actions for the given
         // point id.
         return this.buildPointActions(id);
      } else if (e instanceof SurveyEvent.TextUpdate) {
         String id = ((SurveyEvent.TextUpdate) e).value;

         return this.buildPointActions(id);
      } else if (e instanceof SurveyEvent.ItemSelected) {
         // Each neighbour lookup below opens and closes its own Realm session.
         String id = ((SurveyEvent.ItemSelected) e).value;
         SurveyPoint nextPoint = this.findNextPoint(id);
         String nextCodeInput = nextPoint != null ? this.getPointName(nextPoint) : null;
         SurveyPoint prevPoint = this.findPreviousPoint(id);
         String prevCodeInput = prevPoint != null ? this.getPointName(prevPoint) : null;
         // PairInput needs both neighbour names, the next one first and then the previous one; a
         // missing neighbour, or one without metadata or a name, yields null.
         return nextCodeInput != null && prevCodeInput != null
            ? ActionResult.just(new SurveyEvent.PairInput(nextCodeInput, prevCodeInput))
            : null;
      } else if (e instanceof SurveyEvent.NameChanged) {
         String id = ((SurveyEvent.NameChanged) e).value;
         SurveyPoint nextPoint = this.findNextPoint(id);
         // A name change advances to the next point: a TextUpdate for its id is concatenated with
         // a DismissRequest, and a missing next point gives null.
         return nextPoint != null
            ? ActionResult.concat(
            ActionResult.just(new SurveyEvent.TextUpdate(nextPoint.getId())),
            ActionResult.just(SurveyEvent.DismissRequest.INSTANCE))
            : null;
      } else if (e instanceof SurveyEvent.DescriptionChanged) {
         String id = ((SurveyEvent.DescriptionChanged) e).value;
         SurveyPoint prevPoint = this.findPreviousPoint(id);
         // This mirrors the name case but steps back to the previous point.
         return prevPoint != null
            ? ActionResult.concat(
            ActionResult.just(new SurveyEvent.TextUpdate(prevPoint.getId())),
            ActionResult.just(SurveyEvent.DismissRequest.INSTANCE))
            : null;
      } else {
         // Any other event type yields no follow-up.
         return null;
      }
   }

   public final SurveyPoint findNextPoint(String pointId) {
      Result realmResult;
      try {
         // A failure to open the default Realm is caught, logged below, and ends in a null return.
         Realm defaultInstance = Realm.getDefaultInstance();
         realmResult = new Result.Success<>(defaultInstance);
      } catch (Exception ex) {
         realmResult = new Result.Failure<>(ex);
      }
      boolean realmOpened = realmResult instanceof Result.Success;
      if (!realmOpened) {
         if (!(realmResult instanceof Result.Failure)) {
            throw new NoWhenBranchMatchedException();
         }
         Throwable error = (Throwable) ((Result.Failure) realmResult).value;
         Logger2.tree.error(error);
      }
      Object found = null;
      if (realmOpened) {
         Realm realm = (Realm) ((Result.Success) realmResult).value;

         // The current point comes from the repository; this Realm instance is used only for the
         // neighbour queries and the copy.
         Result<Throwable, SurveyPoint> pointResult = SurveyPointRepository.repository.findSurveyPoint(pointId);
         if (pointResult instanceof Result.Success) {
            SurveyPoint currPoint = (SurveyPoint) ((Result.Success) pointResult).value;

            Result<Throwable, Long> countResult = SurveyPointRepository.repository.countPointsInProject(currPoint.getSurveyProject().getId());
            Object count;
            if (countResult instanceof Result.Success) {
               count = ((Result.Success) countResult).value;
            } else {
               if (!(countResult instanceof Result.Failure)) {
                  throw new NoWhenBranchMatchedException();
               }
               // A failed count is treated as 0 and so falls into the not-found branch.
               count = 0L;
            }
            // At least two points are needed; a project with a single point returns null instead
            // of wrapping back to the point itself.
            if (((Number) count).longValue() > 1L) {
               SurveyPointMetadata metadata = currPoint.getMetadata();
               // Finds the earliest point of the same project created after the current one; for
               // example, with createdAt t1 < t2 < t3, starting from t2 this gives t3.
               SurveyPoint nextPoint = realm.where(SurveyPoint.class)
                       .equalTo("surveyProject.id", currPoint.getSurveyProject().getId())
                       .sort("metadata.createdAt", Sort.ASCENDING).greaterThan("metadata.createdAt",
                               metadata != null ? metadata.getCreatedAt() : null).limit(1L).findFirst();
               // Past the last point, wrap around to the first one of the project
               if (nextPoint == null) {
                  // This query drops the createdAt bound, so starting from t3 in the example above
                  // it returns t1.
                  nextPoint = realm.where(SurveyPoint.class).sort("metadata.createdAt", Sort.ASCENDING).equalTo("surveyProject.id",
                          currPoint.getSurveyProject().getId()).findFirst();
               }

               // copyFromRealm detaches the point, so it stays readable after the Realm is closed
               // below.
               realmResult = new Result.Success<>(nextPoint != null ? realm.copyFromRealm(nextPoint) : null);
            } else {
               RepositoryEntryNotFoundException notFound = new RepositoryEntryNotFoundException("Unable to fetch "
                       + SurveyPoint.class.getSimpleName() + " with ID " + pointId);
               realmResult = new Result.Failure<>(notFound);
            }
         } else {
            if (!(pointResult instanceof Result.Failure)) {
               throw new NoWhenBranchMatchedException();
            }
            RepositoryEntryNotFoundException notFound = new RepositoryEntryNotFoundException("Unable to fetch "
                    + SurveyPoint.class.getSimpleName() + " with ID " + pointId);
            realmResult = new Result.Failure<>(notFound);
         }
         realm.close();
      } else if (!(realmResult instanceof Result.Failure)) {
         throw new NoWhenBranchMatchedException();
      }
      // Every Failure, whether from opening the Realm, the lookup or the count, ends as null, the
      // same value returned for a missing neighbour.
      if (realmResult instanceof Result.Success) {
         found = ((Result.Success) realmResult).value;
      } else if (!(realmResult instanceof Result.Failure)) {
         throw new NoWhenBranchMatchedException();
      }
      return (SurveyPoint) found;
   }

   /**
    * The name from the point's metadata, or null when the point has no metadata.
    */
   public final String getPointName(SurveyPoint point) {
      SurveyPointMetadata metadata = point.getMetadata();
      return metadata != null ? metadata.getName() : null;
   }

   /**
    * Follows the same steps as findNextPoint with the ordering reversed: a descending createdAt
    * sort with lessThan picks the latest earlier point, and the wrap-around returns the project's
    * latest point. For example, with t1 < t2 < t3, starting from t1 gives t3.
    */
   public final SurveyPoint findPreviousPoint(String pointId) {
      Result realmResult;
      try {
         Realm defaultInstance = Realm.getDefaultInstance();
         realmResult = new Result.Success<>(defaultInstance);
      } catch (Exception ex) {
         realmResult = new Result.Failure<>(ex);
      }
      boolean realmOpened = realmResult instanceof Result.Success;
      if (!realmOpened) {
         if (!(realmResult instanceof Result.Failure)) {
            throw new NoWhenBranchMatchedException();
         }
         Throwable error = (Throwable) ((Result.Failure) realmResult).value;
         Logger2.tree.error(error);
      }
      Object found = null;
      if (realmOpened) {
         Realm realm = (Realm) ((Result.Success) realmResult).value;

         Result<Throwable, SurveyPoint> pointResult = SurveyPointRepository.repository.findSurveyPoint(pointId);
         if (pointResult instanceof Result.Success) {
            SurveyPoint currPoint = (SurveyPoint) ((Result.Success) pointResult).value;

            Result<Throwable, Long> countResult = SurveyPointRepository.repository.countPointsInProject(currPoint.getSurveyProject().getId());
            Object count;
            if (countResult instanceof Result.Success) {
               count = ((Result.Success) countResult).value;
            } else {
               if (!(countResult instanceof Result.Failure)) {
                  throw new NoWhenBranchMatchedException();
               }
               count = 0L;
            }
            if (((Number) count).longValue() > 1L) {
               SurveyPointMetadata metadata = currPoint.getMetadata();
               SurveyPoint prevPoint = realm.where(SurveyPoint.class).equalTo("surveyProject.id", currPoint.getSurveyProject().getId())
                       .sort("metadata.createdAt", Sort.DESCENDING)
                       .lessThan("metadata.createdAt",
                               metadata != null ? metadata.getCreatedAt() : null)
                       .limit(1L).findFirst();
               // Before the first point, wrap around to the last one of the project
               if (prevPoint == null) {
                  prevPoint = realm.where(SurveyPoint.class).sort("metadata.createdAt", Sort.DESCENDING).equalTo("surveyProject.id",
                          currPoint.getSurveyProject().getId()).findFirst();
               }

               // Copied out for the same reason as in findNextPoint, since the Realm is closed
               // right after.
               realmResult = new Result.Success<>(prevPoint != null ? realm.copyFromRealm(prevPoint) : null);
            } else {
               RepositoryEntryNotFoundException notFound = new RepositoryEntryNotFoundException("Unable to fetch "
                       + SurveyPoint.class.getSimpleName() + " with ID " + pointId);
               realmResult = new Result.Failure<>(notFound);
            }
         } else {
            if (!(pointResult instanceof Result.Failure)) {
               throw new NoWhenBranchMatchedException();
            }
            RepositoryEntryNotFoundException notFound = new RepositoryEntryNotFoundException("Unable to fetch "
                    + SurveyPoint.class.getSimpleName() + " with ID " + pointId);
            realmResult = new Result.Failure<>(notFound);
         }
         realm.close();
      } else if (!(realmResult instanceof Result.Failure)) {
         throw new NoWhenBranchMatchedException();
      }
      if (realmResult instanceof Result.Success) {
         found = ((Result.Success) realmResult).value;
      } else if (!(realmResult instanceof Result.Failure)) {
         throw new NoWhenBranchMatchedException();
      }
      return (SurveyPoint) found;
   }

   public final ActionResult<SurveyEvent> buildPointActions(String pointId) {
      // The point is looked up with findById, unlike the neighbour searches, which use
      // findSurveyPoint; a Failure is treated as no point.
      Result<Throwable, SurveyPoint> surveyPointResult = SurveyPointRepository.repository.findById(pointId);
      ActionResult actions = null;
      Object found;
      if (surveyPointResult instanceof Result.Success) {
         found = ((Result.Success) surveyPointResult).value;
      } else {
         if (!(surveyPointResult instanceof Result.Failure)) {
            throw new NoWhenBranchMatchedException();
         }
         found = null;
      }
      SurveyPoint point = (SurveyPoint) found;
      if (point != null) {
         String name = this.getPointName(point);
         LlhPosition position = new LlhPosition(point.getLatitude(), point.getLongitude(), point.getHeight());
         // A point without a name produces no actions, so null is returned even when the point
         // exists.
         if (name != null) {
            // StakeoutLoaded, CodeInput and ItemSelected are concatenated in that order, and the
            // ItemSelected carries the original pointId.
            actions = ActionResult.concatAll(Arrays.asList(new ActionResult[]{
                    ActionResult.just(new SurveyEvent.StakeoutLoaded(position)),
                    ActionResult.just(new SurveyEvent.CodeInput(name)),
                    ActionResult.just(new SurveyEvent.ItemSelected(pointId))}));
         }
      }
      return actions;
   }
}
