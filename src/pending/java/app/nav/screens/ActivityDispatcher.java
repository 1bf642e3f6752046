/*
 * Runs one setup step on the activity stored at construction when dispatch is called; kind picks
 * the step. Kinds 0 to 5 and 7 cast the target to a concrete activity class and call its
 * injectDependencies. Kind 6 resolves the splash dependency from the generated component, guarded
 * by the splash activity's injected flag. Every other kind prepares the AppCompat delegate. Each
 * kind must be paired with a target of the matching class.
 */
package app.nav.screens;

import androidx.activity.ComponentActivity;

import app.cart.BaseActivity;
import app.cart.SplashActivityInjector;
import app.di2.AppComponent;
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionScreenResultsActivity;
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestActivity;
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestInstructionsActivity;
import com.velrevex.tallatro.ui.activity.MarketPlaceActivity;
import com.velrevex.tallatro.ui.activity.PatientRxActivity;
import com.velrevex.tallatro.ui.activity.SplashActivity;
import com.velrevex.tallatro.ui.activity.TopologyActivity;
import f.ActivityHandler;
import j.AppCompatActivity;
import j.AppCompatDelegate;
import app.auth2.InjectedDependency;

public final class ActivityDispatcher implements ActivityHandler {
   public final AppCompatActivity target;
   public final int kind;
   public ActivityDispatcher(AppCompatActivity target, int kind) {
      this.kind = kind;
      this.target = target;
   }
   @Override
   public final void dispatch(ComponentActivity activity){
      // The cast in each case throws ClassCastException if the target is not of the expected
      // class; for example, kind 3 with a VisionTestActivity target fails before any injection.
      switch(kind){
         case 0:
         ((VisionScreenResultsActivity) target).injectDependencies();
         break;
         case 1:
         ((VisionTestActivity) target).injectDependencies();
         break;
         case 2:
         ((VisionTestInstructionsActivity) target).injectDependencies();
         break;
         case 3:
         ((MarketPlaceActivity) target).injectDependencies();
         break;
         case 4:
         ((BaseActivity) target).injectDependencies();
         break;
         case 5:
         ((PatientRxActivity) target).injectDependencies();
         break;
         case 6:
         {
            // The splash screen pulls its dependency from the component only once.
            SplashActivity splashActivity = (SplashActivity) target;
            // The flag is set before the component lookup, so a repeated dispatch with kind 6 does
            // nothing, even if the lookup threw the first time.
            if (!splashActivity.injected) {
               splashActivity.injected = true;
               // The chain of casts assumes the generated component is an AppComponent; any other
               // runtime type throws ClassCastException.
               InjectedDependency dependency = (InjectedDependency) ((AppComponent) (SplashActivityInjector) splashActivity.generatedComponent()).singletonComponent.splashDependencyProvider.get();
            }
            break;
         }
         case 7:
         ((TopologyActivity) target).injectDependencies();
         break;
         default:
         {
            // Sets up the AppCompat delegate once a context is available.
            AppCompatActivity compatActivity = target;
            AppCompatDelegate delegate = compatActivity.getDelegate();
            // The view factory is installed first, ahead of the restored-state read and the
            // delegate call below.
            delegate.installViewFactory();
            // Takes the state saved under the androidx:appcompat key out of the registry, so a
            // later request for that key gets nothing.
            compatActivity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
            delegate.e();
         }
      }
   }
}
