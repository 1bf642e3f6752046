/*
 * CardStyle singleton built like the large style, with its two modifiers and text style created
 * once at class load and shared by every getter call.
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
 * Card style with 12 spacing and 14/20 text.
 */
public final class SmallCardStyle extends CardStyle {
  public static final SmallCardStyle INSTANCE = new SmallCardStyle();

  public static final Modifier paddingModifier;
  public static final Modifier contentModifier;
  public static final FontFamilyResolver textStyle;

  static {
    androidx.compose.foundation.shape.d_2 shape = androidx.compose.foundation.shape.e_2.a;
    Modifier.Companion companion = Modifier.Companion;
    float spacing = 12;
    // Unlike contentModifier, paddingModifier uses 6 rather than spacing for the third K value and
    // then passes the result through N0_2.n with 20.
    paddingModifier = N0_2.n(c_2.K(companion, 0.0F, spacing, 6, spacing, 1), 20);
    contentModifier = c_2.K(companion, 0.0F, spacing, spacing, spacing, 1);
    FontFamily fontFamily = FontFamilyDefaults.DEFAULT;
    FontWeight fontWeight = FontWeight.NORMAL;
    // Normal weight with size 14 and line height 20, both through A1_2.H. The remaining resolver
    // arguments match LargeCardStyle's, including 16646105.
    long fontSize = A1_2.H(14);
    long lineHeight = A1_2.H(20);
    textStyle = new FontFamilyResolver(0L, fontSize, fontWeight, null, fontFamily, 0L, null, 0, lineHeight, 16646105);
  }

  @Override
  public Modifier getPaddingModifier() { return paddingModifier; }

  @Override
  public Modifier getContentModifier() { return contentModifier; }

  @Override
  public FontFamilyResolver getTextStyle() { return textStyle; }
}
