/*
 * Declares a type that extends L_2 and also exposes an e_2 saved-state registry through
 * getSavedStateRegistry.
 */
package D3;

import androidx.lifecycle.L_2;

public interface g_2 extends L_2 {
    e_2 getSavedStateRegistry();
}
