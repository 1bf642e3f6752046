/*
 * Builds five static int tables that turn enum constants into small branch numbers for switch
 * statements over DialogButton, AuthDestination, FeatureAction, Feature and ChoiceOption. Each
 * table is sized to its enum's constant count when the class initializes. All slots start at 0,
 * and chosen slots are then set to 1, 2, 3 and so on. Every write sits in its own try that
 * swallows NoSuchFieldError, so a constant missing from the enum at run time leaves its slot at 0
 * while the later writes still happen.
 */
package app.cart;

import app.auth2.AuthDestination;
import app.flow4.DialogButton;
import app.orders.ChoiceOption;
import com.velrevex.tallatro.model.feature.Feature;
import com.velrevex.tallatro.model.feature.FeatureAction;

/**
 * Ordinal lookup tables used by {@code when} branches over these enums.
 */
public abstract class ActionEnumMappings{
    /**
     * DialogButton table: only position 7 holds a branch number (1), and every other position
     * reads 0.
     */
    public static final int[] $EnumSwitchMapping$0;
    /**
     * AuthDestination table: positions 6, 3, 4, 7, 0, 1, 5 and 8 get branches 1 through 8 in that
     * order, so for example position 0 reads 5 and position 2 reads 0.
     */
    public static final int[] $EnumSwitchMapping$1;
    /**
     * FeatureAction table: only the slot at Launch's ordinal maps to 1.
     */
    public static final int[] $EnumSwitchMapping$2;
    /**
     * Feature table: OTP maps to 1 and Tallatro2RedesignAndMarketplace maps to 2.
     */
    public static final int[] $EnumSwitchMapping$3;
    /**
     * ChoiceOption table: positions 0, 4, 1, 3 and 2 get branches 1 to 5, so position 4 reads 2.
     */
    public static final int[] $EnumSwitchMapping$4;

    static {
        // Sizing by values().length gives one slot per constant present at run time.
        int[] dialogMapping = new int[DialogButton.values().length];
        try {
            DialogButton action = DialogButton.DISMISS;
            // The write goes to the fixed position 7. The DISMISS read just above is what can
            // raise NoSuchFieldError inside this try.
            dialogMapping[7] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = dialogMapping;
        int[] accountMapping = new int[AuthDestination.values().length];
        try {
            AuthDestination flow = AuthDestination.AccountSignUp;
            accountMapping[6] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            AuthDestination flow = AuthDestination.AccountSignUp;
            accountMapping[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            AuthDestination flow = AuthDestination.AccountSignUp;
            accountMapping[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            AuthDestination flow = AuthDestination.AccountSignUp;
            accountMapping[7] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            AuthDestination flow = AuthDestination.AccountSignUp;
            accountMapping[0] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            AuthDestination flow = AuthDestination.AccountSignUp;
            accountMapping[1] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            AuthDestination flow = AuthDestination.AccountSignUp;
            accountMapping[5] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            AuthDestination flow = AuthDestination.AccountSignUp;
            accountMapping[8] = 8;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = accountMapping;
        int[] featureActionMapping = new int[FeatureAction.values().length];
        try {
            // Here the slot comes from ordinal(), so the entry follows Launch wherever that
            // constant sits in the enum.
            featureActionMapping[FeatureAction.Launch.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$2 = featureActionMapping;
        int[] featureMapping = new int[Feature.values().length];
        try {
            featureMapping[Feature.OTP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            featureMapping[Feature.Tallatro2RedesignAndMarketplace.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$3 = featureMapping;
        int[] tabMapping = new int[ChoiceOption.values().length];
        try {
            ChoiceOption tab = ChoiceOption.BottomBarHome;
            tabMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ChoiceOption tab = ChoiceOption.BottomBarHome;
            tabMapping[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ChoiceOption tab = ChoiceOption.BottomBarHome;
            tabMapping[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ChoiceOption tab = ChoiceOption.BottomBarHome;
            tabMapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ChoiceOption tab = ChoiceOption.BottomBarHome;
            tabMapping[2] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$4 = tabMapping;
    }
}
