/*
 * Runs on every global layout pass of the view's tree and writes into the shared state whether the
 * IME is visible, judged from the root window insets of the captured view.
 */
package app.ui.host;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.WeakHashMap;

import runtime.MutableState;

import viewcompat.ViewTagStore;
import viewcompat.WindowInsetsFinder;
import viewcompat.WindowInsetsWrapper;

public final class ImeVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final View $view;
  public final MutableState<Boolean> $imeVisible$delegate;

  public ImeVisibilityListener(View view, MutableState<Boolean> mutableState) {
    this.$view = view;
    this.$imeVisible$delegate = mutableState;
  }


  @Override
  public final void onGlobalLayout() {
    boolean imeVisible;
    WeakHashMap weakHashMap = ViewTagStore.views;
    WindowInsetsWrapper insets = WindowInsetsFinder.findRootInsets(this.$view);
    if (insets != null) {
      // 8 is the IME insets type
      imeVisible = insets.impl.isVisible(8);
    } else {
      // With no root insets found, the keyboard is treated as visible rather than hidden.
      imeVisible = true;
    }
    this.$imeVisible$delegate.setValue(Boolean.valueOf(imeVisible));
  }
}
