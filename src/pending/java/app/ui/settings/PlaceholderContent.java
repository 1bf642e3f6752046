/*
 * Composable lambda with three shared instances that differ only in marker. Markers 0 and 1 both
 * call renderPreview, and any other marker calls renderPreviewAlt, each with 0 as the flag. Every
 * branch first applies the same skip check to the changed value.
 */
package app.ui.settings;

import runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

import core.Unit;
import functions.BinaryLambda;

/**
 * Composable lambda rendering one of the preview contents, chosen by marker.
 */
public final class PlaceholderContent implements BinaryLambda {
    public static final PlaceholderContent FIRST = new PlaceholderContent(0);
    public static final PlaceholderContent SECOND = new PlaceholderContent(1);
    public static final PlaceholderContent THIRD = new PlaceholderContent(2);

    public final int marker;

    /**
     * The shared instances use only 0, 1 and 2. A new instance with any value other than 0 or 1
     * ends up in the alternate preview.
     */
    public PlaceholderContent(int marker) {
        this.marker = marker;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int c2 = ((Number) changed).intValue();
        switch (marker) {
            case 0: {
                // For a changed value of 2 or 6 the low two bits are 2, so I() is asked, and a
                // true result ends the call through Z() without rendering. For 0, 1 or 3 the
                // preview is always rendered.
                boolean skip = (c2 & 3) == 2;
                if (skip) {
                    ComposerImpl composer0 = (ComposerImpl) c;
                    if (composer0.I()) {
                        composer0.Z();
                        return Unit.INSTANCE;
                    }
                }
                PaymentSheetDependencies.renderPreview(c, 0);
                break;
            }
            case 1: {
                boolean skip = (c2 & 3) == 2;
                if (skip) {
                    ComposerImpl composer0 = (ComposerImpl) c;
                    if (composer0.I()) {
                        composer0.Z();
                        return Unit.INSTANCE;
                    }
                }
                PaymentSheetDependencies.renderPreview(c, 0);
                break;
            }
            default: {
                boolean skip = (c2 & 3) == 2;
                if (skip) {
                    ComposerImpl composer0 = (ComposerImpl) c;
                    if (composer0.I()) {
                        composer0.Z();
                        return Unit.INSTANCE;
                    }
                }
                PaymentSheetDependencies.renderPreviewAlt(c, 0);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
