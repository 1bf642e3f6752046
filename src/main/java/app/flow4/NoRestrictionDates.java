package app.flow4;

import androidx.compose.material3.Z3_2;

import java.time.LocalDate;

// Only dates and years up to the present are selectable.
public final class NoRestrictionDates implements Z3_2 {
    public static final NoRestrictionDates INSTANCE = new NoRestrictionDates();

    @Override
    public final boolean a(long utcTimeMillis) {
        // The clock is read on every call, so a date becomes selectable once its UTC millis pass.
        return utcTimeMillis <= System.currentTimeMillis();
    }

    @Override
    public final boolean b(int year) {
        // The year comes from the default time zone, so near New Year it can differ from the UTC
        // check above.
        return year <= LocalDate.now().getYear();
    }
}
