/*
 * Wraps an existing FrameLayout so binding code can reach it through ViewProvider, and getRoot
 * hands back that same layout from the constructor.
 */
package app.ui.button;

import android.view.View;
import android.widget.FrameLayout;

import binding.ViewProvider;

import com.stripe.android.paymentsheet.ui.PrimaryButton;

public final class RootViewHolder implements ViewProvider {

  public final FrameLayout root;

  public RootViewHolder(FrameLayout frameLayout, PrimaryButton primaryButton) {
    this.root = frameLayout;
  }

  @Override
  public final View getRoot() {
    return this.root;
  }
}
