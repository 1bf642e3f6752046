package app.flow2;

/**
 * Creates f0.c_2 wrappers once, when the class initializes. Each wrapper pairs a fixed integer key
 * with one of the content functions from PollingScreenContent or PollingScreenContent2.
 */
public abstract class PollingComposables {
   public static final f0.c_2 backButtonLambda;
   public static final f0.c_2 idleContentLambda;
   public static final f0.c_2 idleLambda;
   public static final f0.c_2 processingLambda;

   static {
      idleLambda = new f0.c_2(-2126683352, PollingScreenContent.textButtonContent, false);
      idleContentLambda = new f0.c_2(662623310, PollingScreenContent2.EMPTY_CONTENT, false);
      backButtonLambda = new f0.c_2(792710640, PollingScreenContent2.BACK_BUTTON, false);
      processingLambda = new f0.c_2(-1743939445, PollingScreenContent.failedContent, false);
      new f0.c_2(-1411110753, PollingScreenContent2.PROCESSING_CONTENT, false);
      new f0.c_2(110635542, PollingScreenContent2.FAILED_CONTENT, false);
   }
}
