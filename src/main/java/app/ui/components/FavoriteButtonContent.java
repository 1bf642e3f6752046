/*
 * Serves two roles chosen by kind. Kind 0 draws a favorite icon, using the filled or outlined
 * drawable according to filled, tinted with the icon tint read from the app colors, and returns
 * Unit. Any other kind acts as a predicate over two Boolean arguments combined with filled.
 */
package app.ui.components;

import androidx.compose.material3.B2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.painter.Painter;

import app.theme.AppColorsKey;

import com.velrevex.tallatro.R;
import com.google.android.gms.internal.measurement.z1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FavoriteButtonContent
    implements Function2
{
    public final int kind;
    public final boolean filled;

    public FavoriteButtonContent(
        final int kind,
        final boolean filled
    ) {

        this.kind = kind;
        this.filled = filled;
    }

    @Override
    public final Object invoke(
        final Object p1,
        final Object p2
    ) {
        switch (
            kind
        ) {

            case 0: {

                final Composer composer = (Composer) p1;
                final int changed = (Integer) p2;
                // True unless the two low bits of changed are exactly 2; for example changed 2
                // gives false and 3 gives true. This value and forceFlag together decide, through
                // the check below, whether the icon branch runs.
                final boolean shouldCompose = (changed & 3) != 2;
                final int forceFlag = changed & 1;
                final ComposerImpl impl = (ComposerImpl) composer;

                if (impl.W(forceFlag, shouldCompose)) {

                    Painter icon;
                    // The two branches differ only in the drawable resource they load; each has
                    // its own group key.
                    if (filled) {

                        impl.f0(-94441500);
                        icon = z1_2.D(R.drawable.ic_favorite_filled, impl, 0);
                        impl.r(false);

                    } else {

                        impl.f0(-94318709);
                        icon = z1_2.D(R.drawable.ic_favorite, impl, 0);
                        impl.r(false);
                    }

                    // The painter chosen above is drawn with the iconTint of the AppColorsKey
                    // value current at this point in composition.
                    B2_2.a(
                        icon,
                        null,
                        null,
                        impl.k(AppColorsKey.key).iconTint,
                        impl,
                        48,
                        4
                    );

                } else {

                    impl.Z();
                }

                return Unit.INSTANCE;
            }

            default: {

                final boolean first = (Boolean) p1;
                final boolean second = (Boolean) p2;

                // True only when first is true and either filled or second is true; for example
                // first true, filled false and second false gives false.
                return first && (filled || second);
            }
        }
    }
}
