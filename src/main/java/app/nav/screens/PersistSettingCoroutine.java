/*
 * Logs one permission setting as analytics: the map entry's string key becomes a PermissionType
 * through PermissionTypeLookup and its Boolean value says whether it was granted, both wrapped in
 * a PermissionContext for the activity's logger. Nothing is stored; create copies the activity and
 * entry, and invoke runs the body once with Unit.
 */
package app.nav.screens;

import analytics.AnalyticsLogger;
import analytics.PermissionContext;
import analytics.PermissionType;

import app.coroutine.SuspendLambda;

import scope.CoroutineScope;

import unit.Unit;

import permissions.PermissionTypeLookup;

import continuation.Continuation;

import intrinsics.CoroutineSingletons;

import functions.Function2;

import results.ResultKt;

import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestInstructionsActivity;

import java.util.Map;

public final class PersistSettingCoroutine extends SuspendLambda implements Function2 {
   public final VisionTestInstructionsActivity activity;
   public final Map.Entry entry;

   public PersistSettingCoroutine(VisionTestInstructionsActivity activity, Map.Entry entry, Continuation completion) {
      super(2, completion);
      this.activity = activity;
      this.entry = entry;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The scope value is not used.
      return (Continuation)(new PersistSettingCoroutine(this.activity, this.entry, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((PersistSettingCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      AnalyticsLogger logger = this.activity.getAnalyticsLogger();
      Map.Entry setting = this.entry;
      // The key must be a String and the value a Boolean; other types throw ClassCastException,
      // and a null value throws NullPointerException when unboxed.
      String key = (String)setting.getKey();
      PermissionType permissionType = PermissionTypeLookup.fromKey(key);
      boolean granted = (Boolean)setting.getValue();
      PermissionContext context = new PermissionContext(permissionType, granted);
      logger.log(context);
      return Unit.INSTANCE;
   }
}
