/*
 * One click handler shared by the vision test instructions flow, where kind selects the step.
 * Different kinds move between the overview, permissions, audio, brightness, placement and
 * surroundings screens. Others update the screenBrightnessState flag, show the camera or
 * microphone alert dialogs, or open the app settings. Analytics work is launched as coroutines on
 * the activity's lifecycle scope. The dialog kinds build further instances of this class with
 * higher kinds to serve as their button actions. Every kind returns Unit.
 */
package app.nav.screens;

import analytics.ActionType;
import analytics.ScreenType;
import analytics.UiActionEvent;
import app.tallatro.nav.AppEndpoint;
import app.tallatro.nav.AppNavigator;
import app.vision.InstructionStates;
import cd.Unit;
import com.velrevex.tallatro.R;
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestInstructionsActivity;
import Dd.CoroutineBuilders;
import Gd.StateFlowImpl;
import B.DialogDismissAction;
import rd.ClickAction;

import androidx.lifecycle.LifecycleOwnerKt;

public final class VisionInstructionsAction implements ClickAction {
   public final VisionTestInstructionsActivity activity;
   public final int kind;
   public VisionInstructionsAction(VisionTestInstructionsActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }
   @Override
   public final Object invoke(){
      final VisionTestInstructionsActivity activity = this.activity;
      final Unit unit = Unit.INSTANCE;
      switch(kind){
         case 0:
         {
            // Kind 0 only moves on to the surroundings instructions screen; nothing is tracked.
            AppNavigator.navigateTo$default(activity.getMoNavi(), activity, AppEndpoint.VisionTestInstructionsSurroundings, null, null, null, 28);
            return unit;
         }
         case 1:
         {
            // Kind 1 requests camera and microphone together before navigating to the permissions
            // screen. The NEXT event is launched last, after both requests.
            activity.permissionLauncher.launch(new String[]{
               "android.permission.CAMERA",
               "android.permission.RECORD_AUDIO"
            }, null);
            AppNavigator.navigateTo$default(activity.getMoNavi(), activity, AppEndpoint.VisionTestPermissions, null, null, null, 28);
            InstructionsNextCoroutine coroutine = new InstructionsNextCoroutine(activity, null);
            CoroutineBuilders.launch$default(LifecycleOwnerKt.getLifecycleScope(activity), null, null, coroutine, 3);
            return unit;
         }
         case 2:
         {
            // Kind 2 tracks the overview cancel before handing the back press to the navigator, so
            // the event is recorded even if navigation leaves the screen.
            UiActionEvent event = new UiActionEvent(ScreenType.VISION_SCREEN_OVERVIEW, ActionType.CANCEL);
            activity.getAnalytics().track(event);
            AppNavigator appNavigator = activity.getMoNavi();
            appNavigator.handleBackPressed(activity);
            return unit;
         }
         case 3:
         {
            // Kind 3 sets screenBrightnessState to true, then opens the brightness instructions;
            // kind 10 below writes false and opens placement instead.
            InstructionStates states = (InstructionStates) activity.getViewModel().states;
            Boolean bool = Boolean.TRUE;
            ((StateFlowImpl) states.screenBrightnessState).updateState(null, bool);
            AppNavigator.navigateTo$default(activity.getMoNavi(), activity, AppEndpoint.VisionTestInstructionsBrightness, null, null, null, 28);
            return unit;
         }
         case 4:
         {
            // Kind 4 only launches its coroutine; nothing else happens here.
            InstructionsBrightnessCoroutine coroutine = new InstructionsBrightnessCoroutine(activity, null);
            CoroutineBuilders.launch$default(LifecycleOwnerKt.getLifecycleScope(activity), null, null, coroutine, 3);
            return unit;
         }
         case 5:
         {
            // Kind 5 leaves the navigation and the BEGIN event to InstructionsStartCoroutine.
            InstructionsStartCoroutine coroutine = new InstructionsStartCoroutine(activity, null);
            CoroutineBuilders.launch$default(LifecycleOwnerKt.getLifecycleScope(activity), null, null, coroutine, 3);
            return unit;
         }
         case 6:
         {
            // Kind 6 only asks the activity to refresh its permission state.
            activity.updatePermissionState();
            return unit;
         }
         case 7:
         {
            // Kind 7 launches the permissions NEXT event before requesting the audio instructions
            // screen.
            InstructionsPermsCoroutine coroutine = new InstructionsPermsCoroutine(activity, null);
            CoroutineBuilders.launch$default(LifecycleOwnerKt.getLifecycleScope(activity), null, null, coroutine, 3);
            AppNavigator.navigateTo$default(activity.getMoNavi(), activity, AppEndpoint.VisionTestInstructionsAudio, null, null, null, 28);
            return unit;
         }
         case 8:
         {
            // Kind 8 tracks the camera checkbox tap, then shows the camera-access dialog with a
            // cancel label.
            InstructionsCameraCheckboxCoroutine coroutine = new InstructionsCameraCheckboxCoroutine(activity, null);
            CoroutineBuilders.launch$default(LifecycleOwnerKt.getLifecycleScope(activity), null, null, coroutine, 3);
            String string = activity.getResources().getString(R.string.camera_access_dialog);
            String string2 = activity.getResources().getString(R.string.cancel_caps);
            // These become the dialog's two actions: 13 tracks a settings event and opens app
            // settings, and 14 falls into the default branch and tracks the camera-permission
            // cancel.
            VisionInstructionsAction action = new VisionInstructionsAction(activity, 13);
            VisionInstructionsAction action2 = new VisionInstructionsAction(activity, 14);
            DialogDismissAction dismissAction = new DialogDismissAction(14);
            VisionTestInstructionsActivity.showAlertDialog$default(activity, string, string2, action, action2, dismissAction);
            return unit;
         }
         case 9:
         {
            // Kind 9 mirrors kind 8 for the microphone, using the mic-access text and wiring kinds
            // 11 and 12 as the dialog's actions.
            VisionPermsRequest request = new VisionPermsRequest(activity, null);
            CoroutineBuilders.launch$default(LifecycleOwnerKt.getLifecycleScope(activity), null, null, request, 3);
            String string = activity.getResources().getString(R.string.mic_access_dialog);
            String string2 = activity.getResources().getString(R.string.cancel_caps);
            VisionInstructionsAction action = new VisionInstructionsAction(activity, 11);
            VisionInstructionsAction action2 = new VisionInstructionsAction(activity, 12);
            DialogDismissAction dismissAction = new DialogDismissAction(14);
            VisionTestInstructionsActivity.showAlertDialog$default(activity, string, string2, action, action2, dismissAction);
            return unit;
         }
         case 10:
         {
            // Kind 10 clears screenBrightnessState before moving to the placement screen.
            InstructionStates states = (InstructionStates) activity.getViewModel().states;
            Boolean bool = Boolean.FALSE;
            ((StateFlowImpl) states.screenBrightnessState).updateState(null, bool);
            AppNavigator.navigateTo$default(activity.getMoNavi(), activity, AppEndpoint.VisionTestInstructionsPlacement, null, null, null, 28);
            return unit;
         }
         case 11:
         {
            // Kind 11 launches its request coroutine before opening the app settings.
            MicSettingsRequest request = new MicSettingsRequest(activity, null);
            CoroutineBuilders.launch$default(LifecycleOwnerKt.getLifecycleScope(activity), null, null, request, 3);
            activity.openAppSettings();
            return unit;
         }
         case 12:
         {
            // Kind 12 only launches its request coroutine; it does not navigate or open settings.
            MicCancelDialogRequest request = new MicCancelDialogRequest(activity, null);
            CoroutineBuilders.launch$default(LifecycleOwnerKt.getLifecycleScope(activity), null, null, request, 3);
            return unit;
         }
         case 13:
         {
            // Kind 13 tracks SETTINGS_CAMERA_PERM, then opens the app settings.
            InstructionsSettingsCameraCoroutine coroutine = new InstructionsSettingsCameraCoroutine(activity, null);
            CoroutineBuilders.launch$default(LifecycleOwnerKt.getLifecycleScope(activity), null, null, coroutine, 3);
            activity.openAppSettings();
            return unit;
         }
         // Reached by kind 14, which kind 8 wires as a dialog action, and by any value above 14;
         // it only tracks the camera-permission cancel.
         default:
         {
            CameraPermCancelCoroutine coroutine = new CameraPermCancelCoroutine(activity, null);
            CoroutineBuilders.launch$default(LifecycleOwnerKt.getLifecycleScope(activity), null, null, coroutine, 3);
            return unit;
         }
      }
   }
}
