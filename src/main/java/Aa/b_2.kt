package Aa

import app.composable.wrappers.ButtonColors

/**
 * Aa.b_2, the restart lambda of ActionButtons.ButtonContainer, is the first commit's merged restart class
 * app.address.ui.ComposableLambdaWrapper of kind 1 (the same values in the same order: the colours, the modifier, the
 * content, changed, kind), which composes ButtonContainer again. Its Java case types the content as `lambdas.ContentLambda`
 * (the stand-ins' subclass of the composable lambda f0.c_2), so a plain one goes in as one holding the same block.
 */
fun b_2(colors: ButtonColors, modifier: androidx.compose.ui.t_2, content: f0.c_2, changed: Int, kind: Int) =
    app.address.ui.ComposableLambdaWrapper(
        colors,
        modifier,
        content as? lambdas.ContentLambda ?: lambdas.ContentLambda(content.key, content.block, content.tracked),
        changed,
        kind,
    )
