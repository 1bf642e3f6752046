package components

import androidx.compose.runtime.Composer
import app.flow4.AlertDialogState
import theme.AppTheme

/** app.flow4's ThemedContent under the name CartActionHandler 0 calls it by. */
fun ThemedContent(theme: AppTheme?, darkTheme: Boolean, content: f0.c_2, composer: Composer, changed: Int, defaults: Int) =
    app.flow4.ThemedContent(theme, darkTheme, content, composer as X.m_2, changed, defaults)

/** app.flow4's AlertDialogHost under the name CartActionHandler 0 calls it by (a Function1 whose result nothing reads). */
@Suppress("UNCHECKED_CAST")
fun AlertDialogHost(dialogProps: AlertDialogState, onDialogAction: kotlin.jvm.functions.Function1<Any?, Any?>, composer: Composer, changed: Int) =
    app.flow4.AlertDialogHost(dialogProps, onDialogAction as Function1<Any?, Unit>, composer as X.m_2, changed)
