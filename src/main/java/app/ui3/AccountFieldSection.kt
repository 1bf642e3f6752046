/*
 * Draws a labelled input field and picks its string resources by the variant number. The label ids
 * are acc_s_answer, acc_v_email, acc_v_phone, acc_s_pwd and, for any other number, acc_s_pwd2.
 * Each drawing pass runs the same sequence of ComposerImpl calls to set up three nested groups: an
 * outer one, a label line, and a bordered field box. The label line holds the bold label and, for
 * variants 0 to 2 only, the note from FieldState. The field box shows a hint only while
 * fieldState.input is empty and then runs the supplied content lambda. FieldState is only read
 * here, and every colour and text style comes from AppTheme.current, cast to BrandedTheme.
 */
package app.ui3

import androidx.compose.foundation.BorderKt
import androidx.compose.foundation.layout.A_2
import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.N0_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.q
import androidx.compose.foundation.shape.e_2
import androidx.compose.material3.a6_2
import androidx.compose.material3.u5_2
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.a_2
import androidx.compose.ui.d_2
import androidx.compose.ui.t_2
import app.flow4.AppTheme
import app.flow4.FieldState
import app.util3.TextHelpers
import com.velrevex.tallatro.R
import com.google.android.gms.internal.measurement.G1_2
import fonts.FontWeights
import lambdas.ComposableLambda
import lambdas.ComposableSlot
import node.ComposeNodeConstructors
import runtime.ComposeUtils
import theme.BrandedTheme

/**
 * Holds the FieldState read on every pass and the variant that selects one of the five branches in
 * invoke. Both are val, so an instance keeps drawing the same label and hint resources for its
 * whole life; only the FieldState contents can change what appears between passes.
 */
class AccountFieldSection(val fieldState: FieldState, val variant: Int) : ComposableSlot {
    /**
     * Takes the content lambda, the composer and the change mask as Any? and casts each one before
     * any composer call. A caller passing other types gets a ClassCastException at the cast. Every
     * branch returns Unit, whether it drew the field or only called composer.Z().
     */
    override operator fun invoke(innerTextField: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Variants 0, 1, 2 and 3 each have their own branch. Any other Int, negative or above 3,
        // falls to the else branch, so variant 7 or -1 draws the acc_s_pwd2_label label.
        when {
            variant == 0 -> {
                val content = innerTextField as ComposableLambda
                val composer = composerArg as ComposerImpl
                var changed = changedArg as Int
                // The mask is widened only when changed and 6 is zero. With changed = 0 it becomes
                // 4 if composer.i(content) returns true and 2 otherwise. A mask passed in as 4 or
                // 2 already has a bit inside 6 set and is kept unchanged.
                if (changed and 6 == 0) {
                    changed = changed or if (composer.i(
                            content
                        )
                    ) 4 else 2
                }
                // composer.W receives the low bit of changed and whether changed and 19 differs
                // from 18. For changed = 4 the test is 4 != 18, which is true. For changed = 18 it
                // is 18 != 18, which is false. When W returns false, only composer.Z() runs and
                // nothing below is drawn.
                if (!composer.W(
                        changed and 1,
                        changed and 19 != 18
                    )
                ) {
                    // This is the only call on the W-false path, and invoke still returns Unit
                    // after it.
                    composer.Z()
                } else {
                    // modifier is the single starting value that every chain in this branch builds
                    // on: the column's own modifier, both label-line chains and the field chain.
                    val modifier = t_2.p0
                    // The column group's values are read before the group is set up: the policy
                    // from A_2.a, the hash of composer.R and composer.m(). They are written into
                    // the group by the update calls below.
                    val columnPolicy = A_2.a(q.c, d_2.m, composer, 0)
                    val columnKeyHash = composer.R.hashCode()
                    val columnLocals = composer.m()
                    val columnModifier = a_2.d(composer, modifier)
                    // nodeFactory is shared by all three groups in this branch. It is passed only
                    // to composer.l, on the path where composer.Q is true.
                    val nodeFactory = ComposeNodeConstructors.create
                    // If composer.B() returns null, ComposeUtils.invalidApplier() runs and a
                    // NullPointerException is thrown right after. No later step of the branch
                    // runs, and the exception leaves invoke.
                    if (composer.B() == null) {
                        ComposeUtils.invalidApplier()
                        throw NullPointerException()
                    }
                    // Each group follows the same order. First j0, then composer.l(nodeFactory) or
                    // composer.t0() depending on composer.Q. Only after that come the policy, the
                    // locals, the key hash and the modifier, in that order.
                    composer.j0()
                    if (composer.Q) {
                        composer.l(nodeFactory)
                    } else {
                        composer.t0()
                    }
                    // The measure policy and locals are written through ComposeUtils.update on
                    // both arms of the Q test.
                    ComposeUtils.update(composer, columnPolicy, ComposeNodeConstructors.setMeasurePolicy)
                    ComposeUtils.update(composer, columnLocals, ComposeNodeConstructors.setLocals)
                    // The key hash is written only when composer.Q is true or composer.T() differs
                    // from columnKeyHash. When Q is false and T() already equals the hash,
                    // applyKeyHash is skipped. The hash is passed as both the first and the third
                    // argument.
                    if (composer.Q || composer.T() != columnKeyHash) {
                        TextHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, ComposeNodeConstructors.setKeyHash)
                    }
                    // The modifier is always the last value written into a group, after the
                    // key-hash step.
                    ComposeUtils.update(composer, columnModifier, ComposeNodeConstructors.setModifier)
                    // The label-line chain starts from N0_2.d(modifier, 1.0f) and adds c_2.K with
                    // 4.0f in its fifth slot and 7 as its last argument. The note chain below uses
                    // 10.0f in the second slot with 14, so the two use different slots of the same
                    // call.
                    val fullWidth = N0_2.d(modifier, 1.0f)
                    val rowModifier = c_2.K(fullWidth, 0.0f, 0.0f, 0.0f, 4.0f, 7)
                    // rowArrangement is reused for the field group's policy further down, so
                    // changing it here changes both groups.
                    val rowArrangement = q.a
                    val rowAlignment = d_2.j
                    val rowPolicy = G0_2.a(rowArrangement, rowAlignment, composer, 0)
                    // The label-line group repeats the column's setup with rowPolicy from G0_2.a
                    // and rowNodeModifier. No r call comes between the column's modifier update
                    // and this setup.
                    val rowKeyHash = composer.R.hashCode()
                    val rowLocals = composer.m()
                    val rowNodeModifier = a_2.d(composer, rowModifier)
                    // composer.B() is checked once per group, so three times in a full drawing
                    // pass, each with the same null handling.
                    if (composer.B() == null) {
                        ComposeUtils.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.j0()
                    if (composer.Q) {
                        composer.l(nodeFactory)
                    } else {
                        composer.t0()
                    }
                    ComposeUtils.update(composer, rowPolicy, ComposeNodeConstructors.setMeasurePolicy)
                    ComposeUtils.update(composer, rowLocals, ComposeNodeConstructors.setLocals)
                    if (composer.Q || composer.T() != rowKeyHash) {
                        TextHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, ComposeNodeConstructors.setKeyHash)
                    }
                    ComposeUtils.update(composer, rowNodeModifier, ComposeNodeConstructors.setModifier)
                    // The label text is whatever G1_2.z0 returns for R.string.acc_s_answer_label.
                    // It is passed with FontWeights.bold and the h style of the theme typography.
                    // The colour and modifier slots are left as 0L and null.
                    u5_2.b(
                        G1_2.z0(
                            composer,
                            R.string.acc_s_answer_label
                        ), null, 0L, 0L, null, FontWeights.bold, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null,
                        ((AppTheme.current(composer) as BrandedTheme).material.typography as a6_2).h,
                        composer, 196608, 0, 65502
                    )
                    // rowModifier2 builds on modifier rather than fullWidth, so the note does not
                    // get the N0_2.d(modifier, 1.0f) step that the label line itself got.
                    val rowModifier2 = c_2.K(modifier, 10.0f, 0.0f, 0.0f, 0.0f, 14)
                    // When hideNote is true, an empty string is passed instead of note, so the
                    // note call is still made on every pass and only its text changes. When
                    // hideNote is false, fieldState.note is shown unchanged.
                    val text = if (fieldState.hideNote) "" else fieldState.note
                    // Unlike the label, the note call passes rowModifier2 and the theme's
                    // noteColor. Its int arguments are 196656 and 65496, where the label uses
                    // 196608 and 65502. The theme is cast to BrandedTheme and its typography to
                    // a6_2 on each use, so a theme of another type throws ClassCastException here.
                    u5_2.b(
                        text, rowModifier2, (AppTheme.current(composer) as BrandedTheme).colors.noteColor, 0L, null,
                        FontWeights.bold, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null,
                        ((AppTheme.current(composer) as BrandedTheme).material.typography as a6_2).h,
                        composer, 196656, 0, 65496
                    )
                    // This is the first of three r(true) calls in this branch, matching its three
                    // j0 calls in count. It comes after both texts of the label line and before
                    // the field chain is built.
                    composer.r(true)
                    // The field chain, innermost call first: N0_2.d(modifier, 1.0f), then
                    // BorderKt.a with 1.0f, the theme's borderColor and e_2.b(4.0f), then c_2.K
                    // with 10.0f and 14, and last N0_2.e with 48.0f. The nesting fixes the order
                    // in which these calls wrap one another.
                    val fieldModifier = N0_2.e(
                        c_2.K(
                            BorderKt.a(
                                N0_2.d(
                                    modifier, 1.0f
                                ), 1.0f, (AppTheme.current(composer) as BrandedTheme).colors.borderColor, e_2.b(4.0f)
                            ), 10.0f, 0.0f, 0.0f, 0.0f, 14
                        ), 48.0f
                    )
                    // The field group's policy pairs the shared rowArrangement with d_2.k. It
                    // passes 48 where the column and label-line policies pass 0.
                    val fieldPolicy = G0_2.a(rowArrangement, d_2.k, composer, 48)
                    val fieldKeyHash = composer.R.hashCode()
                    val fieldLocals = composer.m()
                    // The field group's values are read just like the column's and label line's:
                    // the hash of composer.R, composer.m(), and a_2.d applied to fieldModifier.
                    val fieldNodeModifier = a_2.d(composer, fieldModifier)
                    if (composer.B() == null) {
                        ComposeUtils.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.j0()
                    if (composer.Q) {
                        composer.l(nodeFactory)
                    } else {
                        composer.t0()
                    }
                    ComposeUtils.update(composer, fieldPolicy, ComposeNodeConstructors.setMeasurePolicy)
                    ComposeUtils.update(composer, fieldLocals, ComposeNodeConstructors.setLocals)
                    if (composer.Q || composer.T() != fieldKeyHash) {
                        TextHelpers.applyKeyHash(fieldKeyHash, composer, fieldKeyHash, ComposeNodeConstructors.setKeyHash)
                    }
                    ComposeUtils.update(composer, fieldNodeModifier, ComposeNodeConstructors.setModifier)
                    // The hint is drawn only while the input's text has length zero. After one
                    // typed character, for example "a" with length 1, the else arm runs instead
                    // and only calls f0 with its own literal.
                    if (fieldState.input.value.text.length == 0) {
                        // Both arms call f0 exactly once, each with a different literal. So the
                        // r(false) below follows exactly one f0 call on either path.
                        composer.f0(2080827120)
                        // The hint uses the theme's hintColor and the same h style as the label,
                        // but without FontWeights.bold. Its int arguments are 0, 0 and 65530.
                        u5_2.b(
                            G1_2.z0(
                                composer,
                                R.string.acc_s_answer_hint
                            ),
                            null,
                            (AppTheme.current(composer) as BrandedTheme).colors.hintColor, 0L, null, null, null,
                            0L,
                            null, null, 0L, 0, false, 0,
                            0,
                            null,
                            ((AppTheme.current(composer) as BrandedTheme).material.typography as a6_2).h,
                            composer,
                            0,
                            0,
                            65530
                        )
                    } else {
                        composer.f0(2036830556)
                    }
                    // r(false) comes after the hint arm and before content. On every pass the
                    // content lambda therefore runs after any hint, inside the field group's
                    // setup.
                    composer.r(false)
                    // The content lambda receives the composer and changed and 14. For changed = 4
                    // it gets 4, and for changed = 2 it gets 2, since both bits lie inside 14.
                    content.invoke(composer, changed and 14)
                    // These two r(true) calls bring this branch's count to three, equal to its j0
                    // calls. Adding or removing a group means changing both counts together.
                    composer.r(true)
                    composer.r(true)
                }
                // Unit is returned on both the drawing path and the Z() path.
                return Unit
            }

            // The email variant follows the same steps as variant 0. Only the resource ids
            // (acc_v_email_label, acc_v_email_hint) and the two f0 literals differ. A change to
            // the shared sequence has to be repeated in all five branches.
            variant == 1 -> {
                val content = innerTextField as ComposableLambda
                val composer = composerArg as ComposerImpl
                var changed = changedArg as Int
                if (changed and 6 == 0) {
                    changed = changed or if (composer.i(
                            content
                        )
                    ) 4 else 2
                }
                // The same W test as variant 0: for changed = 18 only Z() runs, and any other mask
                // with a bit in 6 set draws the field.
                if (!composer.W(
                        changed and 1,
                        changed and 19 != 18
                    )
                ) {
                    composer.Z()
                } else {
                    val modifier = t_2.p0
                    val columnPolicy = A_2.a(q.c, d_2.m, composer, 0)
                    val columnKeyHash = composer.R.hashCode()
                    val columnLocals = composer.m()
                    val columnModifier = a_2.d(composer, modifier)
                    val nodeFactory = ComposeNodeConstructors.create
                    if (composer.B() == null) {
                        ComposeUtils.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.j0()
                    if (composer.Q) {
                        composer.l(nodeFactory)
                    } else {
                        composer.t0()
                    }
                    // As in every branch, the policy and locals are written before the key-hash
                    // check and the modifier.
                    ComposeUtils.update(composer, columnPolicy, ComposeNodeConstructors.setMeasurePolicy)
                    ComposeUtils.update(composer, columnLocals, ComposeNodeConstructors.setLocals)
                    if (composer.Q || composer.T() != columnKeyHash) {
                        TextHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, ComposeNodeConstructors.setKeyHash)
                    }
                    ComposeUtils.update(composer, columnModifier, ComposeNodeConstructors.setModifier)
                    val fullWidth = N0_2.d(modifier, 1.0f)
                    val rowModifier = c_2.K(fullWidth, 0.0f, 0.0f, 0.0f, 4.0f, 7)
                    val rowArrangement = q.a
                    val rowAlignment = d_2.j
                    val rowPolicy = G0_2.a(rowArrangement, rowAlignment, composer, 0)
                    val rowKeyHash = composer.R.hashCode()
                    val rowLocals = composer.m()
                    val rowNodeModifier = a_2.d(composer, rowModifier)
                    if (composer.B() == null) {
                        ComposeUtils.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.j0()
                    if (composer.Q) {
                        composer.l(nodeFactory)
                    } else {
                        composer.t0()
                    }
                    ComposeUtils.update(composer, rowPolicy, ComposeNodeConstructors.setMeasurePolicy)
                    ComposeUtils.update(composer, rowLocals, ComposeNodeConstructors.setLocals)
                    if (composer.Q || composer.T() != rowKeyHash) {
                        TextHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, ComposeNodeConstructors.setKeyHash)
                    }
                    ComposeUtils.update(composer, rowNodeModifier, ComposeNodeConstructors.setModifier)
                    // The label comes from R.string.acc_v_email_label, still bold with the h
                    // style. The note follows it, as in variant 0.
                    u5_2.b(
                        G1_2.z0(
                            composer,
                            R.string.acc_v_email_label
                        ), null, 0L, 0L, null, FontWeights.bold, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null,
                        ((AppTheme.current(composer) as BrandedTheme).material.typography as a6_2).h,
                        composer, 196608, 0, 65502
                    )
                    val rowModifier2 = c_2.K(modifier, 10.0f, 0.0f, 0.0f, 0.0f, 14)
                    // hideNote applies here too. With hideNote true, the note call still happens
                    // with empty text, so a false hideNote is what makes fieldState.note visible.
                    val text = if (fieldState.hideNote) "" else fieldState.note
                    u5_2.b(
                        text, rowModifier2, (AppTheme.current(composer) as BrandedTheme).colors.noteColor, 0L, null,
                        FontWeights.bold, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null,
                        ((AppTheme.current(composer) as BrandedTheme).material.typography as a6_2).h,
                        composer, 196656, 0, 65496
                    )
                    // This r(true) comes after both texts of the label line, the same position it
                    // has in variant 0.
                    composer.r(true)
                    val fieldModifier = N0_2.e(
                        c_2.K(
                            BorderKt.a(
                                N0_2.d(
                                    modifier, 1.0f
                                ), 1.0f, (AppTheme.current(composer) as BrandedTheme).colors.borderColor, e_2.b(4.0f)
                            ), 10.0f, 0.0f, 0.0f, 0.0f, 14
                        ), 48.0f
                    )
                    val fieldPolicy = G0_2.a(rowArrangement, d_2.k, composer, 48)
                    val fieldKeyHash = composer.R.hashCode()
                    val fieldLocals = composer.m()
                    val fieldNodeModifier = a_2.d(composer, fieldModifier)
                    if (composer.B() == null) {
                        ComposeUtils.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.j0()
                    if (composer.Q) {
                        composer.l(nodeFactory)
                    } else {
                        composer.t0()
                    }
                    ComposeUtils.update(composer, fieldPolicy, ComposeNodeConstructors.setMeasurePolicy)
                    ComposeUtils.update(composer, fieldLocals, ComposeNodeConstructors.setLocals)
                    if (composer.Q || composer.T() != fieldKeyHash) {
                        TextHelpers.applyKeyHash(fieldKeyHash, composer, fieldKeyHash, ComposeNodeConstructors.setKeyHash)
                    }
                    ComposeUtils.update(composer, fieldNodeModifier, ComposeNodeConstructors.setModifier)
                    // Empty input shows R.string.acc_v_email_hint. The f0 literals 746538339 and
                    // 726635254 appear only in this branch.
                    if (fieldState.input.value.text.length == 0) {
                        composer.f0(746538339)
                        u5_2.b(
                            G1_2.z0(
                                composer,
                                R.string.acc_v_email_hint
                            ),
                            null,
                            (AppTheme.current(composer) as BrandedTheme).colors.hintColor, 0L, null, null, null,
                            0L,
                            null, null, 0L, 0, false, 0,
                            0,
                            null,
                            ((AppTheme.current(composer) as BrandedTheme).material.typography as a6_2).h,
                            composer,
                            0,
                            0,
                            65530
                        )
                    } else {
                        composer.f0(726635254)
                    }
                    // The r(false) position is unchanged from variant 0: after the hint arm and
                    // before the lambda.
                    composer.r(false)
                    // The lambda again gets changed and 14, the same mask value whichever variant
                    // is drawing.
                    content.invoke(composer, changed and 14)
                    composer.r(true)
                    composer.r(true)
                }
                return Unit
            }

            // The phone variant runs the same sequence as variants 0 and 1, with acc_v_phone ids
            // and two negative f0 literals.
            variant == 2 -> {
                val content = innerTextField as ComposableLambda
                val composer = composerArg as ComposerImpl
                var changed = changedArg as Int
                // The mask is widened only when changed and 6 is zero, exactly as in the other
                // branches.
                if (changed and 6 == 0) {
                    changed = changed or if (composer.i(
                            content
                        )
                    ) 4 else 2
                }
                if (!composer.W(
                        changed and 1,
                        changed and 19 != 18
                    )
                ) {
                    composer.Z()
                } else {
                    val modifier = t_2.p0
                    val columnPolicy = A_2.a(q.c, d_2.m, composer, 0)
                    val columnKeyHash = composer.R.hashCode()
                    val columnLocals = composer.m()
                    val columnModifier = a_2.d(composer, modifier)
                    val nodeFactory = ComposeNodeConstructors.create
                    if (composer.B() == null) {
                        ComposeUtils.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.j0()
                    if (composer.Q) {
                        composer.l(nodeFactory)
                    } else {
                        composer.t0()
                    }
                    ComposeUtils.update(composer, columnPolicy, ComposeNodeConstructors.setMeasurePolicy)
                    ComposeUtils.update(composer, columnLocals, ComposeNodeConstructors.setLocals)
                    if (composer.Q || composer.T() != columnKeyHash) {
                        TextHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, ComposeNodeConstructors.setKeyHash)
                    }
                    ComposeUtils.update(composer, columnModifier, ComposeNodeConstructors.setModifier)
                    val fullWidth = N0_2.d(modifier, 1.0f)
                    val rowModifier = c_2.K(fullWidth, 0.0f, 0.0f, 0.0f, 4.0f, 7)
                    val rowArrangement = q.a
                    val rowAlignment = d_2.j
                    val rowPolicy = G0_2.a(rowArrangement, rowAlignment, composer, 0)
                    val rowKeyHash = composer.R.hashCode()
                    val rowLocals = composer.m()
                    val rowNodeModifier = a_2.d(composer, rowModifier)
                    if (composer.B() == null) {
                        ComposeUtils.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.j0()
                    if (composer.Q) {
                        composer.l(nodeFactory)
                    } else {
                        composer.t0()
                    }
                    ComposeUtils.update(composer, rowPolicy, ComposeNodeConstructors.setMeasurePolicy)
                    ComposeUtils.update(composer, rowLocals, ComposeNodeConstructors.setLocals)
                    if (composer.Q || composer.T() != rowKeyHash) {
                        TextHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, ComposeNodeConstructors.setKeyHash)
                    }
                    ComposeUtils.update(composer, rowNodeModifier, ComposeNodeConstructors.setModifier)
                    // The label comes from R.string.acc_v_phone_label. The arguments after the
                    // text match the other label calls.
                    u5_2.b(
                        G1_2.z0(composer, R.string.acc_v_phone_label),
                        null, 0L, 0L, null, FontWeights.bold, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null,
                        ((AppTheme.current(composer) as BrandedTheme).material.typography as a6_2).h,
                        composer, 196608, 0, 65502
                    )
                    val rowModifier2 = c_2.K(modifier, 10.0f, 0.0f, 0.0f, 0.0f, 14)
                    // As in variants 0 and 1, the note text depends only on hideNote and note, not
                    // on the variant.
                    val text = if (fieldState.hideNote) "" else fieldState.note
                    u5_2.b(
                        text, rowModifier2, (AppTheme.current(composer) as BrandedTheme).colors.noteColor, 0L, null,
                        FontWeights.bold, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null,
                        ((AppTheme.current(composer) as BrandedTheme).material.typography as a6_2).h,
                        composer, 196656, 0, 65496
                    )
                    composer.r(true)
                    val fieldModifier = N0_2.e(
                        c_2.K(
                            BorderKt.a(
                                N0_2.d(
                                    modifier, 1.0f
                                ), 1.0f, (AppTheme.current(composer) as BrandedTheme).colors.borderColor, e_2.b(4.0f)
                            ), 10.0f, 0.0f, 0.0f, 0.0f, 14
                        ), 48.0f
                    )
                    val fieldPolicy = G0_2.a(rowArrangement, d_2.k, composer, 48)
                    val fieldKeyHash = composer.R.hashCode()
                    val fieldLocals = composer.m()
                    val fieldNodeModifier = a_2.d(composer, fieldModifier)
                    if (composer.B() == null) {
                        ComposeUtils.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.j0()
                    if (composer.Q) {
                        composer.l(nodeFactory)
                    } else {
                        composer.t0()
                    }
                    ComposeUtils.update(composer, fieldPolicy, ComposeNodeConstructors.setMeasurePolicy)
                    ComposeUtils.update(composer, fieldLocals, ComposeNodeConstructors.setLocals)
                    if (composer.Q || composer.T() != fieldKeyHash) {
                        TextHelpers.applyKeyHash(fieldKeyHash, composer, fieldKeyHash, ComposeNodeConstructors.setKeyHash)
                    }
                    ComposeUtils.update(composer, fieldNodeModifier, ComposeNodeConstructors.setModifier)
                    // The hint R.string.acc_v_phone_hint appears only for empty input. The f0
                    // literals here are -1034741478 for the hint arm and -1057640403 otherwise.
                    if (fieldState.input.value.text.length == 0) {
                        composer.f0(-1034741478)
                        u5_2.b(
                            G1_2.z0(
                                composer,
                                R.string.acc_v_phone_hint
                            ),
                            null,
                            (AppTheme.current(composer) as BrandedTheme).colors.hintColor, 0L, null, null, null,
                            0L,
                            null, null, 0L, 0, false, 0,
                            0,
                            null,
                            ((AppTheme.current(composer) as BrandedTheme).material.typography as a6_2).h,
                            composer,
                            0,
                            0,
                            65530
                        )
                    } else {
                        composer.f0(-1057640403)
                    }
                    composer.r(false)
                    // The lambda runs after the hint arm on every pass, whether the hint was drawn
                    // or not.
                    content.invoke(composer, changed and 14)
                    composer.r(true)
                    composer.r(true)
                }
                return Unit
            }

            // Unlike variants 0 to 2, this branch draws no note. After the label it goes straight
            // to r(true), so fieldState.note and hideNote are never read here.
            variant == 3 -> {
                val content = innerTextField as ComposableLambda
                val composer = composerArg as ComposerImpl
                var changed = changedArg as Int
                if (changed and 6 == 0) {
                    changed = changed or if (composer.i(
                            content
                        )
                    ) 4 else 2
                }
                if (!composer.W(
                        changed and 1,
                        changed and 19 != 18
                    )
                ) {
                    composer.Z()
                } else {
                    // The same shared modifier starts every chain in this branch.
                    val modifier = t_2.p0
                    val columnPolicy = A_2.a(q.c, d_2.m, composer, 0)
                    val columnKeyHash = composer.R.hashCode()
                    val columnLocals = composer.m()
                    val columnModifier = a_2.d(composer, modifier)
                    val nodeFactory = ComposeNodeConstructors.create
                    if (composer.B() == null) {
                        ComposeUtils.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.j0()
                    if (composer.Q) {
                        composer.l(nodeFactory)
                    } else {
                        composer.t0()
                    }
                    ComposeUtils.update(composer, columnPolicy, ComposeNodeConstructors.setMeasurePolicy)
                    ComposeUtils.update(composer, columnLocals, ComposeNodeConstructors.setLocals)
                    if (composer.Q || composer.T() != columnKeyHash) {
                        TextHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, ComposeNodeConstructors.setKeyHash)
                    }
                    ComposeUtils.update(composer, columnModifier, ComposeNodeConstructors.setModifier)
                    val fullWidth = N0_2.d(modifier, 1.0f)
                    val rowModifier = c_2.K(fullWidth, 0.0f, 0.0f, 0.0f, 4.0f, 7)
                    val rowArrangement = q.a
                    val rowAlignment = d_2.j
                    val rowPolicy = G0_2.a(rowArrangement, rowAlignment, composer, 0)
                    val rowKeyHash = composer.R.hashCode()
                    val rowLocals = composer.m()
                    val rowNodeModifier = a_2.d(composer, rowModifier)
                    if (composer.B() == null) {
                        ComposeUtils.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.j0()
                    if (composer.Q) {
                        composer.l(nodeFactory)
                    } else {
                        composer.t0()
                    }
                    ComposeUtils.update(composer, rowPolicy, ComposeNodeConstructors.setMeasurePolicy)
                    ComposeUtils.update(composer, rowLocals, ComposeNodeConstructors.setLocals)
                    if (composer.Q || composer.T() != rowKeyHash) {
                        TextHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, ComposeNodeConstructors.setKeyHash)
                    }
                    ComposeUtils.update(composer, rowNodeModifier, ComposeNodeConstructors.setModifier)
                    // The only text on the label line is whatever G1_2.z0 returns for
                    // R.string.acc_s_pwd_label.
                    u5_2.b(
                        G1_2.z0(
                            composer,
                            R.string.acc_s_pwd_label
                        ), null, 0L, 0L, null, FontWeights.bold, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null,
                        ((AppTheme.current(composer) as BrandedTheme).material.typography as a6_2).h,
                        composer, 196608, 0, 65502
                    )
                    // r(true) follows the label directly because there is no note call. The branch
                    // still has three j0 calls and three r(true) calls.
                    composer.r(true)
                    val fieldModifier = N0_2.e(
                        c_2.K(
                            BorderKt.a(
                                N0_2.d(
                                    modifier, 1.0f
                                ), 1.0f, (AppTheme.current(composer) as BrandedTheme).colors.borderColor, e_2.b(4.0f)
                            ), 10.0f, 0.0f, 0.0f, 0.0f, 14
                        ), 48.0f
                    )
                    // The field group's policy is built with the same arguments as in the other
                    // branches, including d_2.k and 48.
                    val fieldPolicy = G0_2.a(rowArrangement, d_2.k, composer, 48)
                    val fieldKeyHash = composer.R.hashCode()
                    val fieldLocals = composer.m()
                    val fieldNodeModifier = a_2.d(composer, fieldModifier)
                    if (composer.B() == null) {
                        ComposeUtils.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.j0()
                    if (composer.Q) {
                        composer.l(nodeFactory)
                    } else {
                        composer.t0()
                    }
                    ComposeUtils.update(composer, fieldPolicy, ComposeNodeConstructors.setMeasurePolicy)
                    ComposeUtils.update(composer, fieldLocals, ComposeNodeConstructors.setLocals)
                    if (composer.Q || composer.T() != fieldKeyHash) {
                        TextHelpers.applyKeyHash(fieldKeyHash, composer, fieldKeyHash, ComposeNodeConstructors.setKeyHash)
                    }
                    ComposeUtils.update(composer, fieldNodeModifier, ComposeNodeConstructors.setModifier)
                    // For empty input the hint comes from R.string.acc_s_pwd_hint, the same id the
                    // else branch uses. The f0 literals 800886820 and 770295989 keep the two
                    // branches apart.
                    if (fieldState.input.value.text.length == 0) {
                        composer.f0(800886820)
                        u5_2.b(
                            G1_2.z0(
                                composer,
                                R.string.acc_s_pwd_hint
                            ),
                            null,
                            (AppTheme.current(composer) as BrandedTheme).colors.hintColor, 0L, null, null, null,
                            0L,
                            null, null, 0L, 0, false, 0,
                            0,
                            null,
                            ((AppTheme.current(composer) as BrandedTheme).material.typography as a6_2).h,
                            composer, 0, 0, 65530
                        )
                    } else {
                        composer.f0(770295989)
                    }
                    composer.r(false)
                    // The content lambda receives the same composer and changed and 14 as in the
                    // note-bearing variants.
                    content.invoke(composer, changed and 14)
                    composer.r(true)
                    composer.r(true)
                }
                return Unit
            }

            else -> {
                // Any variant other than 0 to 3 lands here. It draws R.string.acc_s_pwd2_label as
                // its label but reuses acc_s_pwd_hint as its hint, the same hint as variant 3.
                // Like variant 3, it draws no note.
                val content = innerTextField as ComposableLambda
                val composer = composerArg as ComposerImpl
                var changed = changedArg as Int
                // The mask handling matches the other four branches, so the W test behaves the
                // same way for every variant.
                if (changed and 6 == 0) {
                    changed = changed or if (composer.i(
                            content
                        )
                    ) 4 else 2
                }
                if (!composer.W(
                        changed and 1,
                        changed and 19 != 18
                    )
                ) {
                    composer.Z()
                } else {
                    val modifier = t_2.p0
                    val columnPolicy = A_2.a(q.c, d_2.m, composer, 0)
                    val columnKeyHash = composer.R.hashCode()
                    val columnLocals = composer.m()
                    val columnModifier = a_2.d(composer, modifier)
                    val nodeFactory = ComposeNodeConstructors.create
                    if (composer.B() == null) {
                        ComposeUtils.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.j0()
                    if (composer.Q) {
                        composer.l(nodeFactory)
                    } else {
                        composer.t0()
                    }
                    ComposeUtils.update(composer, columnPolicy, ComposeNodeConstructors.setMeasurePolicy)
                    ComposeUtils.update(composer, columnLocals, ComposeNodeConstructors.setLocals)
                    if (composer.Q || composer.T() != columnKeyHash) {
                        TextHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, ComposeNodeConstructors.setKeyHash)
                    }
                    ComposeUtils.update(composer, columnModifier, ComposeNodeConstructors.setModifier)
                    val fullWidth = N0_2.d(modifier, 1.0f)
                    val rowModifier = c_2.K(fullWidth, 0.0f, 0.0f, 0.0f, 4.0f, 7)
                    val rowArrangement = q.a
                    val rowAlignment = d_2.j
                    val rowPolicy = G0_2.a(rowArrangement, rowAlignment, composer, 0)
                    val rowKeyHash = composer.R.hashCode()
                    val rowLocals = composer.m()
                    val rowNodeModifier = a_2.d(composer, rowModifier)
                    if (composer.B() == null) {
                        ComposeUtils.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.j0()
                    if (composer.Q) {
                        composer.l(nodeFactory)
                    } else {
                        composer.t0()
                    }
                    ComposeUtils.update(composer, rowPolicy, ComposeNodeConstructors.setMeasurePolicy)
                    ComposeUtils.update(composer, rowLocals, ComposeNodeConstructors.setLocals)
                    if (composer.Q || composer.T() != rowKeyHash) {
                        TextHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, ComposeNodeConstructors.setKeyHash)
                    }
                    ComposeUtils.update(composer, rowNodeModifier, ComposeNodeConstructors.setModifier)
                    // This label differs from variant 3's in resource id only. The bold weight, h
                    // style and int arguments are the same.
                    u5_2.b(
                        G1_2.z0(
                            composer,
                            R.string.acc_s_pwd2_label
                        ), null, 0L, 0L, null, FontWeights.bold, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null,
                        ((AppTheme.current(composer) as BrandedTheme).material.typography as a6_2).h,
                        composer, 196608, 0, 65502
                    )
                    // As in variant 3, r(true) follows the label with no note in between.
                    composer.r(true)
                    val fieldModifier = N0_2.e(
                        c_2.K(
                            BorderKt.a(
                                N0_2.d(
                                    modifier, 1.0f
                                ), 1.0f, (AppTheme.current(composer) as BrandedTheme).colors.borderColor, e_2.b(4.0f)
                            ), 10.0f, 0.0f, 0.0f, 0.0f, 14
                        ), 48.0f
                    )
                    val fieldPolicy = G0_2.a(rowArrangement, d_2.k, composer, 48)
                    val fieldKeyHash = composer.R.hashCode()
                    val fieldLocals = composer.m()
                    val fieldNodeModifier = a_2.d(composer, fieldModifier)
                    if (composer.B() == null) {
                        ComposeUtils.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.j0()
                    if (composer.Q) {
                        composer.l(nodeFactory)
                    } else {
                        composer.t0()
                    }
                    ComposeUtils.update(composer, fieldPolicy, ComposeNodeConstructors.setMeasurePolicy)
                    ComposeUtils.update(composer, fieldLocals, ComposeNodeConstructors.setLocals)
                    if (composer.Q || composer.T() != fieldKeyHash) {
                        TextHelpers.applyKeyHash(fieldKeyHash, composer, fieldKeyHash, ComposeNodeConstructors.setKeyHash)
                    }
                    ComposeUtils.update(composer, fieldNodeModifier, ComposeNodeConstructors.setModifier)
                    // The hint is shown only while the input text has length zero. The f0 literals
                    // -34285317 and -67521812 are unique to this branch.
                    if (fieldState.input.value.text.length == 0) {
                        composer.f0(-34285317)
                        u5_2.b(
                            G1_2.z0(
                                composer,
                                R.string.acc_s_pwd_hint
                            ),
                            null,
                            (AppTheme.current(composer) as BrandedTheme).colors.hintColor, 0L, null, null, null,
                            0L,
                            null, null, 0L, 0, false, 0,
                            0,
                            null,
                            ((AppTheme.current(composer) as BrandedTheme).material.typography as a6_2).h,
                            composer, 0, 0, 65530
                        )
                    } else {
                        composer.f0(-67521812)
                    }
                    composer.r(false)
                    // The content lambda is invoked last, before the final two r(true) calls, just
                    // as in the other branches.
                    content.invoke(composer, changed and 14)
                    composer.r(true)
                    composer.r(true)
                }
                // The fallback branch returns Unit like the rest, so every variant number produces
                // the same return value.
                return Unit
            }
        }
    }
}
