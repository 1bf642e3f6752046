package start;

import android.content.Intent;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSpeechRecognizerProxy;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The speech recogniser as a device's: it hears a word only while it listens, from the app's {@code startListening}
 * until it has given a word as its result (Robolectric's own gives a result at any time, to the line listened for
 * last). The app's recogniser on this SDK is the framework's proxy. Named in robolectric.properties; the walk's
 * {@code say:} step speaks to it.
 */
@Implements(className = "android.speech.SpeechRecognizerProxy", isInAndroidSdk = false, minSdk = 35)
public class SpeechRecognizerShadow extends ShadowSpeechRecognizerProxy {
    private static final String PROXY = "android.speech.SpeechRecognizerProxy";
    @RealObject private SpeechRecognizer real;
    private boolean listening;

    @Implementation
    @Override
    protected void startListening(Intent intent) {
        listening = true;
        Shadow.directlyOn(real, PROXY, "startListening", ClassParameter.from(Intent.class, intent));
    }

    /** The recogniser hears {@code word} and gives it to the app as its result; false when it isn't listening. */
    public boolean hear(String word) {
        if (!listening || isDestroyed()) return false;
        listening = false;
        Bundle heard = new Bundle();
        heard.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of(word)));
        triggerOnResults(heard);
        return true;
    }
}
