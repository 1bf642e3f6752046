/*
 * Captures the arguments of one of two composable calls and replays it when invoked with a
 * Composer and an int. Kind 0 calls ConfigScreensKt.LabelButton and returns Unit. Kind 1 passes
 * everything, including the int, to NumericRatingQuestionKt.b and returns its result. The answer
 * and arg2 fields change type with kind.
 */
package app.flow4;

import core.Unit;
import functions.ClickAction;
import functions.ComposableLambda;

import io.intercom.android.sdk.survey.model.SurveyData;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.numericscale.NumericRatingQuestionKt;

import runtime.ComposeUtils;
import runtime.Composer;

public final class QuestionRatingLambda implements ComposableLambda {
    public final Object answer;
    public final int kind;
    public final int arg0;
    public final int arg1;
    public final Object arg2;
    public final int arg3;

    public QuestionRatingLambda(int i, int i2, SurveyData.Step.Question.QuestionData.QuestionSubType questionSubType, Answer answer, int i3) {
        this.kind = 1;
        this.arg0 = i;
        this.arg1 = i2;
        this.arg2 = questionSubType;
        this.answer = answer;
        this.arg3 = i3;
    }

    /**
     * Here the fourth argument becomes arg1, which invoke treats as changed-flags. The fifth
     * becomes arg3, which is passed through unchanged.
     */
    public QuestionRatingLambda(int i, androidx.compose.ui.t_2 modifier, rd.a_2 clickAction, int i2, int i3) {
        this.kind = 0;
        this.arg0 = i;
        this.arg2 = modifier;
        this.answer = clickAction;
        this.arg1 = i2;
        this.arg3 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Bit 0 is set on arg1 before the call, so 8 becomes 9. The int argument's value
                // is not used in this branch.
                int flags = ComposeUtils.updateChangedFlags(this.arg1 | 1);
                rd.a_2 clickAction = (rd.a_2) this.answer;
                int i = this.arg3;
                ConfigScreensKt.LabelButton(this.arg0, (androidx.compose.ui.t_2) this.arg2, clickAction, composer, flags, i);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // No flag bits are set here. The stored ints and the caller's int go through
                // exactly as given.
                return NumericRatingQuestionKt.b(this.arg0, this.arg1, (SurveyData.Step.Question.QuestionData.QuestionSubType) this.arg2, (Answer) this.answer, this.arg3, composer2, intValue);
        }
    }
}
