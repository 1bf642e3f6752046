/*
 * Adapts a ClickAction to an Android dialog button listener, running the action on every click
 * whichever dialog or button fired it and discarding what the action returns.
 */
package app.nav.screens;

import android.content.DialogInterface;

import rd.ClickAction;

public final class DialogInvokeListener implements DialogInterface.OnClickListener {
   public final ClickAction action;
   public final int kind;
   public DialogInvokeListener(int kind, ClickAction action) {
      this.kind = kind;
      this.action = action;
   }
   @Override
   public final void onClick(DialogInterface dialogInterface, int num){
      Object obj = action.invoke();
   }
}
