/*
 * Creates two composable blocks once, when the class loads, each wrapping a ComposeLambda of
 * variant 2 or 3, and shares them through static fields.
 */
package app.nav.screens;

import app.text.ComposeLambda;

import composable.ComposableBlock;

public abstract class ComposableSingletons {
   public static final ComposableBlock lambda1;
   public static final ComposableBlock lambda2;

   static {
      ComposeLambda content = new ComposeLambda(2);
      ComposableBlock block = new f0.c_2(-1676555197, content, false);
      lambda1 = block;
      content = new ComposeLambda(3);
      block = new f0.c_2(1104194971, content, false);
      lambda2 = block;
   }
}
