/*
 * Wraps a modifier and an rd.a_2 callback for one of six composable calls chosen by kind, and
 * every call receives the same four arguments in the same order. invoke reads the composer from
 * its first argument and discards the second. Each call's flags therefore come from the stored
 * changed value with its lowest bit set, passed through X.b_2.F.
 */
package app.flow2;

import g5.K_2;

public final class ContentRenderer implements rd.Function2 {
   public final int changed;
   public final androidx.compose.ui.t_2 modifier;
   public final int kind;
   public final rd.a_2 callback;

   /**
    * Fixes kind at 0, routing invoke to S3.s_2.j.
    */
   public ContentRenderer(int changed, androidx.compose.ui.t_2 modifier, rd.a_2 callback) {
      this.kind = 0;
      this.callback = callback;
      this.modifier = modifier;
      this.changed = changed;
   }

   public ContentRenderer(int changed, int kind, androidx.compose.ui.t_2 modifier, rd.a_2 callback) {
      this.kind = kind;
      this.modifier = modifier;
      this.callback = callback;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      int kind = this.kind;
      X.Composer composer = (X.Composer) obj;
      ((Integer) obj2).intValue();
      switch (kind) {
      case 0: {
         int updated = X.b_2.F(this.changed | 1);
         rd.a_2 callback = this.callback;
         S3.s_2.j(updated, composer, this.modifier, callback);
         return cd.Unit.INSTANCE;
      }
      case 1:
         f5.y_2.y(X.b_2.F(this.changed | 1), composer, this.modifier, this.callback);
         return cd.Unit.INSTANCE;
      case 2:
         g5.e_2.h(X.b_2.F(this.changed | 1), composer, this.modifier, this.callback);
         return cd.Unit.INSTANCE;
      case 3:
         g5.e_2.i(X.b_2.F(this.changed | 1), composer, this.modifier, this.callback);
         return cd.Unit.INSTANCE;
      case 4:
         K_2.b(X.b_2.F(this.changed | 1), composer, this.modifier, this.callback);
         return cd.Unit.INSTANCE;
      // Any kind other than 0 to 4, negatives included, ends up here.
      default:
         e2.c_2.k(X.b_2.F(this.changed | 1), composer, this.modifier, this.callback);
         return cd.Unit.INSTANCE;
      }
   }
}
