/*
 * Composable body that reads the current ComposableSlot from slotState, takes two Function1
 * actions from the composer's stored values, and passes them to UiHelpers.appBarScreen together
 * with the captured callbacks, controllers and state. The first action wraps slotState itself; the
 * second is a FlowEmitter over the detail state. Each action is fetched between an f0 call and an
 * r(false) call. The stored object is replaced only when T() returns the EMPTY marker or, for the
 * second action, when i returns true.
 */
package app.ui.settings;

import runtime.ComposerEmpty;
import runtime.Composer;
import runtime.EmptyMarker;
import runtime.MutableState;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import app.compose.UiHelpers;

import navigation.NavController;

import forms.FormController;

import kotlin.jvm.functions.Function1;

import state.DetailState;
import functions.BinaryLambda;
import functions.ClickAction;
import functions.ComposableSlot;

import core.Unit;

/**
 * Lambda creating the remembered slot and detail actions before rendering the app bar screen.
 */
public final class ContentSection implements BinaryLambda {
  public final Modifier modifier;
  public final NavController navController;
  public final LinkAccountState linkAccountState;
  public final DetailState detailState;
  public final Function1 onFirstChange;
  public final BinaryLambda content;
  public final Function1 onSecondChange;
  public final ClickAction onFirstClick;
  public final ClickAction onSecondClick;
  public final Function1 onThirdChange;
  public final ClickAction onThirdClick;
  public final ClickAction onFourthClick;
  public final FormController formController;
  public final MutableState slotState;

  public ContentSection(
    Modifier modifier,
    NavController navController,
    LinkAccountState arg2,
    DetailState arg3,
    Function1 arg4,
    BinaryLambda arg5,
    Function1 arg6,
    ClickAction arg7,
    ClickAction arg8,
    Function1 arg9,
    ClickAction arg10,
    ClickAction arg11,
    FormController arg12,
    MutableState arg13
  ) {
    this.modifier = modifier;
    this.navController = navController;
    this.linkAccountState = arg2;
    this.detailState = arg3;
    this.onFirstChange = arg4;
    this.content = arg5;
    this.onSecondChange = arg6;
    this.onFirstClick = arg7;
    this.onSecondClick = arg8;
    this.onThirdChange = arg9;
    this.onThirdClick = arg10;
    this.onFourthClick = arg11;
    this.formController = arg12;
    this.slotState = arg13;
  }

  @Override
  public Object invoke(Object composer, Object flags) {
    Composer c = (Composer) composer;
    int f = ((Number) flags).intValue();
    // The check runs only when the low two bits of flags equal 2, as for 2 or 6 but not for 0, 1
    // or 3. In that case I() is consulted, and if it returns true, Z() is called and nothing is
    // rendered.
    boolean skip = (f & 3) == 2;
    if (skip) {
      ComposerImpl composer0 = (ComposerImpl) c;
      if (composer0.I()) {
        composer0.Z();
        return Unit.INSTANCE;
      }
    }

    MutableState mutableState = this.slotState;
    // The slot is read before the stored-value lookups, so appBarScreen receives the value
    // slotState holds at this call.
    ComposableSlot slot = (ComposableSlot) mutableState.getValue();
    
    ComposerImpl composer0 = (ComposerImpl) c;
    composer0.f0(-645239907);
    Object remembered = composer0.T();
    EmptyMarker marker = ComposerEmpty.EMPTY;
    // A new object is built only on an EMPTY result and handed to q0. Otherwise the object T()
    // returned is used as is.
    if (remembered == marker) {
        remembered = new io.intercom.android.sdk.m5.home.ui.header.c_2(mutableState, 4);
        composer0.q0(remembered);
    }
    Function1 action1 = (Function1) remembered;
    composer0.r(false);

    composer0.f0(-645235667);
    DetailState detailState = this.detailState;
    // The result of i for the detail state is kept so the FlowEmitter can be rebuilt even when a
    // stored one already exists.
    boolean changed = composer0.i(detailState);
    Object local2 = composer0.T();
    // Recreated whenever the detail state changes.
    if (changed || local2 == marker) {
        local2 = new FlowEmitter(detailState, null);
        composer0.q0(local2);
    }
    Function1 action2 = (Function1) local2;

    // Pairs with f0(-645235667), just as the earlier r(false) pairs with f0(-645239907). The
    // action is cast before this call closes the pair.
    composer0.r(false);
    // The slot and the two actions sit between linkAccountState and onFirstChange in the argument
    // order. The trailing ints 24576 and 0 are fixed.
    UiHelpers.appBarScreen(this.modifier, this.navController, this.linkAccountState, slot, action1, action2, this.onFirstChange, this.content, this.onSecondChange, this.onFirstClick, this.onSecondClick, this.onThirdChange, this.onThirdClick, this.onFourthClick, this.formController, composer0, 24576, 0);
    return Unit.INSTANCE;
  }
}
