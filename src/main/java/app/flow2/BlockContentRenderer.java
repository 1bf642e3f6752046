/*
 * Packs one composable call into a Function2 object: a constructor captures a color, a modifier,
 * two integers and a data object, and invoke later forwards them with the composer to the call
 * chosen by kind. Kinds 0 and 1 rebuild their flags from a captured integer and return Unit. Kinds
 * 2 to 4, and any other kind, pass the incoming flags through and return what the callee returns.
 */
package app.flow2;

import g5.K_2;
import app.ui.components.T;

import io.intercom.android.sdk.blocks.lib.models.BlockAttachment;
import io.intercom.android.sdk.survey.ValidationError;
import io.intercom.android.sdk.survey.block.AttachmentBlockKt;
import io.intercom.android.sdk.survey.block.TextBlockKt;
import io.intercom.android.sdk.survey.ui.components.validation.ValidationErrorComponentKt;
import io.intercom.android.sdk.tickets.TicketProgressIndicatorKt;

import java.util.List;

public final class BlockContentRenderer implements rd.Function2 {
   public final long colorValue;
   /**
    * invoke casts this to the type its kind expects: rd.a_2, T, BlockAttachment, String,
    * ValidationStringError or List. A mismatched object throws ClassCastException only when
    * invoked.
    */
   public final Object data;
   public final int kind;
   public final int paramA;
   public final int paramB;
   public final androidx.compose.ui.t_2 modifier;

   /**
    * Fixes kind at 0, so data must be the rd.a_2 that case 0 casts it to.
    */
   public BlockContentRenderer(long colorValue, rd.a_2 data, androidx.compose.ui.t_2 modifier, int paramA, int paramB) {
      this.kind = 0;
      this.colorValue = colorValue;
      this.data = data;
      this.modifier = modifier;
      this.paramA = paramA;
      this.paramB = paramB;
   }

   public BlockContentRenderer(androidx.compose.ui.t_2 modifier, Object data, long colorValue, int paramA, int paramB, int kind) {
      this.kind = kind;
      this.modifier = modifier;
      this.data = data;
      this.colorValue = colorValue;
      this.paramA = paramA;
      this.paramB = paramB;
   }

   public BlockContentRenderer(Object data, androidx.compose.ui.t_2 modifier, long colorValue, int paramA, int paramB, int kind) {
      this.kind = kind;
      this.data = data;
      this.modifier = modifier;
      this.colorValue = colorValue;
      this.paramA = paramA;
      this.paramB = paramB;
   }

   /**
    * Fixes kind at 5, which invoke handles in its default branch, passing the list to
    * TicketProgressIndicatorKt.c.
    */
   public BlockContentRenderer(List data, long colorValue, androidx.compose.ui.t_2 modifier, int paramA, int paramB) {
      this.kind = 5;
      this.data = data;
      this.colorValue = colorValue;
      this.modifier = modifier;
      this.paramA = paramA;
      this.paramB = paramB;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      X.Composer composer = (X.Composer) obj;
      int changed = ((Integer) obj2).intValue();
      switch (this.kind) {
      case 0: {
         // The incoming flags are ignored here. paramB with its lowest bit set is run through
         // X.b_2.F to become the flags, and paramA goes in as a plain argument.
         int updated = X.b_2.F(this.paramB | 1);
         S3.s_2.a(this.colorValue, (rd.a_2) this.data, this.modifier, this.paramA, composer, updated);
         return cd.Unit.INSTANCE;
      }
      case 1: {
         // The roles are swapped from kind 0: paramA feeds the flags and paramB is passed last,
         // after the rebuilt flags.
         int updated = X.b_2.F(this.paramA | 1);
         K_2.f((T) this.data, this.modifier, this.colorValue, composer, updated, this.paramB);
         return cd.Unit.INSTANCE;
      }
      case 2:
         return AttachmentBlockKt.b(this.modifier, (BlockAttachment) this.data, this.colorValue, this.paramA, this.paramB, composer, changed);
      case 3:
         return TextBlockKt.k((String) this.data, this.modifier, this.colorValue, this.paramA, this.paramB, composer, changed);
      case 4:
         return ValidationErrorComponentKt.a(this.modifier, (ValidationError.ValidationStringError) this.data, this.colorValue, this.paramA, this.paramB, composer, changed);
      default:
         return TicketProgressIndicatorKt.c((List) this.data, this.colorValue, this.modifier, this.paramA, this.paramB, composer, changed);
      }
   }
}
