package app.flow4;

import com.velrevex.tallatro.model.store.OrderScenario;

// Maps OrderScenario ordinals to the branch numbers used by switch statements on it.
public abstract class OrderScenarioMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Any constant not listed here keeps slot value 0, which a switch using this table treats
        // as none of its cases.
        int[] mapping = new int[OrderScenario.values().length];
        // Each assignment is guarded by its own try, so a missing constant leaves only its slot at
        // 0 and the others are still filled.
        try {
            mapping[OrderScenario.Normal.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderScenario.Edited.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderScenario.LinkSent.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
