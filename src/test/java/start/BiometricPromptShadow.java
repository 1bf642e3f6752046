package start;

import android.hardware.biometrics.BiometricPrompt;
import app.biometric.BiometricAuthCallback;
import app.core.AppCore;
import java.lang.reflect.Constructor;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The biometric prompt with a finger on the sensor: while a test sets {@link #acceptsFinger}, each prompt that the
 * app's {@code AppCore} opens succeeds; otherwise it answers as the host's {@code AppCore} does (no prompt). Named in
 * robolectric.properties.
 */
@Implements(AppCore.class)
public class BiometricPromptShadow {
    public static volatile boolean acceptsFinger;

    @RealObject private AppCore real;

    @Implementation
    protected void authenticate(j.AppCompatActivity activity, BiometricAuthCallback callback) throws ReflectiveOperationException {
        if (!acceptsFinger) {
            Shadow.directlyOn(real, AppCore.class, "authenticate",
                    ClassParameter.from(j.AppCompatActivity.class, activity), ClassParameter.from(BiometricAuthCallback.class, callback));
            return;
        }
        Constructor<?> result = BiometricPrompt.AuthenticationResult.class.getDeclaredConstructors()[0];
        result.setAccessible(true);
        Object[] args = new Object[result.getParameterCount()];
        for (int i = 0; i < args.length; i++) args[i] = result.getParameterTypes()[i] == int.class ? 0 : null;
        callback.R((BiometricPrompt.AuthenticationResult) result.newInstance(args));
    }
}
