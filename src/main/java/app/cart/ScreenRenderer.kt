/*
 * Renders one of six Compose screen pieces onto the supplied ComposerImpl, picked by caseIndex: a
 * topology screen host (0), a cart summary bar driven by a cart-totals reply (1), an image row
 * with four text lines (2), the login email and send-code form (3), a login code step (4), and a
 * return review for any other index. The five constructor slots hold different types in each case
 * and are cast only at use. A caller must pair each index with the argument types its branch
 * expects, or the cast throws. Each branch follows the same shape. It passes the flags to W,
 * builds callback lambdas that are rebuilt only when a checked input reports true or the read-back
 * value is the EMPTY sentinel, opens layout nodes, emits children, and then closes the nodes
 * innermost first. invoke returns UnitValue.INSTANCE on every path.
 */
package app.cart

import actions.CartAction
import actions.TopologyAction
import android.content.Context
import androidx.compose.material3.Q3_2
import androidx.compose.runtime.ComposerImpl
import checkout.CartBar
import collections.ArrayLists
import collections.CollectionText
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.api.ApiErrorType
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.v2.store.Cart
import com.velrevex.tallatro.model.v2.store.CartTotals
import com.velrevex.tallatro.ui.activity.TopologyActivity
import app.ui.components.ComponentKit
import coroutines.ScopeHandle
import functions.Callback0
import functions.Callback2
import helpers.NodeHelpers
import app.image.Thumbnail
import input.EmailSubmitAction
import login.BackAction
import login.EmailChangeHandler
import login.LoginScreens
import app.cart.ui.LoginStep
import login.ReplyCallback
import login.SendCodeAction
import login.StepAction
import navigation.NavHandle
import node.NodeFactory
import returns.ReturnsReview
import runtime.ComposeUpdater
import runtime.ComposerDefaults
import runtime.StateHolder
import screens.TopologyScreen
import app.tallatro.state.ReturnItem
import app.tallatro.state.ReturnsSummary
import app.tallatro.state.ShipmentOption
import theme.AppColors
import theme.AppTypography
import theme.ColorsLocal
import theme.TypographyLocal
import topology.TopologyConfig
import topology.TopologyState
import unit.UnitValue
import widgets.LoadingIndicator
import widgets.LoginFormState
import widgets.OpenAction

/**
 * Holds five untyped arguments whose meaning depends on caseIndex. For 0 they are NavHandle,
 * TopologyActivity, TopologyState, ScopeHandle and TopologyConfig. For 1 they are ApiReply,
 * Callback0, Cart, Callback0 and StateHolder. For 2 they are an image source and four Strings. For
 * 3 they are the submit Function1, a StateHolder, Context, ApiReply and the back Callback0. For 4
 * they are two ApiReplies, LoginStep, a Function1 and StateHolder. Otherwise they are
 * List<ReturnItem>?, ShipmentOption?, String?, String and ReturnsSummary?.
 */
class ScreenRenderer(
  @JvmField val firstArg: Any?,
  @JvmField val secondArg: Any?,
  @JvmField val thirdArg: Any?,
  @JvmField val fourthArg: Any?,
  @JvmField val fifthArg: Any?,
  @JvmField val caseIndex: Int,
) : Callback2 {

  /**
   * The unchecked casts are needed because every argument arrives as Any?. composerArg must be a
   * ComposerImpl and flagsArg an Int in every branch.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(composerArg: Any?, flagsArg: Any?): Any? {
		// Sentinel compared by identity against each value read back with T(). A match means
		// nothing is stored yet, so the lambda must be built.
		val empty = ComposerDefaults.EMPTY
		val done = UnitValue.INSTANCE

		// Any caseIndex outside 0..4, including negatives, falls through to the return-review
		// branch.
		when (caseIndex) {
			0 -> {
				val composer = composerArg as ComposerImpl
				val flags = flagsArg as Int
				// The second argument is false only when the low two bits equal 2. For example,
				// flags 2 gives (2 and 3) == 2, so false, while flags 0, 1 or 3 give true. When W
				// returns false, only Z() runs.
				if (composer.W(1 and flags, (flags and 3) != 2)) {
					val activity = secondArg as TopologyActivity
					// The route is read from the activity on every pass. It is not among the
					// checked inputs, so it does not affect whether the TopologyAction is rebuilt.
					val route = activity.initialRoute
					// Kotlin's non-short-circuit `or` is used, so all five i/g calls run on every
					// pass even after one returns true.
					var needsInvalidation = composer.i(activity)
					val navController = firstArg as NavHandle
					needsInvalidation = needsInvalidation or composer.i(navController)
					val topologyState = thirdArg as TopologyState
					needsInvalidation = needsInvalidation or composer.i(topologyState)
					val scope = fourthArg as ScopeHandle
					needsInvalidation = needsInvalidation or composer.i(scope)
					val topologyConfig = fifthArg as TopologyConfig
					needsInvalidation = needsInvalidation or composer.g(topologyConfig)
					var cachedLambda = composer.T()
					// The action is rebuilt when any of the five inputs reported true or nothing
					// is stored. Otherwise the stored instance is reused.
					if (needsInvalidation || cachedLambda === empty) {
						cachedLambda = TopologyAction(activity, navController, topologyState, scope, topologyConfig, 1)
						composer.q0(cachedLambda)
					}
					// Only navController, route and the cached action are supplied. The remaining
					// nulls and trailing ints are passed as they stand.
					TopologyScreen.content(
						navController,
						route,
						null,
						null,
						null,
						null,
						null,
						null,
						null,
						null,
						cachedLambda as Function1<Any?, Unit>,
						composer,
						0,
						0,
						1020,
					)
				} else {
					composer.Z()
				}
				return done
			}
			1 -> {
				val composer = composerArg as ComposerImpl
				val flags = flagsArg as Int
				// Same flag test as case 0, with the operands written in the other order.
				if (composer.W(flags and 1, (flags and 3) != 2)) {
					val cartTotalsResponse = firstArg as ApiReply<*>
					// A Loading reply shows only the loading indicator. No totals are read, and
					// neither callback is built.
					if (cartTotalsResponse is ApiReply.Loading) {
						// Every f0 in this branch is matched by an r(false) on the same path. Any
						// new branch must keep the calls paired, or the nesting after it shifts.
						composer.f0(-544494107)
						// The indicator modifier is built from A_2.a(composer) and N0_2.c. It is
						// then given a background in the theme's scrim colour before being passed
						// to LoadingIndicator.render along with the accent colour.
						val loadingModifier = androidx.compose.foundation.layout.c_2.S(
							androidx.compose.ui.t_2.p0,
							androidx.compose.material3.A_2.a(composer)
						).then(androidx.compose.foundation.layout.N0_2.c)
						val colorsLocal = ColorsLocal.LOCAL
						LoadingIndicator.render(
							androidx.compose.foundation.w_2.g(
								loadingModifier,
								(composer.k(colorsLocal) as AppColors).scrim,
								androidx.compose.ui.graphics.z_2.a
							),
							(composer.k(colorsLocal) as AppColors).accent,
							composer,
							0,
							0
						)
						composer.r(false)
					} else {
						composer.f0(-543929411)
						// A non-Loading reply whose data is null produces only an empty f0/r pair,
						// so no bar appears.
						val cartTotals = cartTotalsResponse.toData() as CartTotals?
						if (cartTotals == null) {
							composer.f0(-543884927)
							composer.r(false)
						} else {
							composer.f0(-543884926)
							// The bar appears only when numOfItems is positive. For example,
							// numOfItems 3 shows summaryBar(3, subtotal, …), while 0 opens and
							// closes an empty group.
							if (cartTotals.numOfItems > 0) {
								composer.f0(1174636055)
								val numOfItems = cartTotals.numOfItems
								val subtotal = cartTotals.subtotal
								val primaryAction = secondArg as Callback0
								// The primary lambda wraps secondArg in OpenAction. It is rebuilt
								// only when g(primaryAction) is true or the read-back value is
								// EMPTY.
								val primaryChanged = composer.g(primaryAction)
								var primaryLambda = composer.T()
								if (primaryChanged || primaryLambda === empty) {
									primaryLambda = OpenAction(22, primaryAction)
									composer.q0(primaryLambda)
								}
								val onPrimary = primaryLambda as Callback0
								val cart = thirdArg as Cart
								val secondaryAction = fourthArg as Callback0
								// Only cart and secondaryAction are checked. fifthArg is cast and
								// captured only when the lambda is rebuilt, so the StateHolder in
								// use is the one present at the last rebuild.
								val secondaryChanged = composer.i(cart) or composer.g(secondaryAction)
								var secondaryLambda = composer.T()
								if (secondaryChanged || secondaryLambda === empty) {
									secondaryLambda = CartAction(cart, secondaryAction, fifthArg as StateHolder, 19)
									composer.q0(secondaryLambda)
								}
								CartBar.summaryBar(numOfItems, subtotal, onPrimary, secondaryLambda as Callback0, composer, 0)
							} else {
								composer.f0(1163330820)
							}
							// These three r(false) calls close, in order, the numOfItems group,
							// the non-null group and the outer non-Loading group.
							composer.r(false)
							composer.r(false)
						}
						composer.r(false)
					}
				} else {
					composer.Z()
				}
				return done
			}
			2 -> {
				val composer = composerArg as ComposerImpl
				val flags = flagsArg as Int
				if (composer.W(flags and 1, (flags and 3) != 2)) {
					// This bare modifier is the base for every sized or padded modifier in this
					// branch.
					val modifier = androidx.compose.ui.t_2.p0
					val rowWidth = androidx.compose.foundation.layout.N0_2.d(modifier, 1.0F)
					val rowPolicy = androidx.compose.foundation.layout.G0_2.a(
						androidx.compose.foundation.layout.q.a,
						androidx.compose.ui.d_2.j,
						composer,
						0
					)
					// The hash and locals are read before the row node is opened. They are then
					// written through the SET_KEY_HASH and SET_LOCALS setters below.
					val rowKeyHash = composer.R.hashCode()
					val rowLocals = composer.m()
					val rowModifier = androidx.compose.ui.a_2.d(composer, rowWidth)
					val create = NodeFactory.CREATE
					// A null B() triggers ComposeUpdater.invalidApplier() before any node is
					// opened.
					if (composer.B() == null) {
						ComposeUpdater.invalidApplier()
					}
					composer.j0()
					// When Q is true, the node is made through l with NodeFactory.CREATE;
					// otherwise t0() is called. The setter calls after this run on both paths.
					if (composer.Q) {
						composer.l(create)
					} else {
						composer.t0()
					}
					val setPolicy = NodeFactory.SET_POLICY
					ComposeUpdater.set(composer, rowPolicy, setPolicy)
					val setLocals = NodeFactory.SET_LOCALS
					ComposeUpdater.set(composer, rowLocals, setLocals)
					val setKeyHash = NodeFactory.SET_KEY_HASH
					// The key hash is written only when Q is true or the stored value differs from
					// it. For example, a stored 42 against a current 42 with Q false skips the
					// update.
					if (composer.Q || !kotlin.jvm.internal.l_2.a(composer.T(), rowKeyHash)) {
						NodeHelpers.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
					}
					val setModifier = NodeFactory.SET_MODIFIER
					ComposeUpdater.set(composer, rowModifier, setModifier)

					// The image is sized 90 by 136 and clipped with a shape built from the same 8f
					// spacing used between the column's children.
					val imageSize = androidx.compose.foundation.layout.N0_2.o(90f, 136f, modifier)
					val spacing = 8f
					val clippedImage = androidx.compose.ui.draw.h_2.b(
						imageSize,
						androidx.compose.foundation.shape.e_2.b(spacing)
					)
					val contentScale = androidx.compose.ui.layout.r_2.a
					// firstArg is passed through untyped as the image source, so any type
					// ComponentKit.image accepts can be supplied.
					ComponentKit.image(2131230993, clippedImage, firstArg, contentScale, null, null, null, composer, 3072, 112)
					// A 16f spacer separates the image from the text column.
					androidx.compose.foundation.layout.c_2.h(
						composer,
						androidx.compose.foundation.layout.N0_2.r(modifier, 16f)
					)

					// The column arranges its children with q.g(8f), so the four texts below are
					// spaced 8f apart.
					val columnPolicy = androidx.compose.foundation.layout.A_2.a(
						androidx.compose.foundation.layout.q.g(spacing),
						androidx.compose.ui.d_2.m,
						composer,
						6
					)
					val columnKeyHash = composer.R.hashCode()
					val columnLocals = composer.m()
					val columnModifier = androidx.compose.ui.a_2.d(composer, modifier)
					if (composer.B() == null) {
						ComposeUpdater.invalidApplier()
					}
					composer.j0()
					if (composer.Q) {
						composer.l(create)
					} else {
						composer.t0()
					}
					ComposeUpdater.set(composer, columnPolicy, setPolicy)
					ComposeUpdater.set(composer, columnLocals, setLocals)
					if (composer.Q || !kotlin.jvm.internal.l_2.a(composer.T(), columnKeyHash)) {
						NodeHelpers.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
					}
					ComposeUpdater.set(composer, columnModifier, setModifier)

					val styles = (composer.k(TypographyLocal.LOCAL) as AppTypography).styles
					// Only the first text uses the sectionTitle style; the other three pass null
					// as the style. All four arguments must be non-null Strings, or the cast
					// throws.
					ComponentKit.text(secondArg as String, null, 0L, null, 0, false, 0, 0, null, styles.sectionTitle, composer, 0, 510)
					ComponentKit.text(thirdArg as String, null, 0L, null, 0, false, 0, 0, null, null, composer, 0, 1022)
					ComponentKit.text(fourthArg as String, null, 0L, null, 0, false, 0, 0, null, null, composer, 0, 1022)
					ComponentKit.text(fifthArg as String, null, 0L, null, 0, false, 0, 0, null, null, composer, 0, 1022)
					// Close the column, then the row
					composer.r(true)
					composer.r(true)
				} else {
					composer.Z()
				}
				return done
			}
			3 -> {
				val composer = composerArg as ComposerImpl
				val flags = flagsArg as Int
				if (composer.W(flags and 1, (flags and 3) != 2)) {
					val modifier = androidx.compose.ui.t_2.p0
					// The outer column holds the header box, label, field, optional error and
					// button in that order.
					val columnWidth = androidx.compose.foundation.layout.N0_2.d(modifier, 1.0F)
					val columnPolicy = androidx.compose.foundation.layout.A_2.a(
						androidx.compose.foundation.layout.q.c,
						androidx.compose.ui.d_2.m,
						composer,
						0
					)
					val columnKeyHash = composer.R.hashCode()
					val columnLocals = composer.m()
					val columnModifier = androidx.compose.ui.a_2.d(composer, columnWidth)
					val create = NodeFactory.CREATE
					if (composer.B() == null) {
						ComposeUpdater.invalidApplier()
					}
					composer.j0()
					if (composer.Q) {
						composer.l(create)
					} else {
						composer.t0()
					}
					val setPolicy = NodeFactory.SET_POLICY
					ComposeUpdater.set(composer, columnPolicy, setPolicy)
					val setLocals = NodeFactory.SET_LOCALS
					ComposeUpdater.set(composer, columnLocals, setLocals)
					val setKeyHash = NodeFactory.SET_KEY_HASH
					if (composer.Q || !kotlin.jvm.internal.l_2.a(composer.T(), columnKeyHash)) {
						NodeHelpers.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
					}
					val setModifier = NodeFactory.SET_MODIFIER
					ComposeUpdater.set(composer, columnModifier, setModifier)

					// Header box with back button and title
					val boxWidth = androidx.compose.foundation.layout.N0_2.d(modifier, 1.0F)
					// Box policy with d_2.a and false. The back button and title below are each
					// placed with their own boxScope.b alignment.
					val boxPolicy = androidx.compose.foundation.layout.t_2.d(androidx.compose.ui.d_2.a, false)
					val boxKeyHash = composer.R.hashCode()
					val boxLocals = composer.m()
					val boxModifier = androidx.compose.ui.a_2.d(composer, boxWidth)
					if (composer.B() == null) {
						ComposeUpdater.invalidApplier()
					}
					composer.j0()
					if (composer.Q) {
						composer.l(create)
					} else {
						composer.t0()
					}
					ComposeUpdater.set(composer, boxPolicy, setPolicy)
					ComposeUpdater.set(composer, boxLocals, setLocals)
					if (composer.Q || !kotlin.jvm.internal.l_2.a(composer.T(), boxKeyHash)) {
						NodeHelpers.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
					}
					ComposeUpdater.set(composer, boxModifier, setModifier)

					val boxScope = androidx.compose.foundation.layout.x_2.a
					// The back button gets d_2.d alignment inside the box and is then passed
					// through N0_2.n with 12f.
					val backModifier = androidx.compose.foundation.layout.N0_2.n(
						boxScope.b(modifier, androidx.compose.ui.d_2.d),
						12f
					)
					// The back lambda depends only on fifthArg. BackAction is rebuilt when
					// g(onBack) is true or nothing is stored.
					val onBack = fifthArg as Callback0
					val backChanged = composer.g(onBack)
					var backLambda = composer.T()
					if (backChanged || backLambda === empty) {
						backLambda = BackAction(8, onBack)
						composer.q0(backLambda)
					}
					ComponentKit.backButton(0, composer, backModifier, backLambda as Callback0)
					val titleModifier = boxScope.b(modifier, androidx.compose.ui.d_2.e)
					// The title text comes from the login_code_title resource through G1_2.z0 and
					// uses the screenTitle style.
					val title = com.google.android.gms.internal.measurement.G1_2.z0(composer, R.string.login_code_title)
					val typographyLocal = TypographyLocal.LOCAL
					ComponentKit.text(
						title,
						titleModifier,
						0L,
						null,
						0,
						false,
						0,
						0,
						null,
						(composer.k(typographyLocal) as AppTypography).styles.screenTitle,
						composer,
						0,
						508
					)
					// Closes the header box before the label. Without it, the label, field and
					// button would be emitted inside the box.
					composer.r(true)

					val sectionGap = 16f
					// J0_2.h is given the base modifier, the 16f gap and a string resource. Its
					// result is used as the label text, and the same helper later yields the hint
					// and the button label.
					val emailLabel = androidx.fragment.app.J0_2.h(
						modifier,
						sectionGap,
						composer,
						R.string.login_code_email_field,
						composer
					)
					val colorsLocal = ColorsLocal.LOCAL
					ComponentKit.text(
						emailLabel,
						null,
						(composer.k(colorsLocal) as AppColors).labelText,
						null,
						0,
						false,
						0,
						0,
						null,
						(composer.k(typographyLocal) as AppTypography).styles.body,
						composer,
						0,
						506
					)
					val emailHint = androidx.fragment.app.J0_2.h(
						modifier,
						10f,
						composer,
						R.string.login_email_hint,
						composer
					)
					val keyboardOptions = androidx.compose.foundation.text.c0_2(0, null, 6, 7, 115)
					// onSubmit feeds both the keyboard done action and the send button. Each of
					// their lambdas is rebuilt when g(onSubmit) is true.
					val onSubmit = firstArg as Function1<Any?, Unit>
					val submitChanged = composer.g(onSubmit)
					var submitLambda = composer.T()
					val formState = secondArg as StateHolder
					// formState is captured only at rebuild time. A different StateHolder with the
					// same onSubmit keeps the earlier one inside EmailSubmitAction.
					if (submitChanged || submitLambda === empty) {
						submitLambda = EmailSubmitAction(formState, onSubmit, 2)
						composer.q0(submitLambda)
					}
					val onDone = submitLambda as Function1<Any?, Unit>
					val keyboardActions = androidx.compose.foundation.text.b0_2(onDone, null, null, 62)
					// The field text is read from the current formState.value on every pass, so
					// edits made through the change handler show up directly.
					val email = (formState.value as LoginFormState).email.annotated.text
					val context = thirdArg as Context
					// The change handler is rebuilt only when i(context) is true. It captures
					// formState and context together.
					val contextChanged = composer.i(context)
					var changeLambda = composer.T()
					if (contextChanged || changeLambda === empty) {
						changeLambda = EmailChangeHandler(9, formState, context)
						composer.q0(changeLambda)
					}
					// The field receives the current email, the change handler, the hint, and the
					// keyboard options and actions. The remaining slots are null.
					ComponentKit.textField(
						email,
						changeLambda as Function1<Any?, Unit>,
						null,
						emailHint,
						null,
						null,
						null,
						keyboardOptions,
						keyboardActions,
						null,
						null,
						composer,
						12582912,
						0,
						1652
					)
					androidx.compose.foundation.layout.c_2.h(
						composer,
						androidx.compose.foundation.layout.N0_2.e(modifier, 4f)
					)

					// Local validation message first, otherwise the server's rate-limit error
					val errorText: String?
					if (!(formState.value as LoginFormState).isEmailValid) {
						// An invalid email shows emailError, and the server reply is not
						// consulted. If emailError is null, no message is shown even though the
						// email is invalid.
						errorText = (formState.value as LoginFormState).emailError
					} else {
						// fourthArg is cast only when the email is valid. An Error reply of type
						// OTPRequestTooMany gives the too-many message; any other reply, such as
						// Loading, gives null.
						val reply = fourthArg as ApiReply<*>
						errorText = if (reply is ApiReply.Error && reply.errorType is ApiErrorType.OTPRequestTooMany) {
							context.getString(R.string.login_code_too_many_error)
						} else {
							null
						}
					}
					// Each outcome opens its own f0 group. The single r(false) below closes
					// whichever one was opened.
					if (errorText == null) {
						composer.f0(-1307777769)
					} else {
						composer.f0(-1307777768)
						ComponentKit.text(
							errorText,
							null,
							(composer.k(colorsLocal) as AppColors).errorText,
							null,
							0,
							false,
							0,
							0,
							null,
							(composer.k(typographyLocal) as AppTypography).styles.caption,
							composer,
							0,
							506
						)
					}
					composer.r(false)

					val sendLabel = androidx.fragment.app.J0_2.h(
						modifier,
						sectionGap,
						composer,
						R.string.login_code_send_code,
						composer
					)
					val buttonWidth = androidx.compose.foundation.layout.N0_2.d(modifier, 1.0F)
					// g(onSubmit) is called a second time for the send lambda. The earlier result
					// at the submit lambda is not reused.
					val sendChanged = composer.g(onSubmit)
					var sendLambda = composer.T()
					if (sendChanged || sendLambda === empty) {
						sendLambda = SendCodeAction(formState, onSubmit, 0)
						composer.q0(sendLambda)
					}
					// The button fills the width and calls SendCodeAction, which holds the same
					// formState and onSubmit.
					ComponentKit.primaryButton(sendLabel, sendLambda as Callback0, false, buttonWidth, composer, 48, 4)
					// Closes the outer column opened at the start of this branch.
					composer.r(true)
				} else {
					composer.Z()
				}
				return done
			}
			4 -> {
				val composer = composerArg as ComposerImpl
				val flags = flagsArg as Int
				if (composer.W(flags and 1, (flags and 3) != 2)) {
					val step = thirdArg as LoginStep
					// The step is checked by its ordinal through e. Only a change of step, or an
					// empty slot, rebuilds StepAction with step and fifthArg.
					val stepChanged = composer.e(step.ordinal)
					var stepLambda = composer.T()
					if (stepChanged || stepLambda === empty) {
						stepLambda = StepAction(step, fifthArg as StateHolder, 0)
						composer.q0(stepLambda)
					}
					val onStep = stepLambda as Callback0
					// The reply callback is wrapped in ReplyCallback and rebuilt when g(onReply)
					// is true.
					val onReply = fourthArg as Function1<Any?, Unit>
					val replyChanged = composer.g(onReply)
					var replyLambda = composer.T()
					if (replyChanged || replyLambda === empty) {
						replyLambda = ReplyCallback(onReply, 29)
						composer.q0(replyLambda)
					}
					val replyHandler = replyLambda as Function1<Any?, Unit>
					// Both replies are passed straight through uncast beyond ApiReply. How they
					// are shown is left to LoginStreens.codeStep.
					LoginScreens.codeStep(
						firstArg as ApiReply<*>,
						secondArg as ApiReply<*>,
						onStep,
						replyHandler,
						composer,
						0,
					)
				} else {
					composer.Z()
				}
				return done
			}
			else -> {
				val composer = composerArg as ComposerImpl
				val flags = flagsArg as Int
				if (composer.W(flags and 1, (flags and 3) != 2)) {
					val modifier = androidx.compose.ui.t_2.p0
					val topArrangement = androidx.compose.foundation.layout.q.c
					val startAlignment = androidx.compose.ui.d_2.m
					// The outer column uses q.c and d_2.m. The same start alignment is reused for
					// the details and summary columns.
					val columnPolicy = androidx.compose.foundation.layout.A_2.a(topArrangement, startAlignment, composer, 0)
					val columnKeyHash = composer.R.hashCode()
					val columnLocals = composer.m()
					val columnModifier = androidx.compose.ui.a_2.d(composer, modifier)
					val create = NodeFactory.CREATE
					if (composer.B() == null) {
						ComposeUpdater.invalidApplier()
					}
					composer.j0()
					if (composer.Q) {
						composer.l(create)
					} else {
						composer.t0()
					}
					ComposeUpdater.set(composer, columnPolicy, NodeFactory.SET_POLICY)
					ComposeUpdater.set(composer, columnLocals, NodeFactory.SET_LOCALS)
					val setKeyHash = NodeFactory.SET_KEY_HASH
					if (composer.Q || !kotlin.jvm.internal.l_2.a(composer.T(), columnKeyHash)) {
						NodeHelpers.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
					}
					ComposeUpdater.set(composer, columnModifier, NodeFactory.SET_MODIFIER)

					// The heading comes from returns_review_return_items in the sectionTitle
					// style, followed by an 8f spacer.
					ComponentKit.text(
						com.google.android.gms.internal.measurement.G1_2.z0(composer, R.string.returns_review_return_items),
						null,
						0L,
						null,
						0,
						false,
						0,
						0,
						null,
						(composer.k(TypographyLocal.LOCAL) as AppTypography).styles.sectionTitle,
						composer,
						0,
						510
					)
					val spacing = 8f
					androidx.compose.foundation.layout.c_2.h(
						composer,
						androidx.compose.foundation.layout.N0_2.e(modifier, spacing)
					)

					// A null list yields only an empty group. An empty list opens the group, emits
					// no rows and closes it.
					val items = firstArg as List<*>?
					if (items == null) {
						composer.f0(1285508446)
						composer.r(false)
					} else {
						composer.f0(1285508447)
						// Each item builds a row containing a thumbnail, an 8f spacer, a details
						// column with name, quantity and cost rows, and a trailing 16f spacer.
						for (returnItem in items as List<ReturnItem>) {
							val itemModifier = androidx.compose.ui.t_2.p0
							val rowPadding = androidx.compose.foundation.layout.c_2.I(itemModifier, 0.0F, 4f, 1)
							val centerVertically = androidx.compose.ui.d_2.k
							val startArrangement = androidx.compose.foundation.layout.q.a
							val rowPolicy = androidx.compose.foundation.layout.G0_2.a(startArrangement, centerVertically, composer, 48)
							val rowKeyHash = composer.R.hashCode()
							val rowLocals = composer.m()
							val rowModifier = androidx.compose.ui.a_2.d(composer, rowPadding)
							val itemCreate = NodeFactory.CREATE
							if (composer.B() == null) {
								ComposeUpdater.invalidApplier()
							}
							composer.j0()
							if (composer.Q) {
								composer.l(itemCreate)
							} else {
								composer.t0()
							}
							val setPolicy = NodeFactory.SET_POLICY
							ComposeUpdater.set(composer, rowPolicy, setPolicy)
							val setLocals = NodeFactory.SET_LOCALS
							ComposeUpdater.set(composer, rowLocals, setLocals)
							val itemSetKeyHash = NodeFactory.SET_KEY_HASH
							if (composer.Q || !kotlin.jvm.internal.l_2.a(composer.T(), rowKeyHash)) {
								NodeHelpers.updateKeyHash(rowKeyHash, composer, rowKeyHash, itemSetKeyHash)
							}
							val setModifier = NodeFactory.SET_MODIFIER
							ComposeUpdater.set(composer, rowModifier, setModifier)

							// The thumbnail is 62 by 44, clipped with the 8f shape. It is loaded
							// from a Thumbnail built from the item's vendorId and sku.
							ComponentKit.image(
								2131231278,
								androidx.compose.ui.draw.h_2.b(
									androidx.compose.foundation.layout.N0_2.o(62f, 44f, itemModifier),
									androidx.compose.foundation.shape.e_2.b(spacing)
								),
								Thumbnail(returnItem.vendorId, returnItem.sku),
								androidx.compose.ui.layout.r_2.a,
								null,
								null,
								null,
								composer,
								3072,
								112
							)
							androidx.compose.foundation.layout.c_2.h(
								composer,
								androidx.compose.foundation.layout.N0_2.r(itemModifier, spacing)
							)

							// Details column: name, quantity and cost rows
							val detailsPolicy = androidx.compose.foundation.layout.A_2.a(
								androidx.compose.foundation.layout.q.c,
								startAlignment,
								composer,
								0
							)
							val detailsKeyHash = composer.R.hashCode()
							val detailsLocals = composer.m()
							val detailsModifier = androidx.compose.ui.a_2.d(composer, itemModifier)
							if (composer.B() == null) {
								ComposeUpdater.invalidApplier()
							}
							composer.j0()
							if (composer.Q) {
								composer.l(itemCreate)
							} else {
								composer.t0()
							}
							ComposeUpdater.set(composer, detailsPolicy, setPolicy)
							ComposeUpdater.set(composer, detailsLocals, setLocals)
							if (composer.Q || !kotlin.jvm.internal.l_2.a(composer.T(), detailsKeyHash)) {
								NodeHelpers.updateKeyHash(detailsKeyHash, composer, detailsKeyHash, itemSetKeyHash)
							}
							ComposeUpdater.set(composer, detailsModifier, setModifier)

							val topAlignment = androidx.compose.ui.d_2.j
							val nameRowPolicy = androidx.compose.foundation.layout.G0_2.a(startArrangement, topAlignment, composer, 0)
							val nameRowKeyHash = composer.R.hashCode()
							val nameRowLocals = composer.m()
							val nameRowModifier = androidx.compose.ui.a_2.d(composer, itemModifier)
							if (composer.B() == null) {
								ComposeUpdater.invalidApplier()
							}
							composer.j0()
							if (composer.Q) {
								composer.l(itemCreate)
							} else {
								composer.t0()
							}
							ComposeUpdater.set(composer, nameRowPolicy, setPolicy)
							ComposeUpdater.set(composer, nameRowLocals, setLocals)
							if (composer.Q || !kotlin.jvm.internal.l_2.a(composer.T(), nameRowKeyHash)) {
								NodeHelpers.updateKeyHash(nameRowKeyHash, composer, nameRowKeyHash, itemSetKeyHash)
							}
							ComposeUpdater.set(composer, nameRowModifier, setModifier)
							val rowScope = androidx.compose.foundation.layout.J0_2.a
							// rowScope.a(itemModifier, 1.0F, true) is applied to the name. The
							// same call builds the spacers between label and value in the quantity
							// and cost rows.
							val nameModifier = rowScope.a(itemModifier, 1.0F, true)
							val itemStyles = (composer.k(TypographyLocal.LOCAL) as AppTypography).styles
							ComponentKit.text(returnItem.name, nameModifier, 0L, null, 0, false, 0, 0, null, itemStyles.body, composer, 0, 508)
							composer.r(true)

							val quantityRowPolicy = androidx.compose.foundation.layout.G0_2.a(startArrangement, topAlignment, composer, 0)
							val quantityRowKeyHash = composer.R.hashCode()
							val quantityRowLocals = composer.m()
							val quantityRowModifier = androidx.compose.ui.a_2.d(composer, itemModifier)
							if (composer.B() == null) {
								ComposeUpdater.invalidApplier()
							}
							composer.j0()
							if (composer.Q) {
								composer.l(itemCreate)
							} else {
								composer.t0()
							}
							ComposeUpdater.set(composer, quantityRowPolicy, setPolicy)
							ComposeUpdater.set(composer, quantityRowLocals, setLocals)
							if (composer.Q || !kotlin.jvm.internal.l_2.a(composer.T(), quantityRowKeyHash)) {
								NodeHelpers.updateKeyHash(quantityRowKeyHash, composer, quantityRowKeyHash, itemSetKeyHash)
							}
							ComposeUpdater.set(composer, quantityRowModifier, setModifier)
							ComponentKit.text(
								com.google.android.gms.internal.measurement.G1_2.z0(composer, R.string.quantity),
								null,
								0L,
								null,
								0,
								false,
								0,
								0,
								null,
								null,
								composer,
								0,
								1022
							)
							androidx.compose.foundation.layout.c_2.h(composer, rowScope.a(itemModifier, 1.0F, true))
							// quantity is shown with plain toString, with no formatting applied.
							ComponentKit.text(returnItem.quantity.toString(), null, 0L, null, 0, false, 0, 0, null, null, composer, 0, 1022)
							composer.r(true)

							val costRowPolicy = androidx.compose.foundation.layout.G0_2.a(startArrangement, topAlignment, composer, 0)
							val costRowKeyHash = composer.R.hashCode()
							val costRowLocals = composer.m()
							val costRowModifier = androidx.compose.ui.a_2.d(composer, itemModifier)
							if (composer.B() == null) {
								ComposeUpdater.invalidApplier()
							}
							composer.j0()
							if (composer.Q) {
								composer.l(itemCreate)
							} else {
								composer.t0()
							}
							ComposeUpdater.set(composer, costRowPolicy, setPolicy)
							ComposeUpdater.set(composer, costRowLocals, setLocals)
							if (composer.Q || !kotlin.jvm.internal.l_2.a(composer.T(), costRowKeyHash)) {
								NodeHelpers.updateKeyHash(costRowKeyHash, composer, costRowKeyHash, itemSetKeyHash)
							}
							ComposeUpdater.set(composer, costRowModifier, setModifier)
							ComponentKit.text(
								com.google.android.gms.internal.measurement.G1_2.z0(composer, R.string.item_cost),
								null,
								0L,
								null,
								0,
								false,
								0,
								0,
								null,
								null,
								composer,
								0,
								1022
							)
							androidx.compose.foundation.layout.c_2.h(composer, rowScope.a(itemModifier, 1.0F, true))
							// price is turned into text by A1_2.c0 before display.
							ComponentKit.text(
								com.google.android.gms.internal.measurement.A1_2.c0(returnItem.price),
								null,
								0L,
								null,
								0,
								false,
								0,
								0,
								null,
								null,
								composer,
								0,
								1022
							)
							// The closes run in order: the cost row, then the details column. The
							// 16f spacer is then emitted inside the item row, and the item row
							// closes last.
							composer.r(true)
							composer.r(true)
							androidx.compose.foundation.layout.c_2.h(
								composer,
								androidx.compose.foundation.layout.N0_2.r(itemModifier, 16f)
							)
							composer.r(true)
						}
						// Closes the non-null list group opened before the loop.
						composer.r(false)
					}

					val sectionModifier = androidx.compose.ui.t_2.p0
					val sectionGap = 12f
					androidx.compose.foundation.layout.c_2.h(
						composer,
						androidx.compose.foundation.layout.N0_2.e(sectionModifier, sectionGap)
					)
					val colorsLocal = ColorsLocal.LOCAL
					// A divider in the theme's divider colour separates the items from the
					// sections below.
					Q3_2.k(null, 0.0F, (composer.k(colorsLocal) as AppColors).divider, composer, 0, 3)

					// secondArg is checked only for null. When it is non-null, the section shows
					// two fixed resource strings joined with "\n", and no field of the
					// ShipmentOption is read.
					if ((secondArg as ShipmentOption?) == null) {
						composer.f0(1287768842)
						composer.r(false)
					} else {
						composer.f0(1287768843)
						ReturnsReview.section(
							null,
							CollectionText.join(
								ArrayLists.listOf(
									arrayOf(
										com.google.android.gms.internal.measurement.G1_2.z0(composer, R.string.fedex),
										com.google.android.gms.internal.measurement.G1_2.z0(composer, R.string.fedex_easy_returns_desc)
									)
								),
								"\n",
								null,
								null,
								null,
								62
							),
							composer,
							R.string.returns_review_shipping,
							0
						)
						composer.r(false)
					}

					// The reason section appears only for a non-null String.
					val reason = thirdArg as String?
					if (reason == null) {
						composer.f0(1288156993)
						composer.r(false)
					} else {
						composer.f0(1288156994)
						ReturnsReview.section(null, reason, composer, R.string.returns_review_reason, 0)
						composer.r(false)
					}

					// The contact details section is always shown. fourthArg must be a non-null
					// String here, or the cast throws.
					ReturnsReview.section(null, fourthArg as String, composer, R.string.returns_review_contact_details, 0)
					androidx.compose.foundation.layout.c_2.h(
						composer,
						androidx.compose.foundation.layout.N0_2.e(sectionModifier, sectionGap)
					)

					// Summary box
					val summaryBoxModifier = androidx.compose.foundation.layout.c_2.G(
						androidx.compose.foundation.w_2.g(
							sectionModifier,
							(composer.k(colorsLocal) as AppColors).divider,
							androidx.compose.foundation.shape.e_2.b(spacing)
						),
						spacing
					)
					val boxPolicy = androidx.compose.foundation.layout.t_2.d(androidx.compose.ui.d_2.a, false)
					val boxKeyHash = composer.R.hashCode()
					val boxLocals = composer.m()
					val boxModifier = androidx.compose.ui.a_2.d(composer, summaryBoxModifier)
					val boxCreate = NodeFactory.CREATE
					if (composer.B() == null) {
						ComposeUpdater.invalidApplier()
					}
					composer.j0()
					if (composer.Q) {
						composer.l(boxCreate)
					} else {
						composer.t0()
					}
					val setPolicy = NodeFactory.SET_POLICY
					ComposeUpdater.set(composer, boxPolicy, setPolicy)
					val setLocals = NodeFactory.SET_LOCALS
					ComposeUpdater.set(composer, boxLocals, setLocals)
					val boxSetKeyHash = NodeFactory.SET_KEY_HASH
					if (composer.Q || !kotlin.jvm.internal.l_2.a(composer.T(), boxKeyHash)) {
						NodeHelpers.updateKeyHash(boxKeyHash, composer, boxKeyHash, boxSetKeyHash)
					}
					val setModifier = NodeFactory.SET_MODIFIER
					ComposeUpdater.set(composer, boxModifier, setModifier)

					// Inside the box, a column with 8f spacing holds the summary heading and the
					// optional summary body.
					val summaryWidth = androidx.compose.foundation.layout.N0_2.d(sectionModifier, 1.0F)
					val summaryPolicy = androidx.compose.foundation.layout.A_2.a(
						androidx.compose.foundation.layout.q.g(spacing),
						startAlignment,
						composer,
						6
					)
					val summaryKeyHash = composer.R.hashCode()
					val summaryLocals = composer.m()
					val summaryModifier = androidx.compose.ui.a_2.d(composer, summaryWidth)
					if (composer.B() == null) {
						ComposeUpdater.invalidApplier()
					}
					composer.j0()
					if (composer.Q) {
						composer.l(boxCreate)
					} else {
						composer.t0()
					}
					ComposeUpdater.set(composer, summaryPolicy, setPolicy)
					ComposeUpdater.set(composer, summaryLocals, setLocals)
					if (composer.Q || !kotlin.jvm.internal.l_2.a(composer.T(), summaryKeyHash)) {
						NodeHelpers.updateKeyHash(summaryKeyHash, composer, summaryKeyHash, boxSetKeyHash)
					}
					ComposeUpdater.set(composer, summaryModifier, setModifier)

					ComponentKit.text(
						com.google.android.gms.internal.measurement.G1_2.z0(composer, R.string.returns_review_summary),
						null,
						0L,
						null,
						0,
						false,
						0,
						0,
						null,
						(composer.k(TypographyLocal.LOCAL) as AppTypography).styles.sectionTitle,
						composer,
						0,
						510
					)
					// A null summary leaves only the heading. A non-null one is handed to
					// ReturnsReview.summary.
					val summary = fifthArg as ReturnsSummary?
					if (summary != null) {
						composer.f0(-1494991564)
						ReturnsReview.summary(summary, composer, 0)
					} else {
						composer.f0(-1502149247)
					}
					// Closes the summary f0 group. This must happen before endNodes closes the
					// three layout nodes.
					composer.r(false)
					// Close the summary column, the box and the outer column
					NodeHelpers.endNodes(composer, true, true, true)
				} else {
					// When W returns false, this branch calls only Z() and builds no nodes.
					composer.Z()
				}
				return done
			}
		}
	}
}
