/*
 * Restart lambda that dispatches on caseIndex: 0 calls Preconditions.cardDetailsForm, 1 calls
 * ScanScreens.ScanScreen, 2 calls LongTextQuestionKt.c, 3 calls ShortTextQuestionKt.a, and any
 * other value calls theme.Shapes.provideTheme. Two constructors take caseIndex from the caller and
 * fill the same eleven slots; the third fixes caseIndex 0 for the card form. Cases 2 and 3 forward
 * changed, defaults and the raw incoming value and return the callee's result, while the other
 * cases compute update flags and return Unit. Slot names fit the question cases, so in other cases
 * they hold unrelated values.
 */
package app.payment;

import io.intercom.android.sdk.survey.SurveyUiColors;
import io.intercom.android.sdk.survey.ValidationError;
import io.intercom.android.sdk.survey.model.SurveyData;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.text.LongTextQuestionKt;
import io.intercom.android.sdk.survey.ui.questiontype.text.ShortTextQuestionKt;

import kotlin.jvm.functions.Function1;

public final class QuestionContentLambda implements functions.ComposableLambda {
    public final int caseIndex;
    public final Object modifier;
    public final Object questionModel;
    /**
     * Holds the EditCardPayload in case 0, an Integer in case 1, an Answer in cases 2 and 3 and
     * the ThemeShapes in the default case.
     */
    public final Object answer;
    /**
     * In the default case this slot carries a Float, not a callback.
     */
    public final Object onAnswerChanged;
    /**
     * Holds the action MutableState in case 0, a Modifier in case 1 and the ThemeBorders in the
     * default case.
     */
    public final Object colors;
    /**
     * Holds the error MutableState in case 0, a click action in case 1 and the ThemeButtons in the
     * default case.
     */
    public final Object validationError;
    public final Object onAction;
    public final Object content;
    /**
     * In case 0 changed is a plain argument to cardDetailsForm and defaults supplies the update
     * flags, the reverse of case 1 and the default case.
     */
    public final int changed;
    public final int defaults;

    /**
     * The caller picks caseIndex, and it must match the stored types, because invoke casts each
     * slot and a mismatch throws ClassCastException. This constructor takes onAction before
     * colors.
     */
    public QuestionContentLambda(Object modifier, Object questionModel, Object answer, Object onAnswerChanged, Object onAction, Object colors, Object validationError, functions.ComposableLambda content, int changed, int defaults, int caseIndex) {
        this.caseIndex = caseIndex;
        this.modifier = modifier;
        this.questionModel = questionModel;
        this.answer = answer;
        this.onAnswerChanged = onAnswerChanged;
        this.onAction = onAction;
        this.colors = colors;
        this.validationError = validationError;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fills the same slots as the Object constructor, but its parameters run colors,
     * validationError, then onAction.
     */
    public QuestionContentLambda(androidx.compose.ui.Modifier modifier, SurveyData.Step.Question.QuestionModel questionModel, Answer answer, Function1 onAnswerChanged, SurveyUiColors colors, ValidationError validationError, Function1 onAction, functions.ComposableLambda content, int changed, int defaults, int caseIndex) {
        this.caseIndex = caseIndex;
        this.modifier = modifier;
        this.questionModel = questionModel;
        this.answer = answer;
        this.onAnswerChanged = onAnswerChanged;
        this.colors = colors;
        this.validationError = validationError;
        this.onAction = onAction;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes caseIndex 0, storing the dispatch task in onAction, the action state in colors, the
     * error state in validationError and the form state in content.
     */
    public QuestionContentLambda(viewmodel.LazyViewModelDelegate update, CardDetailsState cardDetailsState, EditCardPayload editCardPayload, int changed, Function1 onChange, runtime.MutableState action, runtime.MutableState errorState, Function1 dispatchTask, form.FormState state, int defaults) {
        this.caseIndex = 0;
        this.modifier = update;
        this.questionModel = cardDetailsState;
        this.answer = editCardPayload;
        this.onAnswerChanged = onChange;
        this.onAction = dispatchTask;
        this.colors = action;
        this.changed = changed;
        this.defaults = defaults;
        this.content = state;
        this.validationError = errorState;
    }

    public final Object invoke(Object composerValue, Object changedValue) {
        int caseIndex = this.caseIndex;
        int defaults = this.defaults;
        int changed = this.changed;
        switch (caseIndex) {
            case 0: {
                runtime.Composer composer = (runtime.Composer) composerValue;
                ((Number) changedValue).intValue();
                // updateChangedFlags is applied inline to defaults | 1, and changed travels as the
                // fourth argument.
                helpers.Preconditions.cardDetailsForm((viewmodel.LazyViewModelDelegate) this.modifier, (CardDetailsState) this.questionModel, (EditCardPayload) this.answer, changed, (Function1) this.onAnswerChanged, (runtime.MutableState) this.colors, (runtime.MutableState) this.validationError, (Function1) this.onAction, (form.FormState) this.content, composer, runtime.ComposeUtils.updateChangedFlags(defaults | 1));
                return base.Unit.INSTANCE;
            }
            case 1: {
                runtime.Composer composer = (runtime.Composer) composerValue;
                ((Number) changedValue).intValue();
                int updatedFlags = runtime.ComposeUtils.updateChangedFlags(changed | 1);
                app.cart.ui.ScanScreens.ScanScreen((app.orders.ReturnStep) this.modifier, (app.tallatro.state.ReturnsState) this.questionModel, (Integer) this.answer, (Function1) this.onAnswerChanged, (functions.ClickAction) this.onAction, (androidx.compose.ui.Modifier) this.colors, (functions.ClickAction) this.validationError, (functions.ComposableLambda) this.content, composer, updatedFlags, defaults);
                return base.Unit.INSTANCE;
            }
            case 2:
                // Returns whatever LongTextQuestionKt.c returns instead of Unit. It passes changed
                // and defaults unmodified and the incoming value as an int.
                return LongTextQuestionKt.c((androidx.compose.ui.Modifier) this.modifier, (SurveyData.Step.Question.LongTextQuestionModel) this.questionModel, (Answer) this.answer, (Function1) this.onAnswerChanged, (SurveyUiColors) this.colors, (ValidationError) this.validationError, (Function1) this.onAction, (functions.ComposableLambda) this.content, changed, defaults, (runtime.Composer) composerValue, ((Number) changedValue).intValue());
            case 3:
                return ShortTextQuestionKt.a((androidx.compose.ui.Modifier) this.modifier, (SurveyData.Step.Question.ShortTextQuestionModel) this.questionModel, (Answer) this.answer, (Function1) this.onAnswerChanged, (SurveyUiColors) this.colors, (ValidationError) this.validationError, (Function1) this.onAction, (functions.ComposableLambda) this.content, changed, defaults, (runtime.Composer) composerValue, ((Number) changedValue).intValue());
            // Any caseIndex outside 0 to 3 lands here; only the two constructors that take
            // caseIndex from the caller can produce one.
            default: {
                runtime.Composer composer = (runtime.Composer) composerValue;
                ((Number) changedValue).intValue();
                int updatedFlags = runtime.ComposeUtils.updateChangedFlags(changed | 1);
                // With the Object constructor, the arguments must come in this order:
                // typographies, colors, shapes, a Float, spacing, borders, buttons, content. For
                // example, the Float goes in the fourth position, which fills onAnswerChanged.
                theme.Shapes.provideTheme((theme.Typographies) this.modifier, (theme.ThemeColors) this.questionModel, (theme.ThemeShapes) this.answer, (Float) this.onAnswerChanged, (theme.ThemeSpacing) this.onAction, (theme.ThemeBorders) this.colors, (theme.ThemeButtons) this.validationError, (lambdas.ComposableLambda) this.content, composer, updatedFlags, defaults);
                return base.Unit.INSTANCE;
            }
        }
    }
}
