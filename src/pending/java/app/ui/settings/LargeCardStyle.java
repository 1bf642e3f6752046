/*
 * CardStyle singleton whose padding modifier, content modifier and text style are built once at
 * class load. The getters return these shared instances.
 */
package app.ui.settings;

import app.text.FontFamilyResolver;

import androidx.compose.foundation.layout.N0_2;
import androidx.compose.foundation.layout.c_2;
import androidx.compose.ui.Modifier;

import com.google.android.gms.internal.measurement.A1_2;

import fonts.FontFamily;
import fonts.FontFamilyDefaults;
import fonts.FontWeight;

import styles.CardStyle;

/**
 * Card style with 4 spacing and 12/16 text.
 */
public final class LargeCardStyle extends CardStyle {
  public static final LargeCardStyle INSTANCE = new LargeCardStyle();

  public static final Modifier paddingModifier;
  public static final Modifier contentModifier;
  public static final FontFamilyResolver textStyle;

  static {
    float spacing = 4;
    androidx.compose.foundation.shape.d_2 shape = androidx.compose.foundation.shape.e_2.a;
    Modifier.Companion companion = Modifier.Companion;
    // Both modifiers start from the same c_2.K call, with 0 and then spacing for the remaining
    // three values. Only paddingModifier is then passed through N0_2.n with 12.
    paddingModifier = N0_2.n(c_2.K(companion, 0.0F, spacing, spacing, spacing, 1), 12);
    contentModifier = c_2.K(companion, 0.0F, spacing, spacing, spacing, 1);
    FontFamily fontFamily = FontFamilyDefaults.DEFAULT;
    FontWeight fontWeight = FontWeight.MEDIUM;
    // Size 12 and line height 16 both go through A1_2.H, with medium weight and the default
    // family. The other FontFamilyResolver arguments stay at 0, null or the fixed 16646105.
    long fontSize = A1_2.H(12);
    long lineHeight = A1_2.H(16);
    textStyle = new FontFamilyResolver(0L, fontSize, fontWeight, null, fontFamily, 0L, null, 0, lineHeight, 16646105);
  }

  @Override
  public Modifier getPaddingModifier() { return paddingModifier; }

  @Override
  public Modifier getContentModifier() { return contentModifier; }

  @Override
  public FontFamilyResolver getTextStyle() { return textStyle; }
}
